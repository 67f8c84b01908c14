/*
 * Sets up the Hibernate Validator factory at startup. deploy_0 loads the application classes
 * listed for validation and names the constraint annotations in use. It reads the locale config
 * and the validator build-time config and passes all of this to hibernateValidatorFactory. The
 * returned function is stored under one key, and a validator supplier for the name
 * "quarkus-hibernate-validator-factory" under another. The separate init task reads only the bean
 * container key, not these two.
 */
package io.quarkus.runner.recorded;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public class HibernateValidatorProcessor$build523769098 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder hibernateValidatorRecorder = null;
        try {
            hibernateValidatorRecorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
            // First argument to the factory: request types and two controller classes, each loaded
            // below.
            java.util.HashSet hashSet = new HashSet();
            // Each class is loaded with initialize=true through the context class loader. A
            // missing class throws ClassNotFoundException, which ends the task through rethrow$.
            Class reRegisterRequestClass = Class.forName("eu.jaldato.osserver.dto.ReRegisterRequest", true, Thread.currentThread().getContextClassLoader());
            hashSet.add(reRegisterRequestClass);
            Class loginRequestClass = Class.forName("eu.jaldato.osserver.dto.LoginRequest", true, Thread.currentThread().getContextClassLoader());
            hashSet.add(loginRequestClass);
            Class loginNodeRequestClass = Class.forName("eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", true, Thread.currentThread().getContextClassLoader());
            hashSet.add(loginNodeRequestClass);
            Class authControllerClass = Class.forName("eu.jaldato.osserver.controller.AuthController", true, Thread.currentThread().getContextClassLoader());
            hashSet.add(authControllerClass);
            Class featureToggleResponseClass = Class.forName("eu.jaldato.osserver.dto.FeatureToggleResponse", true, Thread.currentThread().getContextClassLoader());
            hashSet.add(featureToggleResponseClass);
            Class authNodeControllerClass = Class.forName("eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController", true, Thread.currentThread().getContextClassLoader());
            hashSet.add(authNodeControllerClass);
            Class registerRequestClass = Class.forName("eu.jaldato.osserver.dto.RegisterRequest", true, Thread.currentThread().getContextClassLoader());
            hashSet.add(registerRequestClass);
            // Constraint annotations are passed as class name strings, so no annotation classes
            // are loaded here.
            java.util.HashSet hashSet2 = new HashSet();
            hashSet2.add("jakarta.validation.constraints.NotBlank");
            hashSet2.add("jakarta.validation.constraints.NotEmpty");
            // This third set stays empty, and the Optional below is empty too.
            java.util.HashSet hashSet3 = new HashSet();
            java.util.Optional optional = Optional.empty();
            io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
            // The locale config is mapped at the root "quarkus" prefix and the validator config
            // under "quarkus.hibernate-validator". Config is fetched again between the two
            // mappings.
            io.quarkus.runtime.LocalesBuildTimeConfig localesBuildTimeConfig = (io.quarkus.runtime.LocalesBuildTimeConfig) config.getConfigMapping(io.quarkus.runtime.LocalesBuildTimeConfig.class, "quarkus");
            config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
            io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig = (io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig) config.getConfigMapping(io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig.class,
                "quarkus.hibernate-validator");
            // The raw sets are cast to the parameter types. These unchecked casts hold only
            // because the first and third sets contain just Class values and the second just
            // String values.
            java.util.function.Function function = hibernateValidatorRecorder.hibernateValidatorFactory((Set<Class<?>>) hashSet, (Set<String>) hashSet2, (Set<Class<?>>) hashSet3, false, optional, localesBuildTimeConfig, hibernateValidatorBuildTimeConfig);
            context.putValue("proxykey147", function);
            // The validator supplier is created for the given name and stored under its own key,
            // separate from the factory function.
            context.putValue("proxykey148", hibernateValidatorRecorder.hibernateValidator("quarkus-hibernate-validator-factory"));
        } catch (Throwable throwable) {
            // Any Throwable, including a ClassNotFoundException from the loads above, is rethrown
            // unwrapped.
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
