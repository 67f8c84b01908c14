/*
 * Implements the RolesAllowed annotation as a plain object holding its role array, so it can stand
 * in for a reflected annotation in equality, hashing and printing.
 */
package jakarta.annotation.security;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

/**
 * ArC version of jakarta.annotation.security.RolesAllowed annotation
 */
public class RolesAllowed_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements RolesAllowed {

    /**
     * The array is kept as passed, without a copy, and value() returns this same array, so
     * changing it later changes equals, hashCode and toString.
     */
    private final java.lang.String[] value;

    public RolesAllowed_ArcAnnotationLiteral(java.lang.String[] value) {
        this.value = value;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return RolesAllowed.class;
    }

        @Override
    public java.lang.String[] value() {
        return value;
    }

    @Override
    public boolean equals(Object instance) {
        if (this == instance) {
            return true;
        }
        if (!(instance instanceof RolesAllowed)) {
            return false;
        }
        RolesAllowed that = (RolesAllowed) instance;
        // Arrays.equals compares element by element in order, so {"admin","user"} equals any
        // RolesAllowed with that array, but not one with {"user","admin"}.
        if (!java.util.Arrays.equals((Object[])value, (Object[])that.value())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // This follows the Annotation hash rule for the single member: 127 times the hash of the
        // member name, XOR the hash of the array's contents.
        result += (127 * "value".hashCode()) ^ java.util.Arrays.hashCode(value);
        return result;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("@").append("jakarta.annotation.security.RolesAllowed");
        builder.append("(");
        builder.append("value=").append(java.util.Arrays.toString(value));
        builder.append(")");
        return builder.toString();
    }

}
