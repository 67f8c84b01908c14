/*
 * Logs the banner text chosen through the feature toggle manager once, about 30 seconds after
 * startup.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.featuretoggle.example.configuration.FeatureToggleSampleRouter;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;

import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.ScheduledExecution;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Singleton;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@JBossLog
@ApplicationScoped
@RequiredArgsConstructor
public class FeatureToggleBannerService {

    private final FeatureToggleManager featureToggleManager;

    /**
     * The schedule fires every 60 minutes after a 30-second delay, but OnlyOncePredicate skips
     * every run after the first.
     */
    @Scheduled(delay = 30, delayUnit = TimeUnit.SECONDS, every = "60m", skipExecutionIf = OnlyOncePredicate.class)
    void display() {
        log.info(FeatureToggleSampleRouter.create(featureToggleManager).createByToggle().getBanner());
    }

    @Singleton
    public static class OnlyOncePredicate implements Scheduled.SkipPredicate {

        private final AtomicBoolean displayed = new AtomicBoolean();

        @Override
        public boolean test(ScheduledExecution execution) {
            // The flag starts false, so the first call returns false and display runs, and every
            // later call returns true and the run is skipped; the atomic swap keeps this correct
            // under concurrent triggers.
            return displayed.getAndSet(true);
        }
    }
}
