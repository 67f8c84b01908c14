/*
 * Hands a RESTEasy Reactive endpoint call to ProtectedObjectController.getChildren, casting
 * parameters in order to two Strings, FilterObjects and two Longs, which are unboxed into the long
 * page arguments.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.enums.FilterObjects;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$getChildren_98d4e5523fa1add450ab374864084cf84598af40 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((ProtectedObjectController) instance).getChildren((String) parameters[0],
                (String) parameters[1],
                (FilterObjects) parameters[2],
                (Long) parameters[3],
                (Long) parameters[4]);
    }
}
