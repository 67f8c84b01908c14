package eu.jaldato.osserver.featuretoggle.manager.configuration;

import eu.jaldato.osserver.featuretoggle.manager.core.CachedFeatureToggleManager;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Singleton;
import jakarta.enterprise.inject.Produces;

/**
 * Exposes the cached feature toggle manager as an application scoped bean,
 * so it can be obtained through dependency injection.
 */
@Singleton
class FeatureToggleConfiguration {
    /**
     * One manager is shared per application and reached through a client proxy, backed by the
     * cached toggle source.
     */
    @Produces
    @ApplicationScoped
    FeatureToggleManager featureToggleManager() {
        return CachedFeatureToggleManager.create();
    }
}
