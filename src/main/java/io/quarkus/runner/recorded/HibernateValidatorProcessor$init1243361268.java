/*
 * Passes the bean container stored under "proxykey183" by the bean-container task to
 * hibernateValidatorFactoryInit, so this task must run after that task.
 */
package io.quarkus.runner.recorded;

public class HibernateValidatorProcessor$init1243361268 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.init");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder hibernateValidatorRecorder = null;
        hibernateValidatorRecorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
        // The cast throws ClassCastException if the key holds some other type.
        hibernateValidatorRecorder.hibernateValidatorFactoryInit((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey183"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
