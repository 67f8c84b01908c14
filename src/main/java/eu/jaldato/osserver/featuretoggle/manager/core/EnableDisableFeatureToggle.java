/*
 * Holds one feature toggle whose value is limited to the two Types constants. Its id, name,
 * description and settings are fixed when it is built. The value is kept as an enum and converted
 * to FeatureValue form on demand: availableOptions pairs the current value with every enum value,
 * and updateValue passes the new value through those options before replacing the stored enum.
 */
package eu.jaldato.osserver.featuretoggle.manager.core;

import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureDescription;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureName;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureOptions;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureSettings;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureValue;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggle;

import java.util.Arrays;
import java.util.List;

import lombok.Builder;

/**
 * Feature toggle, which can have two possible values {@link Types} - enabled / disabled.
 */
public class EnableDisableFeatureToggle implements FeatureToggle {
    private final FeatureId featureId;
    private final FeatureName name;
    private final FeatureDescription description;
    /**
     * The only mutable field; after construction, updateValue is the only place that changes it.
     */
    private Types value;
    private final FeatureSettings settings;

    @Builder
    private EnableDisableFeatureToggle(
        final FeatureId featureId,
        final FeatureName featureName,
        final FeatureDescription featureDescription,
        final Types value,
        final FeatureSettings settings
    ) {
        this.featureId = featureId;
        this.name = featureName;
        this.description = featureDescription;
        this.value = value;
        this.settings = settings;
    }

    @Override
    public FeatureName name() {
        return this.name;
    }

    @Override
    public FeatureDescription description() {
        return this.description;
    }

    @Override
    public FeatureOptions availableOptions() {
        return FeatureOptions.fromValues(
            FeatureValue.of(this.value.value),
            getAvailableValues()
        );
    }

    /**
     * Returns all possible values.
     * @return all {@link Types} values as feature values
     */
    private List<FeatureValue> getAvailableValues() {
        // Follows enum declaration order, so the list holds the values disabled, then enabled.
        return Arrays.stream(Types.values())
            .map(type -> type.value)
            .map(FeatureValue::of)
            .toList();
    }

    @Override
    public FeatureId featureId() {
        return this.featureId;
    }

    @Override
    public FeatureSettings settings() {
        return this.settings;
    }

    @Override
    public void updateValue(final FeatureValue featureValue) {
        // The options object is built fresh here and not stored. The new value reaches the field
        // only through Types.fromValue on the next line.
        availableOptions().setValue(featureValue, this.getAvailableValues());
        this.value = Types.fromValue(featureValue.value());
    }

    @Override
    public String toString() {
        // Renders as "| EnableDisableFeatureToggle: |Name|: x | Value|: enabled | " followed by a
        // newline.
        return "| " + EnableDisableFeatureToggle.class.getSimpleName() + ": |Name|: " + this.name.value()
            + " | Value|: " + this.value.value + " | \n";
    }

    /**
     * Feature Toggle values 'enabled', 'disabled'
     */
    public enum Types {
        DISABLED("disabled"),
        ENABLED("enabled");

        private final String value;

        Types(final String value) {
            this.value = value;
        }

        public static Types fromValue(final String value) {
            // Matching ignores case, so "ENABLED" gives ENABLED. Any other string, including null,
            // throws IllegalArgumentException.
            return Arrays.stream(values()).filter(types -> types.value.equalsIgnoreCase(value)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Invalid enum value " + value));
        }

        @Override
        public String toString() {
            return this.value;
        }
    }
}
