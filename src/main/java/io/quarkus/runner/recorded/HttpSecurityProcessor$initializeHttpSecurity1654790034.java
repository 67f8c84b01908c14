/*
 * Prepares the HTTP security configuration and then wires the authentication handler to the bean
 * container. deploy_0 maps the runtime and build-time settings under quarkus.http and stores the
 * result of prepareHttpSecurityConfiguration under proxykey188. It then pulls the handler stored
 * as proxykey28 and the bean container stored as proxykey183 from the shared StartupContext and
 * passes both to initializeHttpAuthenticatorHandler.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initializeHttpSecurity1654790034 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("HttpSecurityProcessor.initializeHttpSecurity");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {

        VertxHttpConfig httpConfig = (VertxHttpConfig) ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");

        VertxHttpBuildTimeConfig buildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class,
                        "quarkus.http");

        RuntimeValue runtimeValue = new RuntimeValue(httpConfig);

        HttpSecurityRecorder recorder = new HttpSecurityRecorder(runtimeValue, buildTimeConfig);

        // The ShutdownContext is looked up with its fully qualified class name as the key, and
        // proxykey188 is stored before the handler is initialised below.
        context.putValue("proxykey188",
                recorder.prepareHttpSecurityConfiguration(
                        (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));

        Object authenticationHandler = context.getValue("proxykey28");

        Object beanContainer = context.getValue("proxykey183");

        // Each object is cast to its parameter type, so a key holding an object of another type
        // makes this cast throw ClassCastException.
        recorder.initializeHttpAuthenticatorHandler((RuntimeValue) authenticationHandler,
                (BeanContainer) beanContainer);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
