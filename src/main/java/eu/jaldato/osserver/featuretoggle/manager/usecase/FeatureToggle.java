/*
 * Read side of one feature toggle: value objects for its name, description, options, id and
 * settings, plus updateValue to change the current value in place.
 */
package eu.jaldato.osserver.featuretoggle.manager.usecase;

import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureDescription;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureName;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureOptions;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureSettings;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureValue;

public interface FeatureToggle {

    FeatureName name();

    FeatureDescription description();

    FeatureOptions availableOptions();

    FeatureId featureId();

    FeatureSettings settings();

    void updateValue(final FeatureValue newValue);

    default String logFeatureToggleInfo(){
        // The current value comes from availableOptions().value().value(), so a null at any step
        // of that chain, or from name(), throws instead of logging.
        return "FeatureToggle: |NAME|: " + name().value() + " |VALUE|: " + availableOptions().value().value();
    }
}
