/*
 * Use-case facade over feature toggles: check whether one is on, fetch one or all, and apply an
 * update command.
 */
package eu.jaldato.osserver.featuretoggle.manager.usecase;

import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;

import java.util.Collection;

public interface FeatureToggleManager {

    boolean isEnabled(final FeatureId featureId);

    FeatureToggle getByFeatureId(final FeatureId featureId);

    Collection<FeatureToggle> getFeatureToggles();

    void update(UpdateFeatureToggleCommand command);

}
