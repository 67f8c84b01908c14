/*
 * Immutable key/value pair whose key and value must both be non-null and non-blank; equality
 * compares both fields, so the same key with a different value is a different setting.
 */
package eu.jaldato.osserver.featuretoggle.manager.core.vo;

import eu.jaldato.osserver.featuretoggle.manager.core.exception.FeatureToggleException;

import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.StringUtils;

/**
 * Value object representing a simple key-value configuration setting for a feature toggle.
 */
@EqualsAndHashCode
public final class FeatureSetting {

    private final String key;
    private final String value;

    /**
     * Each field is null-checked before its blank check so null reports its own message; the key
     * is validated before the value, so when both are bad the key error is thrown.
     */
    private FeatureSetting(final String key, final String value) {
        isKeyNotNull(key);
        isKeyNotEmpty(key);

        isValueNotNull(value);
        isValueNotEmpty(value);

        this.key = key;
        this.value = value;
    }

    /**
     * Example: of("IS_EDITABLE", "ENABLED") succeeds, while of("IS_EDITABLE", " ") throws on the
     * value.
     */
    public static FeatureSetting of(final String key, final String value) {
        return new FeatureSetting(key, value);
    }

    private void isValueNotEmpty(final String value) {
        if (StringUtils.isBlank(value)) {
            throw new FeatureToggleException("Feature toggle setting value cannot be empty");
        }

    }

    private void isValueNotNull(final String value) {
        if (value == null) {
            throw new FeatureToggleException("Feature toggle setting value cannot be null");
        }
    }

    private void isKeyNotEmpty(final String key) {
        if (StringUtils.isBlank(key)) {
            throw new FeatureToggleException("Feature toggle setting key cannot be empty");
        }
    }

    private void isKeyNotNull(final String key) {
        if (key == null) {
            throw new FeatureToggleException("Feature toggle setting key cannot be null");
        }
    }

    public String key() {
        return key;
    }

    public String value() {
        return value;
    }

}
