/*
 * Adapts FeatureToggleController.list to a generic endpoint call: it casts the instance, ignores
 * the parameters array and returns the list unchanged.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FeatureToggleController$quarkusrestinvoker$list_ea8d29f4f7bafcb6acefc15eea0df769534eddde implements EndpointInvoker
{

    @Override
    public Object invoke(Object instance, Object[] parameters)
    {
        final FeatureToggleController target = (FeatureToggleController)instance;

        java.util.List retvalue = (java.util.List)target.list();
        return retvalue;
    }

}
