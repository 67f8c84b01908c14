/*
 * Shared singleton literal for the memberless @JaxrsEndPointValidated annotation. It compares
 * equal to any annotation of that type. Its hash is 0, which matches the Annotation hash rule for
 * an annotation with no members.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

/**
 * ArC annotation literal for {@link JaxrsEndPointValidated}.
 */
public class JaxrsEndPointValidated_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements JaxrsEndPointValidated
{

    /**
     * The private constructor keeps this the only instance; the interceptor bean puts it in its
     * binding set.
     */
    public static final JaxrsEndPointValidated_ArcAnnotationLiteral INSTANCE = new JaxrsEndPointValidated_ArcAnnotationLiteral();

    private JaxrsEndPointValidated_ArcAnnotationLiteral() {
    }

    public Class annotationType() {
        return JaxrsEndPointValidated.class;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Annotation)) {
            return false;
        }
        // Only the annotation type is compared, because there are no members to compare.
        return JaxrsEndPointValidated.class.equals(((Annotation)object).annotationType());
    }

    public int hashCode() {
        int n = 0;
        return n;
    }

    public String toString() {
        return "@io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated()";
    }
}
