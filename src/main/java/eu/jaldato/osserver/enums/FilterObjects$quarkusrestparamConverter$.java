/*
 * Turns a request parameter string into a FilterObjects constant, matched by exact name for the
 * Quarkus REST layer.
 */
package eu.jaldato.osserver.enums;

import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverter;

public class FilterObjects$quarkusrestparamConverter$  implements ParameterConverter {
    @Override
    public Object convert(Object arg) {
        // Non-String input fails the cast, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        return FilterObjects.valueOf(((String) arg));
    }
}
