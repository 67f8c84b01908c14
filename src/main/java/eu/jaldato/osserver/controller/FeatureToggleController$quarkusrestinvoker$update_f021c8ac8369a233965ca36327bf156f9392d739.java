/*
 * Adapts FeatureToggleController.update to a generic endpoint call. It casts parameters[0] to the
 * path id and parameters[1] to the request body, and returns null because update returns nothing.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.UpdateFeatureToggleRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FeatureToggleController$quarkusrestinvoker$update_f021c8ac8369a233965ca36327bf156f9392d739 implements EndpointInvoker
{

    @Override
    public Object invoke(Object instance, Object[] parameters)
    {
        final FeatureToggleController target = (FeatureToggleController)instance;

        target.update((java.lang.String)parameters[0],(UpdateFeatureToggleRequest)parameters[1]);
        return null;
    }

}
