/*
 * Registers four scheduled methods at startup. Each one is described by a MutableScheduledMethod
 * holding its declaring class name, invoker class name and method name, plus a one-element list
 * with a Scheduled annotation literal. They go into one list in this order:
 * StagingSpaceMonitoringTimer, DBPreviewConnectionHolder, FeatureToggleBannerService,
 * HeartbeatTimer. A SchedulerRecorder built from the quarkus.scheduler config mapping turns that
 * list into a context through createContext, and the result is stored under proxykey156 for later
 * startup tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.ConfigProvider;

public class SchedulerProcessor$build1437647741 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Class.forName throws the checked ClassNotFoundException, so the whole body sits in a try
        // that hands any Throwable to rethrow.
        try {
            SchedulerConfig params$DefaultImpl = (SchedulerConfig) ((SmallRyeConfig) (ConfigProvider.getConfig())).getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
            SchedulerRecorder schedulerRecorder = new SchedulerRecorder(params$DefaultImpl);
            // The capacity of 4 matches the four methods added below; a fifth would only make the
            // list grow.
            List<MutableScheduledMethod> scheduledMethods = new ArrayList(4);
            MutableScheduledMethod val$method = new MutableScheduledMethod();
            val$method.setDeclaringClassName("eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer");
            val$method.setInvokerClassName("eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            val$method.setMethodName("action");
            // Each method carries exactly one Scheduled, hence the capacity of 1.
            List<Scheduled> scheduleds = new ArrayList(1);
            // SKIP leaves out a run while the previous run of the same method is still going; only
            // FeatureToggleBannerService uses PROCEED instead.
            Scheduled.ConcurrentExecution val$execution = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit val$delayUnit = TimeUnit.MINUTES;
            // The context class loader is fetched once and reused for all four predicate lookups.
            ClassLoader val$classLoader = Thread.currentThread().getContextClassLoader();
            // Passing false loads the predicate class without running its static initializers;
            // Scheduled$Never is the predicate for three of the four methods.
            Class val$skipPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, val$classLoader);
            // The arguments are positional, so their order must match the literal's constructor;
            // this one passes 10s twice and the string StagingSpaceMonitoringTimer.
            Scheduled val$scheduled = new Scheduled_Proxy_AnnotationLiteral(val$execution, "", 0L, val$delayUnit, "10s", "10s", "<<auto>>", "", "StagingSpaceMonitoringTimer", "", val$skipPredicate, "<<default timezone>>");
            scheduleds.add(val$scheduled);
            val$method.setSchedules(scheduleds);
            scheduledMethods.add(val$method);
            MutableScheduledMethod val$method$2 = new MutableScheduledMethod();
            val$method$2.setDeclaringClassName("eu.jaldato.osserver.db.DBPreviewConnectionHolder");
            val$method$2.setInvokerClassName("eu.jaldato.osserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            val$method$2.setMethodName("action");
            List<Scheduled> scheduleds$2 = new ArrayList(1);
            Scheduled.ConcurrentExecution val$execution$2 = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit val$delayUnit$2 = TimeUnit.MINUTES;
            Class val$skipPredicate$2 = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, val$classLoader);
            // This has the same shape as the first literal, with 1m in place of both 10s values
            // and the string DBConnectionHolder.
            Scheduled val$scheduled$2 = new Scheduled_Proxy_AnnotationLiteral(val$execution$2, "", 0L, val$delayUnit$2, "1m", "1m", "<<auto>>", "", "DBConnectionHolder", "", val$skipPredicate$2, "<<default timezone>>");
            scheduleds$2.add(val$scheduled$2);
            val$method$2.setSchedules(scheduleds$2);
            scheduledMethods.add(val$method$2);
            MutableScheduledMethod val$method$3 = new MutableScheduledMethod();
            val$method$3.setDeclaringClassName("eu.jaldato.osserver.service.FeatureToggleBannerService");
            val$method$3.setInvokerClassName("eu.jaldato.osserver.service.FeatureToggleBannerService_ScheduledInvoker_display_aba2ac82841695a714bc5879c825e4958f8b76a6");
            val$method$3.setMethodName("display");
            List<Scheduled> scheduleds$3 = new ArrayList(1);
            // PROCEED lets a new run start even while an earlier one is still running.
            Scheduled.ConcurrentExecution val$execution$3 = Scheduled.ConcurrentExecution.PROCEED;
            TimeUnit val$delayUnit$3 = TimeUnit.SECONDS;
            // This method supplies its own skip predicate, the nested OnlyOncePredicate class, in
            // place of Scheduled$Never.
            Class val$skipPredicate$3 = Class.forName("eu.jaldato.osserver.service.FeatureToggleBannerService$OnlyOncePredicate", false, val$classLoader);
            // Unlike the other three, this literal passes 30L with TimeUnit.SECONDS instead of 0L
            // with MINUTES, and an empty string where they repeat a period, followed by 60m.
            Scheduled val$scheduled$3 = new Scheduled_Proxy_AnnotationLiteral(val$execution$3, "", 30L, val$delayUnit$3, "", "60m", "<<auto>>", "", "", "", val$skipPredicate$3, "<<default timezone>>");
            scheduleds$3.add(val$scheduled$3);
            val$method$3.setSchedules(scheduleds$3);
            scheduledMethods.add(val$method$3);
            MutableScheduledMethod val$method$4 = new MutableScheduledMethod();
            val$method$4.setDeclaringClassName("eu.jaldato.osserver.timer.HeartbeatTimer");
            val$method$4.setInvokerClassName("eu.jaldato.osserver.timer.HeartbeatTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            val$method$4.setMethodName("action");
            List<Scheduled> scheduleds$4 = new ArrayList(1);
            Scheduled.ConcurrentExecution val$execution$4 = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit val$delayUnit$4 = TimeUnit.MINUTES;
            Class val$skipPredicate$4 = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, val$classLoader);
            // HeartbeatTimer's literal matches the DBPreviewConnectionHolder one except for the
            // string HeartbeatTimer.
            Scheduled val$scheduled$4 = new Scheduled_Proxy_AnnotationLiteral(val$execution$4, "", 0L, val$delayUnit$4, "1m", "1m", "<<auto>>", "", "HeartbeatTimer", "", val$skipPredicate$4, "<<default timezone>>");
            scheduleds$4.add(val$scheduled$4);
            val$method$4.setSchedules(scheduleds$4);
            scheduledMethods.add(val$method$4);
            // false and SIMPLE go to createContext as given, and the resulting context is stored
            // under proxykey156.
            startupContext.putValue("proxykey156", schedulerRecorder.createContext((List) scheduledMethods, (boolean) false, "SIMPLE"));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    /**
     * Rethrows any Throwable unchanged, checked or not, without wrapping. It never returns, and
     * the RuntimeException return type only lets the catch block write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
