/*
 * Wraps a description string that is checked once in the private constructor and never changes
 * afterwards; instances come only from the static factory, and equality compares the stored text.
 */
package eu.jaldato.osserver.featuretoggle.manager.core.vo;

import eu.jaldato.osserver.featuretoggle.manager.core.exception.FeatureToggleException;

import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.StringUtils;

/**
 * Human readable feature description value object.
 */
@EqualsAndHashCode
public final class FeatureDescription {
    private final String value;

    /**
     * Checks run null, blank, then length, so each bad input gets its own message; the length test
     * comes last because it would throw NullPointerException on null.
     */
    private FeatureDescription(final String value) {
        isNotNull(value);
        isNotEmpty(value);
        hasFiveCharLength(value);

        this.value = value;
    }

    private void isNotNull(final String value) {
        if (value == null) {
            throw new FeatureToggleException("Feature description value is null");
        }
    }

    private void isNotEmpty(final String value) {
        if (StringUtils.isBlank(value)) {
            throw new FeatureToggleException("Feature description cannot be empty");
        }
    }

    /**
     * Length counts every character including spaces, so "abcd" (4) is rejected while " ab  " (5,
     * not blank) is accepted.
     */
    private void hasFiveCharLength(final String value) {
        if (value.length() < 5) {
            throw new FeatureToggleException("Feature description must have at least 5 characters");
        }
    }

    public String value() {
        return value;
    }

    /**
     * Creates feature description from string value.
     *
     * @param description description text
     * @return validated feature description
     */
    public static FeatureDescription of(final String description) {
        return new FeatureDescription(description);
    }

}
