/*
 * Returns true when either of the two BouncyCastle classes cannot be loaded through
 * NettySubstitutions' class loader, and false only when both load.
 */
package io.quarkus.netty.runtime.graal;

import java.util.function.BooleanSupplier;

class IsBouncyNotThere implements BooleanSupplier {
    @Override
    public boolean getAsBoolean() {
        try {
            ClassLoader cl = NettySubstitutions.class.getClassLoader();
            cl.loadClass("org.bouncycastle.openssl.PEMParser");
            cl.loadClass("org.bouncycastle.cert.X509v3CertificateBuilder");
            return false;
        } catch (Exception e) {
            return true;
        }
    }
}
