/*
 * Uses the SubstrateVM TargetClass and Alias annotations to expose Netty's
 * OpenJdkSelfSignedCertGenerator, so native-image substitution code can call its static generate
 * method directly.
 */
package io.quarkus.netty.runtime.graal;

import com.oracle.svm.core.annotate.Alias;
import com.oracle.svm.core.annotate.TargetClass;

import java.security.KeyPair;
import java.security.SecureRandom;
import java.util.Date;

@TargetClass(className = "io.netty.handler.ssl.util.OpenJdkSelfSignedCertGenerator")
final class Target_io_netty_handler_ssl_util_OpenJdkSelfSignedCertGenerator {

    /**
     * The native body is never written here, because Alias binds this declaration to the target
     * class's own generate method with the same signature.
     */
    @Alias
    static native String[] generate(
            String fqdn, KeyPair keypair, SecureRandom random, Date notBefore, Date notAfter, String algorithm)
            throws Exception;

}
