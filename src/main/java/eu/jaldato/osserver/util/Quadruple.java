/*
 * Holder of four typed values, built through the static factory of, with Lombok-generated getters
 * and equality.
 */
package eu.jaldato.osserver.util;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor(staticName = "of")
public class Quadruple<A, B, C, D> {
    private final A first;
    private final B second;
    private final C third;
    private final D fourth;
}
