/*
 * Reduces a raw toggle value to one of two results, enabled or disabled, by comparing it with the
 * FeatureValue forms of the two Types constants. Instances are immutable and equal when their held
 * values are equal.
 */
package eu.jaldato.osserver.featuretoggle.manager.core;

import eu.jaldato.osserver.featuretoggle.manager.core.exception.FeatureToggleException;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureValue;
import eu.jaldato.osserver.featuretoggle.manager.infrastructure.FeatureToggleValueHolder;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.experimental.FieldDefaults;

import org.apache.commons.lang3.StringUtils;

/**
 * Class, which represent possible feature toggle values: enabled and disabled
 */
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@EqualsAndHashCode
final class EnableDisableFeatureToggleResult implements FeatureToggleValueHolder {
    private static final FeatureValue ENABLED_OPTION = FeatureValue.of(EnableDisableFeatureToggle.Types.ENABLED.toString());
    private static final FeatureValue DISABLED_OPTION = FeatureValue.of(EnableDisableFeatureToggle.Types.DISABLED.toString());

    FeatureValue featureValue;

    public static EnableDisableFeatureToggleResult disabled() {
        return new EnableDisableFeatureToggleResult(DISABLED_OPTION);
    }

    public static EnableDisableFeatureToggleResult enabled() {
        return new EnableDisableFeatureToggleResult(ENABLED_OPTION);
    }

    public static EnableDisableFeatureToggleResult of(final String value) {
        // Null, empty or whitespace-only input counts as disabled rather than as an error.
        if (!StringUtils.isNotBlank(value)) {
            return disabled();
        }

        final FeatureValue featureValue = FeatureValue.of(value);

        // Any value equal to neither option throws FeatureToggleException, whose message lists the
        // accepted values.
        if (featureValue.equals(ENABLED_OPTION)) {
            return enabled();
        } else if (featureValue.equals(DISABLED_OPTION)) {
            return disabled();
        } else {
            throw new FeatureToggleException("Invalid feature toggle value " + value
                + " Available: [enabled,disabled]");
        }
    }

    public static EnableDisableFeatureToggleResult of(final FeatureValue featureValue) {
        // Delegates to the string version, so a FeatureValue with a blank value also yields
        // disabled.
        return of(featureValue.value());
    }

    public boolean isEnabled() {
        return this.featureValue.equals(ENABLED_OPTION);
    }

    /**
     * Every instance holds one of the two options, so exactly one of isEnabled and isDisabled is
     * true.
     */
    public boolean isDisabled() {
        return this.featureValue.equals(DISABLED_OPTION);
    }
}
