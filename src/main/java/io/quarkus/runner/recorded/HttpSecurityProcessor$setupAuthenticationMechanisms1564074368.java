/*
 * Derives the authenticator handler and a permission check handler and stores them in the shared
 * StartupContext under proxykey75 and proxykey76. It depends on proxykey28, which the
 * createHttpAuthenticationHandler step stores, so that step must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1564074368 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {

        VertxHttpBuildTimeConfig buildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class,
                        "quarkus.http");

        RuntimeValue runtimeValue = new RuntimeValue();

        HttpSecurityRecorder recorder = new HttpSecurityRecorder(runtimeValue, buildTimeConfig);

        // The value under proxykey28 is cast to RuntimeValue and passed to
        // getHttpAuthenticatorHandler, and the result becomes proxykey75.
        context.putValue("proxykey75",
                recorder.getHttpAuthenticatorHandler((RuntimeValue) context.getValue("proxykey28")));

        // Needs no earlier context value, unlike proxykey75 above.
        context.putValue("proxykey76", recorder.permissionCheckHandler());

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
