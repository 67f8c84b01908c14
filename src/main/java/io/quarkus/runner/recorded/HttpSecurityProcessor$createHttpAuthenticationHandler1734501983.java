/*
 * Builds the HTTP authentication mechanism handler and stores it under proxykey28 in the shared
 * StartupContext. deploy_0 maps the build-time settings under quarkus.http, creates an
 * HttpSecurityRecorder with an empty RuntimeValue, and calls authenticationMechanismHandler(true,
 * false).
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$createHttpAuthenticationHandler1734501983 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("HttpSecurityProcessor.createHttpAuthenticationHandler");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {

        VertxHttpBuildTimeConfig buildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class,
                        "quarkus.http");

        RuntimeValue runtimeValue = new RuntimeValue();

        HttpSecurityRecorder recorder = new HttpSecurityRecorder(runtimeValue, buildTimeConfig);

        // The initializeHttpSecurity and setupAuthenticationMechanisms steps read proxykey28 and
        // cast it to RuntimeValue, so this step must store it before either of them runs.
        context.putValue("proxykey28", recorder.authenticationMechanismHandler(true, false));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
