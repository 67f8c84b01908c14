/*
 * Adapts a generic endpoint call to AuthController.register by casting the target instance and the
 * first parameter to RegisterRequest. It returns the resulting RegisterResponse as an Object.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.RegisterRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Bridge for method invocation.
 *
 */
public class AuthController$quarkusrestinvoker$register_bd069bf254948cea9f7585fe1829e2f86a9dba35 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (eu.jaldato.osserver.dto.RegisterResponse) ((eu.jaldato.osserver.controller.AuthController) instance).register(
                (RegisterRequest) parameters[0]);
    }

}
