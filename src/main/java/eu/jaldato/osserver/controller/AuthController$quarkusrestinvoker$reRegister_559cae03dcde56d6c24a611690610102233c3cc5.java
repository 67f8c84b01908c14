/*
 * Adapts a generic endpoint call to AuthController.reRegister by casting the target instance and
 * the first parameter to ReRegisterRequest. It returns the resulting ReRegisterResponse as an
 * Object.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.ReRegisterRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Bridge for method invocation.
 *
 */
public class AuthController$quarkusrestinvoker$reRegister_559cae03dcde56d6c24a611690610102233c3cc5 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (eu.jaldato.osserver.dto.ReRegisterResponse) ((eu.jaldato.osserver.controller.AuthController) instance).reRegister(
                (ReRegisterRequest) parameters[0]);
    }

}
