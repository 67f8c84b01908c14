/*
 * Pairs a list of allowed feature values with the currently selected one, checking at construction
 * that the list exists, is non-empty and contains the selection. The three factories differ only
 * in argument form. The selection can later be replaced through setValue. Equality and hash code
 * use only the allowed list, so two instances with the same list but different selections are
 * equal.
 */
package eu.jaldato.osserver.featuretoggle.manager.core.vo;

import eu.jaldato.osserver.featuretoggle.manager.core.exception.FeatureToggleException;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;

/**
 * Value object representing set of possible values for a feature toggle.
 */
@EqualsAndHashCode(of = "values")
public final class FeatureOptions {
    /**
     * The varargs factories fill this with Arrays.asList, which gives a fixed-size list backed by
     * the argument array.
     */
    private final List<FeatureValue> values;
    private FeatureValue value;

    /**
     * Order matters: the empty check would throw NullPointerException on a null list, and
     * membership is tested only once the list is known to be non-empty.
     */
    private FeatureOptions(final List<FeatureValue> availableOptions, final FeatureValue value) {
        isNotNull(availableOptions);
        isNotEmpty(availableOptions);
        isAllowedValue(availableOptions, value);

        this.values = availableOptions;
        this.value = value;
    }

    /**
     * Membership uses FeatureValue equality on the wrapped string, so FeatureValue.of("on") counts
     * as present in a list holding a separate FeatureValue.of("on").
     */
    private void isAllowedValue(final List<FeatureValue> availableOptions, final FeatureValue value) {
        if (!availableOptions.contains(value)) {
            throw new FeatureToggleException("Value is not defined in available values");
        }
    }

    /**
     * Creates feature options with the value listed first and the available values as varargs.
     *
     * @param value default value
     * @param availableValues available values
     * @return feature options instance
     */
    public static FeatureOptions fromValues(final FeatureValue value,
                                            final FeatureValue... availableValues) {
        return new FeatureOptions(Arrays.asList(availableValues), value);
    }

    public static FeatureOptions fromValues(final FeatureValue featureValue,
                                            final List<FeatureValue> availableValues) {
        return new FeatureOptions(availableValues, featureValue);
    }

    public static FeatureOptions create(final FeatureValue value,
                                        final FeatureValue... availableOptions) {
        return new FeatureOptions(Arrays.asList(availableOptions), value);
    }

    private void isNotNull(final List<FeatureValue> values) {
        if (values == null) {
            throw new FeatureToggleException("Feature options cannot be null");
        }
    }

    private void isNotEmpty(final List<FeatureValue> values) {
        if (values.isEmpty()) {
            throw new FeatureToggleException("Feature options cannot be empty");
        }
    }

    public boolean contains(final FeatureValue value) {
        return values.contains(value);
    }

    /**
     * Duplicates collapse and order is lost: values on, off, on give a two-element set.
     */
    public Set<String> rawValues() {
        return values.stream().map(FeatureValue::value).collect(Collectors.toSet());
    }

    public List<FeatureValue> values() {
        return values;
    }

    public FeatureValue value() {
        return value;
    }

    /**
     * The new value is checked against the availableValues argument rather than the stored list,
     * and the stored list is left unchanged.
     */
    public void setValue(final FeatureValue currentValue, final List<FeatureValue> availableValues) {
        isAllowedValue(availableValues, currentValue);

        this.value = currentValue;
    }

}
