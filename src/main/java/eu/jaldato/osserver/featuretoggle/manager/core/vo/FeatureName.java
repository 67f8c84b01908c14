/*
 * Wraps a display name that must be non-null, non-blank and at least five characters long; checks
 * run once in the private constructor behind of, and equality compares the text.
 */
package eu.jaldato.osserver.featuretoggle.manager.core.vo;

import eu.jaldato.osserver.featuretoggle.manager.core.exception.FeatureToggleException;

import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.StringUtils;

/**
 * Human readable feature name value object.
 */
@EqualsAndHashCode
public final class FeatureName {

    private final String value;

    /**
     * Null is tested before the blank check so it gets its own message; the length check comes
     * last because only then is the value known to be non-null.
     */
    private FeatureName(final String value) {
        isNotNull(value);
        isNotEmpty(value);
        hasFiveCharLength(value);

        this.value = value;
    }

    /**
     * Creates feature name from raw value.
     *
     * @param name feature name
     * @return feature name instance
     */
    public static FeatureName of(final String name) {
        return new FeatureName(name);
    }

    private void isNotNull(final String value) {
        if (value == null) {
            throw new FeatureToggleException("Feature name cannot be null");
        }
    }

    private void isNotEmpty(final String value) {
        if (StringUtils.isBlank(value)) {
            throw new FeatureToggleException("Feature name cannot be empty");
        }
    }

    /**
     * The minimum counts raw length including whitespace: "Beta" (4) fails, "Dark mode" passes.
     */
    private void hasFiveCharLength(final String value) {
        if (value.length() < 5) {
            throw new FeatureToggleException("Feature name must have at least 5 characters");
        }
    }

    public String value() {
        return this.value;
    }
}
