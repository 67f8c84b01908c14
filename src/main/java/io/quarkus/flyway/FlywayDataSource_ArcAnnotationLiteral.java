/*
 * Represents a FlywayDataSource annotation value at runtime with its single string member, so code
 * can build the qualifier directly and compare it with annotations read by reflection; equality,
 * hash and text form follow the java.lang.annotation.Annotation contract.
 */
package io.quarkus.flyway;

import io.quarkus.arc.AbstractAnnotationLiteral;

public class FlywayDataSource_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements io.quarkus.flyway.FlywayDataSource {

    private final String value;

    public FlywayDataSource_ArcAnnotationLiteral(String value) {
        this.value = value;
    }

    @Override
    public Class annotationType() {
        return io.quarkus.flyway.FlywayDataSource.class;
    }

    @Override
    public String value() {
        return value;
    }

    /**
     * Matches any FlywayDataSource implementation, not only this class, so a literal equals a
     * reflected annotation with the same value; value must be non-null because it is dereferenced
     * here and in hashCode.
     */
    public boolean equals(Object instance) {
        if (this == instance) {
            return true;
        }
        if (!(instance instanceof io.quarkus.flyway.FlywayDataSource)) {
            return false;
        }
        io.quarkus.flyway.FlywayDataSource other = (io.quarkus.flyway.FlywayDataSource) instance;
        if (!value.equals(other.value())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = 0;

        // Annotation rule: for each member, 127 times the member name's hash XOR the member
        // value's hash, summed; with one member the result is that single term.
        hashCode += (127 * "value".hashCode()) ^ value.hashCode();
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("@io.quarkus.flyway.FlywayDataSource(");
        builder.append("value");
        builder.append("=");
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

}
