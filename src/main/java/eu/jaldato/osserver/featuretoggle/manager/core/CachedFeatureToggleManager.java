package eu.jaldato.osserver.featuretoggle.manager.core;

import eu.jaldato.osserver.dto.UpdateFeatureToggleRequest;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureValue;
import eu.jaldato.osserver.featuretoggle.manager.infrastructure.CacheFeatureToggleSource;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.featuretoggle.manager.usecase.UpdateFeatureToggleCommand;
import eu.jaldato.osserver.featuretoggle.processor.GeneratedCacheFeatureToggleSource;

import java.util.Collection;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import org.jboss.logging.Logger;

/**
 * Feature toggle manager, which provides methods for retrieving and modifying specific feature toggle,
 * which exists in the cache.
 * The {@link CacheFeatureToggleSource} is an adapter to retrieve and modify the cached feature toggles.
 */
@AllArgsConstructor(access = AccessLevel.MODULE)
public class CachedFeatureToggleManager implements FeatureToggleManager {
    private final CacheFeatureToggleSource cacheToggleSource;
    private final Logger logger;

    /**
     * Lets tests supply their own toggle source and logger.
     */
    public static CachedFeatureToggleManager createTest(final CacheFeatureToggleSource cacheToggleSource, final Logger logger) {
        return new CachedFeatureToggleManager(cacheToggleSource, logger);
    }

    /**
     * Creates the CachedFeatureToggleManager with the generated cache feature toggle source.
     * @return CachedFeatureToggleManager
     */
    public static CachedFeatureToggleManager create() {
        final Logger logger = Logger.getLogger(CachedFeatureToggleManager.class);
        // Production wiring uses GeneratedCacheFeatureToggleSource and a logger named after this
        // class.
        return new CachedFeatureToggleManager(new GeneratedCacheFeatureToggleSource(), logger);
    }

    /**
     *
     * @param featureId ID of the feature
     * @return true if feature is enabled, otherwise false
     */
    @Override
    public boolean isEnabled(final FeatureId featureId) {
        final var toggle = cacheToggleSource.toggle(featureId);
        // A blank current value counts as disabled. Any value other than enabled or disabled
        // throws FeatureToggleException.
        return EnableDisableFeatureToggleResult.of(toggle.availableOptions().value()).isEnabled();
    }

    @Override
    public FeatureToggle getByFeatureId(final FeatureId featureId) {
        return cacheToggleSource.toggle(featureId);
    }

    @Override
    public Collection<FeatureToggle> getFeatureToggles() {
        return cacheToggleSource.getFeatureToggles();
    }

    @Override
    public void update(final UpdateFeatureToggleCommand command) {
        logger.debugf("Updating cache feature toggles of id [%s]", command.featureId().id());
        final UpdateFeatureToggleRequest updateFeatureToggleRequest = command.updateFeatureToggleRequest();

        // The cached toggle is changed in place and then written back under the same id. If the
        // new value is invalid, updateValue throws and the write-back is skipped.
        final FeatureToggle cachedFeatureToggle = getByFeatureId(command.featureId());
        cachedFeatureToggle.updateValue(FeatureValue.of(updateFeatureToggleRequest.getCurrentValue()));

        cacheToggleSource.update(command.featureId(), cachedFeatureToggle);

        logger.debugf("Successfully update cache feature toggle: [%s]", cachedFeatureToggle.logFeatureToggleInfo());
    }
}
