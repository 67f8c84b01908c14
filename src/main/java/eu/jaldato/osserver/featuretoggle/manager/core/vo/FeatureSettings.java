/*
 * Collects key/value settings for a feature toggle in a set and answers flag questions by looking
 * up an exact pair. The factories each create an instance holding a single setting added through
 * setup. The static predicates then search the settings of a toggle or a settings object for a
 * matching constant pair. Equality compares the whole set.
 */
package eu.jaldato.osserver.featuretoggle.manager.core.vo;

import eu.jaldato.osserver.featuretoggle.manager.core.exception.FeatureToggleException;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggle;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;

/**
 * Value object containing additional configuration settings for feature toggle. It stores
 * simple key-value settings.
 */
@EqualsAndHashCode
public final class FeatureSettings {

    private static final String IS_EDITABLE = "IS_EDITABLE";

    /**
     * Lookups compare key and value together, so this constant matches only a stored
     * IS_EDITABLE=ENABLED, never IS_EDITABLE=DISABLED.
     */
    private static final FeatureSetting EDITABLE_SETTING =
        FeatureSetting.of(IS_EDITABLE, "ENABLED");

    private static final FeatureSetting NOT_EDITABLE_SETTING =
        FeatureSetting.of(IS_EDITABLE, "DISABLED");

    private static final String EXAMPLE = "EXAMPLE";
    private static final FeatureSetting EXAMPLE_SETTING =
        FeatureSetting.of(EXAMPLE, "TRUE");

    /**
     * Adding an identical pair twice keeps one entry, while the same key with two different values
     * keeps both.
     */
    private final Set<FeatureSetting> settings = new HashSet<>();

    private FeatureSettings() {
    }

    void setup(final FeatureSetting setting) {
        isNotNull(setting);
        settings.add(setting);
    }

    private void isNotNull(final FeatureSetting setting) {
        if (setting == null) {
            throw new FeatureToggleException("Setting cannot be null");
        }
    }

    /**
     * Returns the stored setting equal to the argument, or null when no pair matches; the
     * predicates below only test the result for null.
     */
    public FeatureSetting getBySetting(final FeatureSetting setting) {
        return settings.stream()
            .filter(s -> s.equals(setting))
            .findFirst()
            .orElse(null);
    }

    /**
     * Joins pairs as KEY=VALUE with commas, e.g. "IS_EDITABLE=ENABLED"; with several entries the
     * order follows HashSet iteration and is not fixed.
     */
    @Override
    public String toString() {
        return settings.stream()
            .map(setting -> setting.key() + "=" + setting.value())
            .collect(Collectors.joining(","));
    }

    /**
     * True only when IS_EDITABLE=ENABLED is present; settings with no IS_EDITABLE entry at all
     * give false here and also false from isNotEditable.
     */
    public static boolean isEditable(final FeatureToggle featureToggle) {
        FeatureSetting editableSetting = featureToggle.settings().getBySetting(EDITABLE_SETTING);
        return editableSetting != null;
    }

    /**
     * True unless EXAMPLE=TRUE is present, so settings from example() give false while those from
     * uiEditable or uiNotEditable give true.
     */
    public static boolean forProduction(final FeatureToggle featureToggle) {
        FeatureSetting exampleSetting = featureToggle.settings().getBySetting(EXAMPLE_SETTING);
        return exampleSetting == null;
    }

    public static boolean isEditable(final FeatureSettings settings) {
        FeatureSetting editableSetting = settings.getBySetting(EDITABLE_SETTING);
        return editableSetting != null;
    }

    public static boolean isNotEditable(final FeatureToggle featureToggle) {
        FeatureSetting editableSetting =
            featureToggle.settings().getBySetting(NOT_EDITABLE_SETTING);
        return editableSetting != null;
    }

    public static FeatureSettings uiNotEditable() {
        return notEditable();
    }

    public static FeatureSettings uiEditable() {
        return editable();
    }

    public static FeatureSettings example() {
        return forExample();
    }

    private static FeatureSettings forExample() {
        FeatureSettings featureToggleSettings = new FeatureSettings();
        featureToggleSettings.setup(FeatureSetting.of(EXAMPLE, "TRUE"));
        return featureToggleSettings;
    }

    private static FeatureSettings editable() {
        FeatureSettings featureToggleSettings = new FeatureSettings();
        featureToggleSettings.setup(FeatureSetting.of(IS_EDITABLE, "ENABLED"));

        return featureToggleSettings;
    }

    private static FeatureSettings notEditable() {
        FeatureSettings featureToggleSettings = new FeatureSettings();
        featureToggleSettings.setup(FeatureSetting.of(IS_EDITABLE, "DISABLED"));

        return featureToggleSettings;
    }
}
