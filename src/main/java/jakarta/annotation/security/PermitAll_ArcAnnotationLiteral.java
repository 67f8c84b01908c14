/*
 * Implements the PermitAll annotation as an ordinary object, with one shared instance that follows
 * the java.lang.annotation.Annotation rules for equality, hash and text form.
 */
package jakarta.annotation.security;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

/**
 * ArC version of jakarta.annotation.security.PermitAll annotation
 */
public class PermitAll_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements PermitAll {

    /**
     * PermitAll has no members, so one instance serves every use, and the private constructor
     * keeps it the only one.
     */
    public static final PermitAll_ArcAnnotationLiteral INSTANCE = new PermitAll_ArcAnnotationLiteral();

    private PermitAll_ArcAnnotationLiteral() {
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return PermitAll.class;
    }

    @Override
    public boolean equals(Object instance) {
        if (this == instance) {
            return true;
        }
        // Any annotation whose annotationType is PermitAll counts as equal, including one read by
        // reflection, because there are no member values to compare.
        if (!(instance instanceof Annotation)) {
            return false;
        }
        Annotation that = (Annotation) instance;
        if (!PermitAll.class.equals(that.annotationType())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero is the hash the Annotation contract gives an annotation with no members.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("@");
        builder.append("jakarta.annotation.security.PermitAll");
        builder.append("(");
        builder.append(")");
        return builder.toString();
    }

}
