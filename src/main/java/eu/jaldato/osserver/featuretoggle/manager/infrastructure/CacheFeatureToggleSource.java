/*
 * Contract for a keyed store of feature toggles: look one up by id, list the toggles, and swap the
 * toggle stored under an id.
 */
package eu.jaldato.osserver.featuretoggle.manager.infrastructure;

import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggle;

import java.util.Collection;

public interface CacheFeatureToggleSource {

    FeatureToggle toggle(final FeatureId featureId);

    Collection<FeatureToggle> getFeatureToggles();

    void update(final FeatureId featureId, final FeatureToggle newFeatureToggleValue);

}
