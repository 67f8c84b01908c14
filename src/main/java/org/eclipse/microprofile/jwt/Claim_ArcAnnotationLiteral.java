/*
 * Implements the Claim annotation as a plain object holding a claim name and a standard claim.
 * This lets code build the annotation at runtime and still compare, hash and print it the way a
 * reflected Claim would be. equals, hashCode and toString all read the same two final fields.
 */
package org.eclipse.microprofile.jwt;

import io.quarkus.arc.AbstractAnnotationLiteral;

public class Claim_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Claim {

    private final java.lang.String value;
    /**
     * Neither field is checked for null, yet equals and hashCode call methods on both, so both
     * must be non-null.
     */
    private final org.eclipse.microprofile.jwt.Claims standard;

    public Claim_ArcAnnotationLiteral(java.lang.String value, org.eclipse.microprofile.jwt.Claims standard) {
        this.value = value;
        this.standard = standard;
    }

    @Override
    public Class<? extends java.lang.annotation.Annotation> annotationType() {
        return org.eclipse.microprofile.jwt.Claim.class;
    }

        @Override
    public java.lang.String value() {
        return value;
    }

    @Override
    public org.eclipse.microprofile.jwt.Claims standard() {
        return standard;
    }

    @Override
    public boolean equals(Object instance) {
        if (this == instance) {
            return true;
        }
        // The instanceof check accepts any Claim, so a literal and an annotation read by
        // reflection with the same value and standard compare equal.
        if (!(instance instanceof Claim)) {
            return false;
        }
        Claim that = (Claim) instance;
        if (!value.equals(that.value())) {
            return false;
        }
        if (!standard.equals(that.standard())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each member adds 127 times the hash of its name, XOR the hash of its value, following
        // the Annotation contract. The total is the sum of the two terms.
        result += (127 * "value".hashCode()) ^ value.hashCode();
        result += (127 * "standard".hashCode()) ^ standard.hashCode();
        return result;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("@").append("org.eclipse.microprofile.jwt.Claim");
        builder.append("(");
        // The value is appended without quotes, so a value of groups prints as value=groups,
        // followed by the standard claim's own toString.
        builder.append("value=").append(value);
        builder.append(", ");
        builder.append("standard=").append(standard);
        builder.append(")");
        return builder.toString();
    }

}
