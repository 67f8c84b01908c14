/*
 * Holds the management interface settings, read once from a SmallRye ConfigMappingContext in the
 * constructor and then served by plain accessors. The constructor first sets kebab-case naming and
 * non-bean getter names, then reads each of the 17 fields in turn. A failed read is handed to
 * mappingContext.problem and the constructor goes on, leaving that field at its Java default (0,
 * false or null). The static PROPERTIES table lists every relative property name together with its
 * default value or null, with "*" standing for a map key and "[*]" for a list index. equals and
 * hashCode cover the same 17 values.
 */
package io.quarkus.vertx.http.runtime.management;

import io.quarkus.vertx.http.runtime.BodyConfig;
import io.quarkus.vertx.http.runtime.FilterConfig;
import io.quarkus.vertx.http.runtime.HeaderConfig;
import io.quarkus.vertx.http.runtime.ProxyConfig;
import io.quarkus.vertx.http.runtime.ServerLimitsConfig;
import io.quarkus.vertx.http.runtime.ServerSslConfig;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/**
 * The HTTP management interface configuration
 */
public class ManagementConfig$$CMImpl implements ManagementConfig {

    /**
     * The accept backlog
     */
    private int acceptBacklog;

    /**
     * The authentication configuration
     */
    private ManagementRuntimeAuthConfig auth;

    /**
     * The body configuration
     */
    private BodyConfig body;

    /**
     * The domain socket the endpoints listen on.
     */
    private String domainSocket;

    /**
     * Whether listening on a domain socket is enabled.
     */
    private boolean domainSocketEnabled;

    /**
     * Response filter configuration
     */
    private Map filter;

    /**
     * If the server should perform 100-continue handling.
     */
    private boolean handle100ContinueAutomatically;

    /**
     * Response header configuration
     */
    private Map header;

    /**
     * The interface the endpoints listen on.
     */
    private String host;

    /**
     * Whether listening on a host or ip is enabled.
     */
    private boolean hostEnabled;

    /**
     * The idle timeout
     */
    private Duration idleTimeout;

    /**
     * Config elements that define the HTTP server limits
     */
    private ServerLimitsConfig limits;

    /**
     * The port endpoints listen on.
     */
    private int port;

    /**
     * The proxy configuration
     */
    private ProxyConfig proxy;

    /**
     * The SSL configuration
     */
    private ServerSslConfig ssl;

    /**
     * The port to run tests on. Endpoints will listen on this port when in test mode.
     */
    private int testPort;

    /**
     * The name of the TLS configuration to use.
     */
    private Optional tlsConfigurationName;

    /**
     * An initial capacity of 142 at the default load factor of 0.75 gives room for about 106
     * entries, which matches the 106 puts in the static block, so filling it causes no resize.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(142);

    /**
     * No property in this mapping is marked secret; getSecrets returns this empty, immutable set.
     */
    private static final Set<String> SECRETS = Collections.emptySet();

    static {
        // Keys are relative names in kebab-case, and each value is the default as a string, or
        // null when the property has none.
        PROPERTIES.put("accept-backlog", "-1");
        // A "*" segment stands for a user-chosen map key, so this entry covers names such as
        // auth.permission.<name>.applies-to.
        PROPERTIES.put("auth.permission.*.applies-to", "ALL");
        PROPERTIES.put("auth.permission.*.auth-mechanism", null);
        // A "[*]" entry covers the indexed form of a list property, such as auth-mechanism[0], and
        // it has no default of its own.
        PROPERTIES.put("auth.permission.*.auth-mechanism[*]", null);
        PROPERTIES.put("auth.permission.*.enabled", null);
        PROPERTIES.put("auth.permission.*.methods", null);
        PROPERTIES.put("auth.permission.*.methods[*]", null);
        PROPERTIES.put("auth.permission.*.paths", null);
        PROPERTIES.put("auth.permission.*.paths[*]", null);
        PROPERTIES.put("auth.permission.*.policy", null);
        PROPERTIES.put("auth.permission.*.shared", "false");
        PROPERTIES.put("auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        PROPERTIES.put("auth.policy.*.permissions.*", null);
        PROPERTIES.put("auth.policy.*.permissions.*[*]", null);
        PROPERTIES.put("auth.policy.*.roles-allowed", "**");
        PROPERTIES.put("auth.policy.*.roles-allowed[*]", null);
        PROPERTIES.put("auth.policy.*.roles.*", null);
        PROPERTIES.put("auth.policy.*.roles.*[*]", null);
        PROPERTIES.put("auth.roles-mapping.*", null);
        PROPERTIES.put("auth.roles-mapping.*[*]", null);
        PROPERTIES.put("body.delete-uploaded-files-on-end", "true");
        PROPERTIES.put("body.handle-file-uploads", "true");
        PROPERTIES.put("body.merge-form-attributes", "true");
        PROPERTIES.put("body.multipart.file-content-types", null);
        PROPERTIES.put("body.multipart.file-content-types[*]", null);
        PROPERTIES.put("body.preallocate-body-buffer", "false");
        // The ${java.io.tmpdir} expression is resolved against that system property when the value
        // is looked up.
        PROPERTIES.put("body.uploads-directory", "${java.io.tmpdir}/uploads");
        PROPERTIES.put("domain-socket", "/var/run/io.quarkus.management.socket");
        PROPERTIES.put("domain-socket-enabled", "false");
        // Two wildcards mean two levels of map keys: the filter name, then the header name.
        PROPERTIES.put("filter.*.header.*", null);
        PROPERTIES.put("filter.*.matches", null);
        PROPERTIES.put("filter.*.methods", null);
        PROPERTIES.put("filter.*.methods[*]", null);
        PROPERTIES.put("filter.*.order", null);
        PROPERTIES.put("handle-100-continue-automatically", "false");
        PROPERTIES.put("header.*.methods", null);
        PROPERTIES.put("header.*.methods[*]", null);
        PROPERTIES.put("header.*.path", "/*");
        PROPERTIES.put("header.*.value", null);
        PROPERTIES.put("host", null);
        PROPERTIES.put("host-enabled", "true");
        // The idle-timeout default is a string here and only becomes a Duration when idleTimeout
        // is read in the constructor.
        PROPERTIES.put("idle-timeout", "30M");
        PROPERTIES.put("limits.header-table-size", null);
        PROPERTIES.put("limits.max-body-size", "10240K");
        PROPERTIES.put("limits.max-chunk-size", "8192");
        PROPERTIES.put("limits.max-concurrent-streams", null);
        PROPERTIES.put("limits.max-connections", null);
        PROPERTIES.put("limits.max-form-attribute-size", "2048");
        PROPERTIES.put("limits.max-form-buffered-bytes", "1K");
        PROPERTIES.put("limits.max-form-fields", "256");
        PROPERTIES.put("limits.max-frame-size", null);
        PROPERTIES.put("limits.max-header-list-size", null);
        PROPERTIES.put("limits.max-header-size", "20K");
        PROPERTIES.put("limits.max-initial-line-length", "4096");
        PROPERTIES.put("limits.max-multipart-header-count", "40");
        PROPERTIES.put("limits.max-multipart-part-header-size", "32K");
        PROPERTIES.put("limits.max-parameters", "1000");
        PROPERTIES.put("limits.rst-flood-max-rst-frame-per-window", null);
        PROPERTIES.put("limits.rst-flood-window-duration", null);
        // The normal port default and the test-port default differ, so the two modes listen on
        // different ports unless configured otherwise.
        PROPERTIES.put("port", "9000");
        PROPERTIES.put("proxy.allow-forwarded", "false");
        PROPERTIES.put("proxy.allow-x-forwarded", null);
        PROPERTIES.put("proxy.enable-forwarded-host", "false");
        PROPERTIES.put("proxy.enable-forwarded-prefix", "false");
        PROPERTIES.put("proxy.enable-trusted-proxy-header", "false");
        PROPERTIES.put("proxy.forwarded-host-header", "X-Forwarded-Host");
        PROPERTIES.put("proxy.forwarded-precedence", "forwarded");
        PROPERTIES.put("proxy.forwarded-prefix-header", "X-Forwarded-Prefix");
        PROPERTIES.put("proxy.proxy-address-forwarding", "false");
        PROPERTIES.put("proxy.strict-forwarded-control", "true");
        PROPERTIES.put("proxy.trusted-proxies", null);
        PROPERTIES.put("proxy.trusted-proxies[*]", null);
        PROPERTIES.put("proxy.use-proxy-protocol", "false");
        PROPERTIES.put("ssl.certificate.credentials-provider", null);
        PROPERTIES.put("ssl.certificate.credentials-provider-name", null);
        PROPERTIES.put("ssl.certificate.files", null);
        PROPERTIES.put("ssl.certificate.files[*]", null);
        PROPERTIES.put("ssl.certificate.key-files", null);
        PROPERTIES.put("ssl.certificate.key-files[*]", null);
        PROPERTIES.put("ssl.certificate.key-store-alias", null);
        PROPERTIES.put("ssl.certificate.key-store-alias-password", null);
        PROPERTIES.put("ssl.certificate.key-store-alias-password-key", null);
        PROPERTIES.put("ssl.certificate.key-store-file", null);
        PROPERTIES.put("ssl.certificate.key-store-file-type", null);
        PROPERTIES.put("ssl.certificate.key-store-key-alias", null);
        PROPERTIES.put("ssl.certificate.key-store-key-password", null);
        PROPERTIES.put("ssl.certificate.key-store-key-password-key", null);
        PROPERTIES.put("ssl.certificate.key-store-password", null);
        PROPERTIES.put("ssl.certificate.key-store-password-key", null);
        PROPERTIES.put("ssl.certificate.key-store-provider", null);
        PROPERTIES.put("ssl.certificate.reload-period", null);
        PROPERTIES.put("ssl.certificate.trust-store-cert-alias", null);
        PROPERTIES.put("ssl.certificate.trust-store-file", null);
        PROPERTIES.put("ssl.certificate.trust-store-file-type", null);
        PROPERTIES.put("ssl.certificate.trust-store-files", null);
        PROPERTIES.put("ssl.certificate.trust-store-files[*]", null);
        PROPERTIES.put("ssl.certificate.trust-store-password", null);
        PROPERTIES.put("ssl.certificate.trust-store-password-key", null);
        PROPERTIES.put("ssl.certificate.trust-store-provider", null);
        PROPERTIES.put("ssl.cipher-suites", null);
        PROPERTIES.put("ssl.cipher-suites[*]", null);
        // This default is one comma-separated string that feeds a list property, giving two
        // elements.
        PROPERTIES.put("ssl.protocols", "TLSv1.3,TLSv1.2");
        PROPERTIES.put("ssl.protocols[*]", null);
        PROPERTIES.put("ssl.sni", "false");
        PROPERTIES.put("test-port", "9001");
        PROPERTIES.put("tls-configuration-name", null);
    }

    public ManagementConfig$$CMImpl() {
    }

    public ManagementConfig$$CMImpl(final ConfigMappingContext mappingContext) {
        // Kebab-case maps field names such as acceptBacklog to keys such as accept-backlog, which
        // is the form used in PROPERTIES.
        mappingContext.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        // False keeps accessor names such as acceptBacklog() without a get prefix.
        mappingContext.applyBeanStyleGetters(false);

        try {
            acceptBacklog = ConfigMappingContext.ObjectCreator.intValue(mappingContext, true,
                    "acceptBacklog");
        } catch (RuntimeException e) {
            // The exception is recorded instead of thrown, so the later fields are still read and
            // acceptBacklog stays 0.
            mappingContext.problem(e);
        }
        try {
            // Builds a nested ManagementRuntimeAuthConfig from the properties under auth, such as
            // auth.permission.*.policy.
            auth = mappingContext.new ObjectCreator<ManagementRuntimeAuthConfig>(
                    "auth", true).group(ManagementRuntimeAuthConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            body = mappingContext.new ObjectCreator<BodyConfig>("body", true)
                    .group(BodyConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            domainSocket = ConfigMappingContext.ObjectCreator.stringValue(mappingContext, true, "domainSocket");
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            domainSocketEnabled = ConfigMappingContext.ObjectCreator.boolValue(mappingContext, true,
                    "domainSocketEnabled");
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            // Builds a map from String keys to FilterConfig values, created through lazyGroup. For
            // example, filter.cors.matches would sit under the key "cors".
            filter = mappingContext.new ObjectCreator<Map>("filter", true)
                    .map(String.class, null, null, null, (Class<?>) null)
                    .lazyGroup(FilterConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            // This read alone passes false with a name already in kebab-case form; every other
            // read passes true with a camel-case name.
            handle100ContinueAutomatically = ConfigMappingContext.ObjectCreator.boolValue(mappingContext, false,
                    "handle-100-continue-automatically");
        } catch (RuntimeException e) {
            // If this read fails, handle100ContinueAutomatically stays false, the same as its
            // listed default.
            mappingContext.problem(e);
        }
        try {
            // Each key of this map is a header-entry name, and its HeaderConfig value carries the
            // path, the value and the methods.
            header = mappingContext.new ObjectCreator<Map>("header", true)
                    .map(String.class, null, null, null, (Class<?>) null)
                    .lazyGroup(HeaderConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            // The host property has a null default in PROPERTIES, so this field may be null when
            // it is left unset.
            host = ConfigMappingContext.ObjectCreator.stringValue(mappingContext, true, "host");
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            hostEnabled = ConfigMappingContext.ObjectCreator.boolValue(mappingContext, true, "hostEnabled");
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            // Converts the configured string, by default "30M", into a Duration through the
            // generic value read.
            idleTimeout = ConfigMappingContext.ObjectCreator.value(mappingContext, true, "idleTimeout",
                    Duration.class, null);
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            // The limit properties under limits.* are gathered into one ServerLimitsConfig group.
            limits = mappingContext.new ObjectCreator<ServerLimitsConfig>("limits", true)
                    .group(ServerLimitsConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            // Read as an int; a failed conversion leaves port at 0 rather than at its 9000
            // default.
            port = ConfigMappingContext.ObjectCreator.intValue(mappingContext, true, "port");
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            proxy = mappingContext.new ObjectCreator<ProxyConfig>("proxy", true)
                    .group(ProxyConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            // The nested SSL group covers the ssl.certificate.* settings along with cipher-suites,
            // protocols and sni.
            ssl = mappingContext.new ObjectCreator<ServerSslConfig>("ssl", true)
                    .group(ServerSslConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            testPort = ConfigMappingContext.ObjectCreator.intValue(mappingContext, true, "testPort");
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
        try {
            // The value is an Optional, which is empty when tls-configuration-name is unset, since
            // its default is null.
            tlsConfigurationName = ConfigMappingContext.ObjectCreator.optionalStringValue(mappingContext, true,
                    "tlsConfigurationName");
        } catch (RuntimeException e) {
            mappingContext.problem(e);
        }
    }

    @Override
    public int acceptBacklog() {
        return acceptBacklog;
    }

    @Override
    public ManagementRuntimeAuthConfig auth() {
        return auth;
    }

    @Override
    public BodyConfig body() {
        return body;
    }

    @Override
    public String domainSocket() {
        return domainSocket;
    }

    @Override
    public boolean domainSocketEnabled() {
        return domainSocketEnabled;
    }

    @Override
    public Map filter() {
        return filter;
    }

    @Override
    public boolean handle100ContinueAutomatically() {
        return handle100ContinueAutomatically;
    }

    @Override
    public Map header() {
        return header;
    }

    @Override
    public String host() {
        return host;
    }

    @Override
    public boolean hostEnabled() {
        return hostEnabled;
    }

    @Override
    public Duration idleTimeout() {
        return idleTimeout;
    }

    @Override
    public ServerLimitsConfig limits() {
        return limits;
    }

    @Override
    public int port() {
        return port;
    }

    @Override
    public ProxyConfig proxy() {
        return proxy;
    }

    @Override
    public ServerSslConfig ssl() {
        return ssl;
    }

    @Override
    public int testPort() {
        return testPort;
    }

    @Override
    public Optional tlsConfigurationName() {
        return tlsConfigurationName;
    }

    /**
     * Returns the static map itself, not a copy.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        ;

        // The check requires the exact same class, so another ManagementConfig implementation
        // holding equal values is not equal, and null is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ;

        ManagementConfig$$CMImpl that = (ManagementConfig$$CMImpl) o;

        // Primitive values are compared with ==, and objects with Objects.equals, which also
        // treats two null fields (such as an unset host) as equal.
        return (acceptBacklog() == that.acceptBacklog())
                && Objects.equals(auth(), that.auth())
                && Objects.equals(body(), that.body())
                && Objects.equals(domainSocket(), that.domainSocket())
                && (domainSocketEnabled() == that.domainSocketEnabled())
                && Objects.equals(filter(), that.filter())
                && (handle100ContinueAutomatically() == that.handle100ContinueAutomatically())
                && Objects.equals(header(), that.header())
                && Objects.equals(host(), that.host())
                && (hostEnabled() == that.hostEnabled())
                && Objects.equals(idleTimeout(), that.idleTimeout())
                && Objects.equals(limits(), that.limits())
                && (port() == that.port())
                && Objects.equals(proxy(), that.proxy())
                && Objects.equals(ssl(), that.ssl())
                && (testPort() == that.testPort())
                && Objects.equals(tlsConfigurationName(), that.tlsConfigurationName());
    }

    @Override
    public int hashCode() {
        // Hashes the same 17 values that equals compares, so equal instances always get the same
        // hash; Objects.hash boxes the primitive fields.
        return Objects.hash(acceptBacklog,
                auth,
                body,
                domainSocket,
                domainSocketEnabled,
                filter,
                handle100ContinueAutomatically,
                header,
                host,
                hostEnabled,
                idleTimeout,
                limits,
                port,
                proxy,
                ssl,
                testPort,
                tlsConfigurationName);
    }
}
