/*
 * Adapts a generic endpoint call to AuthController.login by casting the target instance and the
 * first parameter to LoginRequest. It returns the resulting LoginResponse as an Object.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.LoginRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Bridge for method invocation.
 *
 */
public class AuthController$quarkusrestinvoker$login_4e5908548060fca2f5baf7e65f8a6a38a88c4aba implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (eu.jaldato.osserver.dto.LoginResponse) ((eu.jaldato.osserver.controller.AuthController) instance).login(
                (LoginRequest) parameters[0]);
    }

}
