/*
 * Validates the configured TLS certificates at startup and then publishes a supplier for them. The
 * "quarkus.tls" config mapping is read and given to a CertificateRecorder. validateCertificates
 * then runs with an empty name set, the RuntimeValue stored under "proxykey150" and the shutdown
 * context. Afterwards the recorder's supplier is stored under "proxykey154".
 */
package io.quarkus.runner.recorded;

import java.util.HashSet;

public class CertificatesProcessor$initializeCertificate829381569 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        io.quarkus.runtime.RuntimeValue<io.quarkus.tls.runtime.config.TlsConfig> _quarkus_certificates = new io.quarkus.runtime.RuntimeValue(config.getConfigMapping(io.quarkus.tls.runtime.config.TlsConfig.class, "quarkus.tls"));
        io.quarkus.tls.runtime.CertificateRecorder certificateRecorder = new io.quarkus.tls.runtime.CertificateRecorder(_quarkus_certificates);
        // This set is passed to validation as is; nothing is added to it, so it stays empty.
        java.util.HashSet hashSet = new HashSet();
        io.quarkus.runtime.RuntimeValue runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey150");
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // Validation runs before the supplier is stored. If it throws, "proxykey154" is never set.
        certificateRecorder.validateCertificates(hashSet, runtimeValue, shutdownContext);
        context.putValue("proxykey154", certificateRecorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
