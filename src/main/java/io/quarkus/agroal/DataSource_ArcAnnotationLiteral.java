/*
 * Implements the DataSource qualifier as a runtime annotation value carrying a single name, so
 * lookups can be qualified by data source. Equality, hash code and text form follow the
 * java.lang.annotation.Annotation contract.
 */
package io.quarkus.agroal;

import io.quarkus.arc.AbstractAnnotationLiteral;

public class DataSource_ArcAnnotationLiteral extends AbstractAnnotationLiteral
        implements DataSource {

    private final java.lang.String value;

    /**
     * A null value makes equals and hashCode throw NullPointerException.
     */
    public DataSource_ArcAnnotationLiteral(java.lang.String value) {
        this.value = value;
    }

    @Override
    public java.lang.String value() {
        return this.value;
    }

    @Override
    public java.lang.Class<? extends java.lang.annotation.Annotation> annotationType() {
        return io.quarkus.agroal.DataSource.class;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Accepts any DataSource annotation, including ones the JVM creates, and compares only the
        // value.
        if (!(o instanceof io.quarkus.agroal.DataSource)) {
            return false;
        }
        io.quarkus.agroal.DataSource other = (io.quarkus.agroal.DataSource) o;

        if (!value.equals(other.value())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The annotation hash is 127 times the member name's hash, XORed with the value's hash;
        // the multiply binds before the XOR.
        result += 127 * "value".hashCode() ^ value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("@io.quarkus.agroal.DataSource(");
        builder.append("value=");
        builder.append(value);

        builder.append(')');
        return builder.toString();
    }
}
