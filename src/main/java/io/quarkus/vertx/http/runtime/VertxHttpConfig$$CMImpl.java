/*
 * Holds one resolved set of HTTP server settings behind the VertxHttpConfig interface. The
 * ConfigMappingContext constructor first fixes kebab-case naming and plain accessor names. It then
 * reads each member in turn (scalars, optionals, nested groups and string-keyed maps of groups)
 * into its field. A read that throws is handed to mc.problem, and that field keeps its Java
 * default. The accessors return the stored fields, equals and hashCode cover every field, and the
 * static PROPERTIES map lists each configuration key of the tree with its default text, or null
 * where there is none.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.vertx.http.runtime.cors.CORSConfig;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

/**
 * No method outside the two constructors assigns a field, so after construction each accessor
 * keeps returning the same value or reference.
 */
public class VertxHttpConfig$$CMImpl implements VertxHttpConfig {

    /**
     * Set only from the accept-backlog key, whose default text in PROPERTIES is -1; stays 0 if the
     * read fails.
     */
    private int acceptBacklog;
    private AccessLogConfig accessLog;
    private AuthRuntimeConfig auth;
    private BodyConfig body;
    private CORSConfig cors;
    private String domainSocket;
    private boolean domainSocketEnabled;
    /**
     * Raw Optional read from the literal dotted key auth.session.encryption-key rather than from a
     * member name; see the constructor.
     */
    private Optional encryptionKey;
    /**
     * String-keyed map of FilterConfig groups; its keys come from the * segment of entries such as
     * filter.*.matches in PROPERTIES.
     */
    private Map filter;
    private boolean handle100ContinueAutomatically;
    private Map header;
    private String host;
    private boolean hostEnabled;
    private boolean http2;
    private OptionalInt http2ConnectionWindowSize;
    private boolean http2PushEnabled;
    private Duration idleTimeout;
    private OptionalInt initialWindowSize;
    private Optional insecureRequests;
    private OptionalInt ioThreads;
    private ServerLimitsConfig limits;
    /**
     * Defaults to 8080 through PROPERTIES; sslPort, testPort and testSslPort are separate ints
     * with defaults 8443, 8081 and 8444.
     */
    private int port;
    private ProxyConfig proxy;
    private Duration readTimeout;
    private boolean recordRequestStartTime;
    private Map sameSiteCookie;
    private boolean soReusePort;
    private ServerSslConfig ssl;
    private int sslPort;
    private StaticResourcesConfig staticResources;
    private boolean tcpCork;
    private boolean tcpFastOpen;
    private boolean tcpQuickAck;
    private Optional testHost;
    private int testPort;
    private Optional testSslEnabled;
    private int testSslPort;
    private Optional tlsConfigurationName;
    private TrafficShapingConfig trafficShaping;
    private Optional unhandledErrorContentTypeDefault;
    private WebsocketServerConfig websocketServer;

    /**
     * Configuration keys relative to this mapping, each mapped to its default text or to null
     * where no default exists. HashMap rounds the requested capacity of 265 up to 512 buckets,
     * giving a resize threshold of 384 (512 × 0.75), so the puts in the static block never trigger
     * a resize.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(265);
    /**
     * Collections.emptySet is immutable, so getSecrets hands out a set that rejects additions.
     */
    private static final Set<String> SECRETS = Collections.emptySet();

    /**
     * Leaves every reference field null, every int 0 and every boolean false; two instances built
     * this way are equal under equals and share one hashCode.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public VertxHttpConfig$$CMImpl() {
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public VertxHttpConfig$$CMImpl(final ConfigMappingContext mc) {
        // Must run before any read below, because the member names passed afterwards are
        // camelCase. Under kebab-case, acceptBacklog lines up with the accept-backlog key and
        // http2ConnectionWindowSize with http2-connection-window-size in PROPERTIES.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        // Each read has its own try block, so one bad value is passed to mc.problem and the
        // remaining members are still read. For example, a failing port read leaves port at 0
        // while sslPort and the later members are filled in normally. Because the exception is
        // thrown before the assignment, the field never holds a partial value.
        try {
            this.acceptBacklog = ConfigMappingContext.ObjectCreator.intValue(mc, true, "acceptBacklog");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Builds the nested AccessLogConfig group from the access-log.* keys, the same pattern
            // used for auth, body, cors, limits, proxy, ssl, staticResources, trafficShaping and
            // websocketServer.
            this.accessLog = ((ConfigMappingContext.ObjectCreator<AccessLogConfig>) mc.new ObjectCreator(
                    "accessLog", true).group(AccessLogConfig.class)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.auth = ((ConfigMappingContext.ObjectCreator<AuthRuntimeConfig>) mc.new ObjectCreator(
                    "auth", true).group(AuthRuntimeConfig.class)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.body = ((ConfigMappingContext.ObjectCreator<BodyConfig>) mc.new ObjectCreator(
                    "body", true).group(BodyConfig.class)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.cors = ((ConfigMappingContext.ObjectCreator<CORSConfig>) mc.new ObjectCreator(
                    "cors", true).group(CORSConfig.class)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Plain String read; PROPERTIES supplies a default socket path, so it is set even when
            // domainSocketEnabled is false.
            this.domainSocket = (String) ConfigMappingContext.ObjectCreator.stringValue(mc, true, "domainSocket");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.domainSocketEnabled = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "domainSocketEnabled");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Unlike most reads, this one passes false with a name already written as a dotted
            // kebab-case path. The key auth.session.encryption-key therefore lives inside the auth
            // subtree while the value is exposed at the top level; it has no default text, so the
            // Optional may be empty.
            this.encryptionKey = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, false,
                    "auth.session.encryption-key");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Produces a map with String keys whose values are FilterConfig groups. The five null
            // arguments leave the remaining map options unset, and the same call shape is repeated
            // for header and sameSiteCookie.
            this.filter = (Map) mc.new ObjectCreator<>("filter", true)
                    .map(String.class, (Class) null, (String) null, (Iterable) null, (Class) null)
                    .lazyGroup(FilterConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Like encryptionKey, this read passes false with a literal kebab-case key that
            // matches handle-100-continue-automatically in PROPERTIES, whose default text is
            // false.
            this.handle100ContinueAutomatically = ConfigMappingContext.ObjectCreator.boolValue(mc, false,
                    "handle-100-continue-automatically");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.header = (Map) mc.new ObjectCreator<>("header", true)
                    .map(String.class, (Class) null, (String) null, (Iterable) null, (Class) null)
                    .lazyGroup(HeaderConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // PROPERTIES lists host with a null default, so with nothing configured this may be
            // null; hostEnabled is read separately and defaults to true.
            this.host = (String) ConfigMappingContext.ObjectCreator.stringValue(mc, true, "host");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.hostEnabled = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "hostEnabled");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.http2 = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "http2");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Read as an OptionalInt rather than an int. PROPERTIES gives
            // http2-connection-window-size no default text, which lets "not set" stay distinct
            // from any number, as for initialWindowSize and ioThreads.
            this.http2ConnectionWindowSize = ConfigMappingContext.ObjectCreator.value(mc, true,
                    "http2ConnectionWindowSize", OptionalInt.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.http2PushEnabled = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "http2PushEnabled");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Converted to a Duration from text; PROPERTIES supplies 30M for idle-timeout and 60s
            // for read-timeout, read further down.
            this.idleTimeout = ConfigMappingContext.ObjectCreator.value(mc, true, "idleTimeout", Duration.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.initialWindowSize = ConfigMappingContext.ObjectCreator.value(mc, true, "initialWindowSize",
                    OptionalInt.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Optional wrapping an InsecureRequests value; insecure-requests has a null default,
            // so no value is forced when the key is absent.
            this.insecureRequests = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true,
                    "insecureRequests", InsecureRequests.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.ioThreads = ConfigMappingContext.ObjectCreator.value(mc, true, "ioThreads", OptionalInt.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.limits = ((ConfigMappingContext.ObjectCreator<ServerLimitsConfig>) mc.new ObjectCreator(
                    "limits", true).group(ServerLimitsConfig.class)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.port = ConfigMappingContext.ObjectCreator.intValue(mc, true, "port");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.proxy = ((ConfigMappingContext.ObjectCreator<ProxyConfig>) mc.new ObjectCreator(
                    "proxy", true).group(ProxyConfig.class)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.readTimeout = ConfigMappingContext.ObjectCreator.value(mc, true, "readTimeout", Duration.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.recordRequestStartTime = ConfigMappingContext.ObjectCreator.boolValue(mc, true,
                    "recordRequestStartTime");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Map of SameSiteCookieConfig groups keyed by cookie name segment. PROPERTIES gives
            // each entry add-secure-for-none true, case-sensitive false and enable-client-checker
            // true, but no default value.
            this.sameSiteCookie = (Map) mc.new ObjectCreator<>("sameSiteCookie", true)
                    .map(String.class, (Class) null, (String) null, (Iterable) null, (Class) null)
                    .lazyGroup(SameSiteCookieConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.soReusePort = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "soReusePort");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.ssl = ((ConfigMappingContext.ObjectCreator<ServerSslConfig>) mc.new ObjectCreator(
                    "ssl", true).group(ServerSslConfig.class)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.sslPort = ConfigMappingContext.ObjectCreator.intValue(mc, true, "sslPort");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.staticResources = ((ConfigMappingContext.ObjectCreator<StaticResourcesConfig>) mc.new ObjectCreator(
                    "staticResources", true).group(StaticResourcesConfig.class)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.tcpCork = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "tcpCork");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.tcpFastOpen = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "tcpFastOpen");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.tcpQuickAck = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "tcpQuickAck");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.testHost = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "testHost");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.testPort = ConfigMappingContext.ObjectCreator.intValue(mc, true, "testPort");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Optional Boolean rather than a plain boolean, so an unset test-ssl-enabled key stays
            // distinguishable from an explicit false; testSslPort next to it is a plain int
            // defaulting to 8444.
            this.testSslEnabled = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true,
                    "testSslEnabled", Boolean.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.testSslPort = ConfigMappingContext.ObjectCreator.intValue(mc, true, "testSslPort");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.tlsConfigurationName = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "tlsConfigurationName");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.trafficShaping = ((ConfigMappingContext.ObjectCreator<TrafficShapingConfig>) mc.new ObjectCreator(
                    "trafficShaping", true).group(TrafficShapingConfig.class)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Optional holding a PayloadHint converted from the
            // unhandled-error-content-type-default key, which has no default text.
            this.unhandledErrorContentTypeDefault = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc,
                    true, "unhandledErrorContentTypeDefault", PayloadHint.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Last member read; once the constructor returns, any problems collected on mc are
            // left for the caller of this constructor to act on.
            this.websocketServer = ((ConfigMappingContext.ObjectCreator<WebsocketServerConfig>) mc.new ObjectCreator(
                    "websocketServer", true).group(WebsocketServerConfig.class)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    @Override
    public int acceptBacklog() {
        return this.acceptBacklog;
    }

    @Override
    public AccessLogConfig accessLog() {
        return this.accessLog;
    }

    @Override
    public AuthRuntimeConfig auth() {
        return this.auth;
    }

    @Override
    public BodyConfig body() {
        return this.body;
    }

    @Override
    public CORSConfig cors() {
        return this.cors;
    }

    @Override
    public String domainSocket() {
        return this.domainSocket;
    }

    @Override
    public boolean domainSocketEnabled() {
        return this.domainSocketEnabled;
    }

    /**
     * Returns the raw Optional as stored; it is null only if the constructor's read failed or the
     * no-arg constructor was used.
     */
    @Override
    public Optional encryptionKey() {
        return this.encryptionKey;
    }

    /**
     * Returns the stored map reference itself, so callers see the same instance on every call.
     */
    @Override
    public Map filter() {
        return this.filter;
    }

    @Override
    public boolean handle100ContinueAutomatically() {
        return this.handle100ContinueAutomatically;
    }

    @Override
    public Map header() {
        return this.header;
    }

    @Override
    public String host() {
        return this.host;
    }

    @Override
    public boolean hostEnabled() {
        return this.hostEnabled;
    }

    @Override
    public boolean http2() {
        return this.http2;
    }

    @Override
    public OptionalInt http2ConnectionWindowSize() {
        return this.http2ConnectionWindowSize;
    }

    @Override
    public boolean http2PushEnabled() {
        return this.http2PushEnabled;
    }

    @Override
    public Duration idleTimeout() {
        return this.idleTimeout;
    }

    @Override
    public OptionalInt initialWindowSize() {
        return this.initialWindowSize;
    }

    @Override
    public Optional insecureRequests() {
        return this.insecureRequests;
    }

    @Override
    public OptionalInt ioThreads() {
        return this.ioThreads;
    }

    @Override
    public ServerLimitsConfig limits() {
        return this.limits;
    }

    @Override
    public int port() {
        return this.port;
    }

    @Override
    public ProxyConfig proxy() {
        return this.proxy;
    }

    @Override
    public Duration readTimeout() {
        return this.readTimeout;
    }

    @Override
    public boolean recordRequestStartTime() {
        return this.recordRequestStartTime;
    }

    @Override
    public Map sameSiteCookie() {
        return this.sameSiteCookie;
    }

    @Override
    public boolean soReusePort() {
        return this.soReusePort;
    }

    @Override
    public ServerSslConfig ssl() {
        return this.ssl;
    }

    @Override
    public int sslPort() {
        return this.sslPort;
    }

    @Override
    public StaticResourcesConfig staticResources() {
        return this.staticResources;
    }

    @Override
    public boolean tcpCork() {
        return this.tcpCork;
    }

    @Override
    public boolean tcpFastOpen() {
        return this.tcpFastOpen;
    }

    @Override
    public boolean tcpQuickAck() {
        return this.tcpQuickAck;
    }

    @Override
    public Optional testHost() {
        return this.testHost;
    }

    @Override
    public int testPort() {
        return this.testPort;
    }

    @Override
    public Optional testSslEnabled() {
        return this.testSslEnabled;
    }

    @Override
    public int testSslPort() {
        return this.testSslPort;
    }

    @Override
    public Optional tlsConfigurationName() {
        return this.tlsConfigurationName;
    }

    @Override
    public TrafficShapingConfig trafficShaping() {
        return this.trafficShaping;
    }

    @Override
    public Optional unhandledErrorContentTypeDefault() {
        return this.unhandledErrorContentTypeDefault;
    }

    @Override
    public WebsocketServerConfig websocketServer() {
        return this.websocketServer;
    }

    /**
     * Returns the shared static map itself rather than a copy, so every caller sees the same
     * entries.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    /**
     * Always returns the empty immutable set held in SECRETS.
     */
    public static Set<String> getSecrets() {
        return SECRETS;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: an instance is equal to itself without comparing any of the members.
        if (this == obj)
            return true;
        // Compares exact runtime classes, so an instance of any subclass is never equal to an
        // instance of this class, even with identical values.
        if (obj == null || getClass() != obj.getClass())
            return false;
        VertxHttpConfig$$CMImpl other = (VertxHttpConfig$$CMImpl) obj;
        // Primitives are compared with == and references with Objects.equals, which treats two
        // nulls as equal. The && chain stops at the first mismatch: two instances differing only
        // in port (8080 vs 8081) return false at the port check without comparing proxy or
        // anything after it.
        return acceptBacklog() == other.acceptBacklog() &&
                Objects.equals(accessLog(), other.accessLog()) &&
                Objects.equals(auth(), other.auth()) &&
                Objects.equals(body(), other.body()) &&
                Objects.equals(cors(), other.cors()) &&
                Objects.equals(domainSocket(), other.domainSocket()) &&
                domainSocketEnabled() == other.domainSocketEnabled() &&
                Objects.equals(encryptionKey(), other.encryptionKey()) &&
                Objects.equals(filter(), other.filter()) &&
                handle100ContinueAutomatically() == other.handle100ContinueAutomatically() &&
                Objects.equals(header(), other.header()) &&
                Objects.equals(host(), other.host()) &&
                hostEnabled() == other.hostEnabled() &&
                http2() == other.http2() &&
                Objects.equals(http2ConnectionWindowSize(), other.http2ConnectionWindowSize()) &&
                http2PushEnabled() == other.http2PushEnabled() &&
                Objects.equals(idleTimeout(), other.idleTimeout()) &&
                Objects.equals(initialWindowSize(), other.initialWindowSize()) &&
                Objects.equals(insecureRequests(), other.insecureRequests()) &&
                Objects.equals(ioThreads(), other.ioThreads()) &&
                Objects.equals(limits(), other.limits()) &&
                port() == other.port() &&
                Objects.equals(proxy(), other.proxy()) &&
                Objects.equals(readTimeout(), other.readTimeout()) &&
                recordRequestStartTime() == other.recordRequestStartTime() &&
                Objects.equals(sameSiteCookie(), other.sameSiteCookie()) &&
                soReusePort() == other.soReusePort() &&
                Objects.equals(ssl(), other.ssl()) &&
                sslPort() == other.sslPort() &&
                Objects.equals(staticResources(), other.staticResources()) &&
                tcpCork() == other.tcpCork() &&
                tcpFastOpen() == other.tcpFastOpen() &&
                tcpQuickAck() == other.tcpQuickAck() &&
                Objects.equals(testHost(), other.testHost()) &&
                testPort() == other.testPort() &&
                Objects.equals(testSslEnabled(), other.testSslEnabled()) &&
                testSslPort() == other.testSslPort() &&
                Objects.equals(tlsConfigurationName(), other.tlsConfigurationName()) &&
                Objects.equals(trafficShaping(), other.trafficShaping()) &&
                Objects.equals(unhandledErrorContentTypeDefault(), other.unhandledErrorContentTypeDefault()) &&
                Objects.equals(websocketServer(), other.websocketServer());
    }

    @Override
    public int hashCode() {
        // Hashes the same members that equals compares, so equal instances get equal hash codes.
        // Objects.hash boxes the ints and booleans into an argument array and gives null members a
        // hash of 0, matching the null-tolerant comparisons in equals.
        return Objects.hash(
                acceptBacklog,
                accessLog,
                auth,
                body,
                cors,
                domainSocket,
                domainSocketEnabled,
                encryptionKey,
                filter,
                handle100ContinueAutomatically,
                header,
                host,
                hostEnabled,
                http2,
                http2ConnectionWindowSize,
                http2PushEnabled,
                idleTimeout,
                initialWindowSize,
                insecureRequests,
                ioThreads,
                limits,
                port,
                proxy,
                readTimeout,
                recordRequestStartTime,
                sameSiteCookie,
                soReusePort,
                ssl,
                sslPort,
                staticResources,
                tcpCork,
                tcpFastOpen,
                tcpQuickAck,
                testHost,
                testPort,
                testSslEnabled,
                testSslPort,
                tlsConfigurationName,
                trafficShaping,
                unhandledErrorContentTypeDefault,
                websocketServer);
    }

    static {
        // Keys are relative kebab-case paths. A null value marks a key with no default text, which
        // HashMap stores as an ordinary entry, so containsKey still reports it as present.
        PROPERTIES.put("accept-backlog", "-1");
        PROPERTIES.put("access-log.base-file-name", "quarkus");
        PROPERTIES.put("access-log.category", "io.quarkus.http.access-log");
        PROPERTIES.put("access-log.consolidate-rerouted-requests", "false");
        PROPERTIES.put("access-log.enabled", "false");
        // Null default: the access log has no exclude pattern unless one is configured.
        PROPERTIES.put("access-log.exclude-pattern", null);
        PROPERTIES.put("access-log.log-directory", null);
        PROPERTIES.put("access-log.log-suffix", ".log");
        PROPERTIES.put("access-log.log-to-file", "false");
        PROPERTIES.put("access-log.masked-cookies", null);
        // Multi-valued keys appear twice, once plainly and once with a [*] suffix, and both forms
        // get an entry.
        PROPERTIES.put("access-log.masked-cookies[*]", null);
        PROPERTIES.put("access-log.masked-headers", null);
        PROPERTIES.put("access-log.masked-headers[*]", null);
        PROPERTIES.put("access-log.pattern", "common");
        PROPERTIES.put("access-log.rotate", "true");
        PROPERTIES.put("auth.basic.priority", "2000");
        PROPERTIES.put("auth.certificate-role-attribute", "CN");
        PROPERTIES.put("auth.certificate-role-properties", null);
        PROPERTIES.put("auth.form.cookie-domain", null);
        PROPERTIES.put("auth.form.cookie-max-age", null);
        PROPERTIES.put("auth.form.cookie-name", "quarkus-credential");
        PROPERTIES.put("auth.form.cookie-path", "/");
        PROPERTIES.put("auth.form.cookie-same-site", "strict");
        PROPERTIES.put("auth.form.error-page", "/error.html");
        // The default is a property expression that falls back to the login-page query parameters.
        // The expression names the key by its full quarkus.http path, while the keys in this map
        // leave that prefix off.
        PROPERTIES.put("auth.form.error-page-query-params", "${quarkus.http.auth.form.login-page-query-params:}");
        PROPERTIES.put("auth.form.error-page-query-params[*]", null);
        PROPERTIES.put("auth.form.http-only-cookie", "false");
        PROPERTIES.put("auth.form.landing-page", "/index.html");
        PROPERTIES.put("auth.form.landing-page-query-params", "${quarkus.http.auth.form.login-page-query-params:}");
        PROPERTIES.put("auth.form.landing-page-query-params[*]", null);
        PROPERTIES.put("auth.form.location-cookie", "quarkus-redirect-location");
        PROPERTIES.put("auth.form.login-page", "/login.html");
        PROPERTIES.put("auth.form.login-page-query-params", null);
        PROPERTIES.put("auth.form.login-page-query-params[*]", null);
        PROPERTIES.put("auth.form.new-cookie-interval", "1M");
        PROPERTIES.put("auth.form.password-parameter", "j_password");
        PROPERTIES.put("auth.form.post-location", "/j_security_check");
        PROPERTIES.put("auth.form.priority", "1000");
        PROPERTIES.put("auth.form.timeout", "30M");
        PROPERTIES.put("auth.form.username-parameter", "j_username");
        PROPERTIES.put("auth.inclusive", "false");
        PROPERTIES.put("auth.inclusive-mode", "strict");
        PROPERTIES.put("auth.mtls.priority", null);
        // A * segment stands for any name chosen in configuration, so these entries describe every
        // named permission set at once. Here applies-to defaults to ALL and shared to false.
        PROPERTIES.put("auth.permission.*.applies-to", "ALL");
        PROPERTIES.put("auth.permission.*.auth-mechanism", null);
        PROPERTIES.put("auth.permission.*.auth-mechanism[*]", null);
        PROPERTIES.put("auth.permission.*.enabled", null);
        PROPERTIES.put("auth.permission.*.methods", null);
        PROPERTIES.put("auth.permission.*.methods[*]", null);
        PROPERTIES.put("auth.permission.*.paths", null);
        PROPERTIES.put("auth.permission.*.paths[*]", null);
        PROPERTIES.put("auth.permission.*.policy", null);
        PROPERTIES.put("auth.permission.*.shared", "false");
        // Each named policy defaults to the permission class io.quarkus.security.StringPermission
        // and to roles-allowed ** unless overridden.
        PROPERTIES.put("auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        PROPERTIES.put("auth.policy.*.permissions.*", null);
        PROPERTIES.put("auth.policy.*.permissions.*[*]", null);
        PROPERTIES.put("auth.policy.*.roles-allowed", "**");
        PROPERTIES.put("auth.policy.*.roles-allowed[*]", null);
        PROPERTIES.put("auth.policy.*.roles.*", null);
        PROPERTIES.put("auth.policy.*.roles.*[*]", null);
        PROPERTIES.put("auth.realm", null);
        PROPERTIES.put("auth.roles-mapping.*", null);
        PROPERTIES.put("auth.roles-mapping.*[*]", null);
        // This is the same key the constructor reads into encryptionKey; it has no default text.
        PROPERTIES.put("auth.session.encryption-key", null);
        PROPERTIES.put("body.delete-uploaded-files-on-end", "true");
        PROPERTIES.put("body.handle-file-uploads", "true");
        PROPERTIES.put("body.merge-form-attributes", "true");
        PROPERTIES.put("body.multipart.file-content-types", null);
        PROPERTIES.put("body.multipart.file-content-types[*]", null);
        PROPERTIES.put("body.preallocate-body-buffer", "false");
        // The default upload directory is built from the java.io.tmpdir system property by
        // expression, so it changes with the JVM's temporary directory.
        PROPERTIES.put("body.uploads-directory", "${java.io.tmpdir}/uploads");
        PROPERTIES.put("cors.access-control-allow-credentials", null);
        PROPERTIES.put("cors.access-control-max-age", null);
        PROPERTIES.put("cors.enabled", "false");
        PROPERTIES.put("cors.exposed-headers", null);
        PROPERTIES.put("cors.exposed-headers[*]", null);
        PROPERTIES.put("cors.headers", null);
        PROPERTIES.put("cors.headers[*]", null);
        PROPERTIES.put("cors.methods", null);
        PROPERTIES.put("cors.methods[*]", null);
        PROPERTIES.put("cors.origins", null);
        PROPERTIES.put("cors.origins[*]", null);
        PROPERTIES.put("domain-socket", "/var/run/io.quarkus.app.socket");
        PROPERTIES.put("domain-socket-enabled", "false");
        // Keys for the filter map read in the constructor; each filter has no default for header
        // values, matches, methods or order.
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
        PROPERTIES.put("http2", "true");
        PROPERTIES.put("http2-connection-window-size", null);
        PROPERTIES.put("http2-push-enabled", "true");
        PROPERTIES.put("idle-timeout", "30M");
        PROPERTIES.put("initial-window-size", null);
        PROPERTIES.put("insecure-requests", null);
        PROPERTIES.put("io-threads", null);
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
        // Default text for port, parsed by the intValue read in the constructor.
        PROPERTIES.put("port", "8080");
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
        PROPERTIES.put("read-timeout", "60s");
        PROPERTIES.put("record-request-start-time", "false");
        PROPERTIES.put("same-site-cookie.*.add-secure-for-none", "true");
        PROPERTIES.put("same-site-cookie.*.case-sensitive", "false");
        PROPERTIES.put("same-site-cookie.*.enable-client-checker", "true");
        PROPERTIES.put("same-site-cookie.*.value", null);
        PROPERTIES.put("so-reuse-port", "false");
        PROPERTIES.put("ssl-port", "8443");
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
        // Two protocol names in one comma-separated default text; the [*] entry below covers
        // configuring them element by element.
        PROPERTIES.put("ssl.protocols", "TLSv1.3,TLSv1.2");
        PROPERTIES.put("ssl.protocols[*]", null);
        PROPERTIES.put("ssl.sni", "false");
        PROPERTIES.put("static-resources.cache-entry-timeout", "30S");
        PROPERTIES.put("static-resources.caching-enabled", "true");
        PROPERTIES.put("static-resources.content-encoding", "UTF-8");
        PROPERTIES.put("static-resources.enable-range-support", "true");
        PROPERTIES.put("static-resources.include-hidden", "true");
        PROPERTIES.put("static-resources.index-page", "index.html");
        PROPERTIES.put("static-resources.max-age", "24H");
        PROPERTIES.put("static-resources.max-cache-size", "10000");
        PROPERTIES.put("tcp-cork", "false");
        PROPERTIES.put("tcp-fast-open", "false");
        PROPERTIES.put("tcp-quick-ack", "false");
        PROPERTIES.put("test-host", null);
        // Test ports differ from the default port and ssl-port (8080 and 8443), so both pairs can
        // be bound in the same process.
        PROPERTIES.put("test-port", "8081");
        PROPERTIES.put("test-ssl-enabled", null);
        PROPERTIES.put("test-ssl-port", "8444");
        PROPERTIES.put("tls-configuration-name", null);
        PROPERTIES.put("traffic-shaping.check-interval", null);
        PROPERTIES.put("traffic-shaping.enabled", "false");
        PROPERTIES.put("traffic-shaping.inbound-global-bandwidth", null);
        PROPERTIES.put("traffic-shaping.max-delay", null);
        PROPERTIES.put("traffic-shaping.outbound-global-bandwidth", null);
        PROPERTIES.put("traffic-shaping.peak-outbound-global-bandwidth", null);
        PROPERTIES.put("unhandled-error-content-type-default", null);
        PROPERTIES.put("websocket-server.max-frame-size", null);
        // Last entry; the map is fully populated once class initialisation finishes, before any
        // call to getProperties can return it.
        PROPERTIES.put("websocket-server.max-message-size", null);
    }
}
