/*
 * Wraps a selected feature value string; only null is rejected, so the empty string is a legal
 * value used as the not-valid marker, and equality compares the string.
 */
package eu.jaldato.osserver.featuretoggle.manager.core.vo;

import eu.jaldato.osserver.featuretoggle.manager.core.exception.FeatureToggleException;
import eu.jaldato.osserver.featuretoggle.manager.infrastructure.FeatureToggleValueHolder;

import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.StringUtils;

/**
 * Class represents selected feature value of feature toggle. An empty value is treated as
 * not valid.
 */
@EqualsAndHashCode
public final class FeatureValue implements FeatureToggleValueHolder {

    private final String value;

    private FeatureValue(final String value) {
        isNotNull(value);

        this.value = value;
    }

    public static FeatureValue of(final String value) {
        return new FeatureValue(value);
    }

    /**
     * isValid reports false for this empty value and true for any non-empty text, including
     * whitespace such as " ".
     */
    public static FeatureValue notValid() {
        return new FeatureValue("");
    }

    private void isNotNull(final String value) {
        if (value == null) {
            throw new FeatureToggleException("Feature Value cannot be null");
        }
    }

    public boolean isValue(final FeatureValue featureValue) {
        return featureValue.equals(this);
    }

    /**
     * Calls equals on the argument, so a null string throws NullPointerException, as does a null
     * passed to the FeatureValue overload.
     */
    public boolean isValue(final String featureValue) {
        return featureValue.equals(value);
    }

    public boolean isValid() {
        return StringUtils.isNotEmpty(value);
    }

    public String value() {
        return value;
    }

    @Override
    public String toString() {
        return "FeatureValue{" +
            "value='" + value + '\'' +
            '}';
    }

}
