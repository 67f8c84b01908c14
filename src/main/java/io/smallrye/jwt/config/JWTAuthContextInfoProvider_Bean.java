/*
 * Builds instances of JWTAuthContextInfoProvider for the ArC container and fills 55 of its fields
 * from MicroProfile Config properties. The constructor receives one raw supplier per field and
 * wraps each in a FixedValueSupplier around a CurrentInjectionPointProvider that carries that
 * field's injection point: the @ConfigProperty literal with its key and default, a second
 * annotation set that adds @Inject, the reflective Field and the full generic required type.
 * create() makes a fresh provider, then for each field in turn takes the reference provider from
 * its wrapper, resolves the value in a child of the passed creational context and writes it into
 * the field. Primitive fields get a null fallback before unboxing. get(CreationalContext) calls
 * create() and registers the result with the parent context only when dependents were recorded,
 * while the type set and the identifier used by equals are fixed once the bean object exists.
 */
package io.smallrye.jwt.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Type;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * ArC bean for {@link JWTAuthContextInfoProvider}; each supplier resolves one config property
 * that is injected into the matching field of a new provider instance.
 */
public class JWTAuthContextInfoProvider_Bean implements InjectableBean, Supplier {
    /**
     * Bean types reported by getTypes, set once in the constructor to the provider class and
     * Object so that a lookup by either type can match this bean.
     */
    private final Set types;

    /**
     * Feeds the boolean alwaysCheckAuthorization from smallrye.jwt.always-check-authorization.
     * Each Provider field holds a wrapper bound to its field's injection point. The raw argument
     * of the same name never reaches the field, so create only calls the wrapper.
     */
    private final Supplier alwaysCheckAuthorizationProvider;

    /**
     * Feeds the String decryptionKeyLocation from smallrye.jwt.decrypt.key.location.
     */
    private final Supplier decryptionKeyLocationProvider;

    /**
     * Feeds defaultGroupsClaim, an Optional<String>, from smallrye.jwt.claims.groups.
     */
    private final Supplier defaultGroupsClaimProvider;

    /**
     * Feeds defaultSubClaim, an Optional<String>, from smallrye.jwt.claims.sub.
     */
    private final Supplier defaultSubClaimProvider;

    /**
     * Feeds the int expGracePeriodSecs from smallrye.jwt.expiration.grace.
     */
    private final Supplier expGracePeriodSecsProvider;

    /**
     * Feeds expectedAudience, an Optional<Set<String>>, from smallrye.jwt.verify.aud.
     */
    private final Supplier expectedAudienceProvider;

    /**
     * Feeds the boolean fetchRemoteKeysOnStartup from smallrye.jwt.resolve-remote-keys-at-startup;
     * the key and the field do not share wording, so search by the key when tracing its use.
     */
    private final Supplier fetchRemoteKeysOnStartupProvider;

    /**
     * Feeds the int forcedJwksRefreshInterval from smallrye.jwt.jwks.forced-refresh-interval.
     */
    private final Supplier forcedJwksRefreshIntervalProvider;

    /**
     * Feeds groupsPath, an Optional<String>, from smallrye.jwt.path.groups.
     */
    private final Supplier groupsPathProvider;

    /**
     * Feeds the String groupsSeparator from smallrye.jwt.groups-separator.
     */
    private final Supplier groupsSeparatorProvider;

    /**
     * Feeds httpProxyHost, an Optional<String>, from smallrye.jwt.http.proxy.host.
     */
    private final Supplier httpProxyHostProvider;

    /**
     * Feeds the int httpProxyPort from smallrye.jwt.http.proxy.port.
     */
    private final Supplier httpProxyPortProvider;

    /**
     * Feeds the int jwksRefreshInterval from smallrye.jwt.jwks.refresh-interval.
     */
    private final Supplier jwksRefreshIntervalProvider;

    /**
     * Feeds the int jwksRetainCacheOnErrorDuration from
     * smallrye.jwt.jwks.retain-cache-on-error-duration.
     */
    private final Supplier jwksRetainCacheOnErrorDurationProvider;

    /**
     * Feeds jwtDecryptKey, an Optional<String>, from smallrye.jwt.decrypt.key.
     */
    private final Supplier jwtDecryptKeyProvider;

    /**
     * Feeds the String jwtSecretKey from smallrye.jwt.verify.secretkey.
     */
    private final Supplier jwtSecretKeyProvider;

    /**
     * Feeds the int keyCacheSize from smallrye.jwt.key-cache-size.
     */
    private final Supplier keyCacheSizeProvider;

    /**
     * Feeds the int keyCacheTimeToLive from smallrye.jwt.key-cache-time-to-live.
     */
    private final Supplier keyCacheTimeToLiveProvider;

    /**
     * Feeds keyEncryptionAlgorithm, an Optional of
     * io.smallrye.jwt.algorithm.KeyEncryptionAlgorithm, from smallrye.jwt.decrypt.algorithm.
     */
    private final Supplier keyEncryptionAlgorithmProvider;

    /**
     * Feeds the io.smallrye.jwt.KeyFormat field keyFormat from smallrye.jwt.verify.key-format.
     */
    private final Supplier keyFormatProvider;

    /**
     * Feeds the io.smallrye.jwt.KeyProvider field keyProvider from
     * smallrye.jwt.verify.key-provider; the doubled word comes from appending Provider to the
     * field name, as for every other supplier here.
     */
    private final Supplier keyProviderProvider;

    /**
     * Feeds keyStoreDecryptKeyAlias, an Optional<String>, from
     * smallrye.jwt.keystore.decrypt.key.alias.
     */
    private final Supplier keyStoreDecryptKeyAliasProvider;

    /**
     * Feeds keyStoreDecryptKeyPassword, an Optional<String>, from
     * smallrye.jwt.keystore.decrypt.key.password.
     */
    private final Supplier keyStoreDecryptKeyPasswordProvider;

    /**
     * Feeds keyStorePassword, an Optional<String>, from smallrye.jwt.keystore.password.
     */
    private final Supplier keyStorePasswordProvider;

    /**
     * Feeds keyStoreProvider, an Optional<String>, from smallrye.jwt.keystore.provider.
     */
    private final Supplier keyStoreProviderProvider;

    /**
     * Feeds keyStoreType, an Optional<String>, from smallrye.jwt.keystore.type.
     */
    private final Supplier keyStoreTypeProvider;

    /**
     * Feeds keyStoreVerifyKeyAlias, an Optional<String>, from
     * smallrye.jwt.keystore.verify.key.alias.
     */
    private final Supplier keyStoreVerifyKeyAliasProvider;

    /**
     * Feeds maxTimeToLiveSecs, an Optional<Long>, from smallrye.jwt.time-to-live.
     */
    private final Supplier maxTimeToLiveSecsProvider;

    /**
     * Feeds mpJwtDecryptKeyAlgorithm, a Set of KeyEncryptionAlgorithm, from
     * mp.jwt.decrypt.key.algorithm; the mpJwt fields read mp.jwt.* keys while most others read
     * smallrye.jwt.* keys.
     */
    private final Supplier mpJwtDecryptKeyAlgorithmProvider;

    /**
     * Feeds the String mpJwtDecryptKeyLocation from mp.jwt.decrypt.key.location.
     */
    private final Supplier mpJwtDecryptKeyLocationProvider;

    /**
     * Feeds the String mpJwtIssuer from mp.jwt.verify.issuer.
     */
    private final Supplier mpJwtIssuerProvider;

    /**
     * Feeds the String mpJwtLocation from mp.jwt.verify.publickey.location.
     */
    private final Supplier mpJwtLocationProvider;

    /**
     * Feeds the String mpJwtPublicKey from mp.jwt.verify.publickey.
     */
    private final Supplier mpJwtPublicKeyProvider;

    /**
     * Feeds mpJwtPublicKeyAlgorithm, a Set of SignatureAlgorithm, from
     * mp.jwt.verify.publickey.algorithm.
     */
    private final Supplier mpJwtPublicKeyAlgorithmProvider;

    /**
     * Feeds mpJwtTokenCookie, an Optional<String>, from mp.jwt.token.cookie.
     */
    private final Supplier mpJwtTokenCookieProvider;

    /**
     * Feeds mpJwtTokenHeader, an Optional<String>, from mp.jwt.token.header.
     */
    private final Supplier mpJwtTokenHeaderProvider;

    /**
     * Feeds mpJwtVerifyAudiences, an Optional<Set<String>>, from mp.jwt.verify.audiences.
     */
    private final Supplier mpJwtVerifyAudiencesProvider;

    /**
     * Feeds the int mpJwtVerifyClockSkew from mp.jwt.verify.clock.skew.
     */
    private final Supplier mpJwtVerifyClockSkewProvider;

    /**
     * Feeds mpJwtVerifyTokenAge, an Optional<Long>, from mp.jwt.verify.token.age.
     */
    private final Supplier mpJwtVerifyTokenAgeProvider;

    /**
     * Feeds the boolean relaxVerificationKeyValidation from
     * smallrye.jwt.verify.relax-key-validation.
     */
    private final Supplier relaxVerificationKeyValidationProvider;

    /**
     * Feeds requireNamedPrincipal, an Optional<Boolean>, from
     * smallrye.jwt.require.named-principal.
     */
    private final Supplier requireNamedPrincipalProvider;

    /**
     * Feeds requiredClaims, an Optional<Set<String>>, from smallrye.jwt.required.claims.
     */
    private final Supplier requiredClaimsProvider;

    /**
     * Feeds signatureAlgorithm, an Optional of SignatureAlgorithm, from
     * smallrye.jwt.verify.algorithm.
     */
    private final Supplier signatureAlgorithmProvider;

    /**
     * Feeds subPath, an Optional<String>, from smallrye.jwt.path.sub.
     */
    private final Supplier subPathProvider;

    /**
     * Feeds tlsCertificate, an Optional<String>, from smallrye.jwt.client.tls.certificate.
     */
    private final Supplier tlsCertificateProvider;

    /**
     * Feeds tlsCertificatePath, an Optional<String>, from
     * smallrye.jwt.client.tls.certificate.path.
     */
    private final Supplier tlsCertificatePathProvider;

    /**
     * Feeds the boolean tlsTrustAll from smallrye.jwt.client.tls.trust-all.
     */
    private final Supplier tlsTrustAllProvider;

    /**
     * Feeds tlsTrustedHosts, an Optional<Set<String>>, from smallrye.jwt.client.tls.hosts.
     */
    private final Supplier tlsTrustedHostsProvider;

    /**
     * Feeds tokenCookie, an Optional<String>, from smallrye.jwt.token.cookie, a separate key from
     * the mp.jwt.token.cookie behind mpJwtTokenCookie.
     */
    private final Supplier tokenCookieProvider;

    /**
     * Feeds tokenDecryptionKeyId, an Optional<String>, from smallrye.jwt.token.decryption.kid.
     */
    private final Supplier tokenDecryptionKeyIdProvider;

    /**
     * Feeds tokenHeader, an Optional<String>, from smallrye.jwt.token.header, a separate key from
     * the mp.jwt.token.header behind mpJwtTokenHeader.
     */
    private final Supplier tokenHeaderProvider;

    /**
     * Feeds tokenKeyId, an Optional<String>, from smallrye.jwt.token.kid.
     */
    private final Supplier tokenKeyIdProvider;

    /**
     * Feeds the String tokenSchemes from smallrye.jwt.token.schemes.
     */
    private final Supplier tokenSchemesProvider;

    /**
     * Feeds the boolean verifyCertificateThumbprint from
     * smallrye.jwt.verify.certificateThumbprint.
     */
    private final Supplier verifyCertificateThumbprintProvider;

    /**
     * Feeds the String verifyKeyLocation from smallrye.jwt.verify.key.location.
     */
    private final Supplier verifyKeyLocationProvider;

    /**
     * Takes one raw supplier per injected field and binds each to that field's injection-point
     * metadata. Arguments are matched only by position, so two suppliers of the same kind passed
     * in swapped order would feed each other's fields with no error. Each parameter has the same
     * name as the field it ends up in: inside the body the bare name is the raw argument and
     * this.name is the stored wrapper, and mixing them up would store an unwrapped supplier that
     * create cannot cast.
     */
    @SuppressWarnings("unchecked")
    public JWTAuthContextInfoProvider_Bean(
            Supplier alwaysCheckAuthorizationProvider, Supplier decryptionKeyLocationProvider,
            Supplier defaultGroupsClaimProvider, Supplier defaultSubClaimProvider,
            Supplier expGracePeriodSecsProvider, Supplier expectedAudienceProvider,
            Supplier fetchRemoteKeysOnStartupProvider, Supplier forcedJwksRefreshIntervalProvider,
            Supplier groupsPathProvider, Supplier groupsSeparatorProvider, Supplier httpProxyHostProvider,
            Supplier httpProxyPortProvider, Supplier jwksRefreshIntervalProvider,
            Supplier jwksRetainCacheOnErrorDurationProvider, Supplier jwtDecryptKeyProvider,
            Supplier jwtSecretKeyProvider, Supplier keyCacheSizeProvider, Supplier keyCacheTimeToLiveProvider,
            Supplier keyEncryptionAlgorithmProvider, Supplier keyFormatProvider,
            Supplier keyProviderProvider, Supplier keyStoreDecryptKeyAliasProvider,
            Supplier keyStoreDecryptKeyPasswordProvider, Supplier keyStorePasswordProvider,
            Supplier keyStoreProviderProvider, Supplier keyStoreTypeProvider,
            Supplier keyStoreVerifyKeyAliasProvider, Supplier maxTimeToLiveSecsProvider,
            Supplier mpJwtDecryptKeyAlgorithmProvider, Supplier mpJwtDecryptKeyLocationProvider,
            Supplier mpJwtIssuerProvider, Supplier mpJwtLocationProvider,
            Supplier mpJwtPublicKeyProvider, Supplier mpJwtPublicKeyAlgorithmProvider,
            Supplier mpJwtTokenCookieProvider, Supplier mpJwtTokenHeaderProvider,
            Supplier mpJwtVerifyAudiencesProvider, Supplier mpJwtVerifyClockSkewProvider,
            Supplier mpJwtVerifyTokenAgeProvider, Supplier relaxVerificationKeyValidationProvider,
            Supplier requireNamedPrincipalProvider, Supplier requiredClaimsProvider,
            Supplier signatureAlgorithmProvider, Supplier subPathProvider,
            Supplier tlsCertificateProvider, Supplier tlsCertificatePathProvider,
            Supplier tlsTrustAllProvider, Supplier tlsTrustedHostsProvider,
            Supplier tokenCookieProvider, Supplier tokenDecryptionKeyIdProvider,
            Supplier tokenHeaderProvider, Supplier tokenKeyIdProvider, Supplier tokenSchemesProvider,
            Supplier verifyCertificateThumbprintProvider, Supplier verifyKeyLocationProvider) {
        // Any Throwable raised while building the metadata, for example a ClassNotFoundException
        // from Class.forName, aborts construction and is rethrown unchanged by the catch at the
        // end, so a half-built bean never escapes.
        try {
            // Every class named as a string below is loaded through the thread context class
            // loader, so construction depends on that loader being able to see the jwt classes at
            // this moment.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            ClassLoader tccl = null;
            // Passing false for initialize loads the provider class without running its static
            // initializers; only the Class object is needed to build the type set.
            Class<?> t = Class.forName("io.smallrye.jwt.config.JWTAuthContextInfoProvider", false, cl);
            tccl = null;
            // Set.of gives an immutable set and would throw on a duplicate element; the provider
            // class and Object are distinct, so this cannot trip.
            types = Set.of(t, Object.class);
            // Each of the 55 blocks that follow repeats five steps: a qualifier set with the
            // @ConfigProperty literal (key plus default text), a second set adding the @Inject
            // literal, the reflective Field, the required type, and the wrapped supplier. The
            // initial capacities 1 and 2 match how many entries each set receives.
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers0 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // The second argument is the default text used when
            // smallrye.jwt.always-check-authorization is absent; it goes through the same boolean
            // conversion as a configured value, so "false" becomes false.
            __qualifiers0.add(
                    new ConfigProperty_ArcAnnotationLiteral("smallrye.jwt.always-check-authorization",
                            "false"));
            // Holds the same @ConfigProperty literal plus InjectLiteral. The two sets differ only
            // by that one entry, and because they are HashSets the order of the add calls does not
            // matter, which is why some blocks add InjectLiteral first.
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers0 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers0.add(new ConfigProperty_ArcAnnotationLiteral(
                    "smallrye.jwt.always-check-authorization", "false"));
            __requiredQualifiers0.add(
                    InjectLiteral.INSTANCE);
            // The field is found by its name string on JWTAuthContextInfoProvider; renaming the
            // field without changing this string and the matching assignment in create would break
            // injection of this key.
            java.lang.reflect.Field f_alwaysCheckAuthorization__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "alwaysCheckAuthorization");
            tccl = null;
            // A primitive required type means the resolved value arrives boxed as a Boolean, which
            // create casts and unboxes into the field.
            Class<?> __type0 = boolean.class;
            // The wrapper holds a CurrentInjectionPointProvider built from the raw argument, the
            // required type, both annotation sets and the Field; -1 stands in for a parameter
            // position, since the target is a field. create casts what this supplier hands back to
            // InjectableReferenceProvider.
            this.alwaysCheckAuthorizationProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, alwaysCheckAuthorizationProvider, __type0,
                            __qualifiers0, __requiredQualifiers0, f_alwaysCheckAuthorization__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers1 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text NONE: when smallrye.jwt.decrypt.key.location is unset the String field
            // still gets a value, the four letters NONE, rather than an error for a missing key.
            __qualifiers1
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.decrypt.key.location", "NONE"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers1 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers1.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers1.add(
                    new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.decrypt.key.location", "NONE"));
            // Same name-string rule as for every Field lookup: this string and the field
            // decryptionKeyLocation must stay in step.
            java.lang.reflect.Field f_decryptionKeyLocation__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "decryptionKeyLocation");
            tccl = null;
            // A plain String needs no parameterized type, so the Class object alone is the
            // complete required type.
            Class<?> __type1 = String.class;
            this.decryptionKeyLocationProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, decryptionKeyLocationProvider, __type1,
                            __qualifiers1, __requiredQualifiers1, f_decryptionKeyLocation__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers2 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // This default is the MicroProfile Config marker meaning no default was declared, so
            // an unset smallrye.jwt.claims.groups has no fallback text; the Optional required type
            // below is what lets the missing key resolve to an empty Optional instead of failing.
            __qualifiers2
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.claims.groups", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers2 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            // The InjectLiteral is added after the config literal here; as a HashSet the resulting
            // set is the same either way.
            __requiredQualifiers2
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.claims.groups", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers2.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_defaultGroupsClaim__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "defaultGroupsClaim");
            tccl = null;
            Class<?> __type2 = Optional.class;
            // ParameterizedTypeImpl builds Optional<String> with a null owner type. Passing only
            // Optional.class would drop the element type that the configured text has to be
            // converted to.
            this.defaultGroupsClaimProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, defaultGroupsClaimProvider,
                            new ParameterizedTypeImpl(__type2, new Type[] { String.class }, null),
                            __qualifiers2, __requiredQualifiers2, f_defaultGroupsClaim__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers3 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Like smallrye.jwt.claims.groups, smallrye.jwt.claims.sub declares no default, so the
            // two claim blocks differ only in their key, field and variable suffix.
            __qualifiers3
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.claims.sub", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers3 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers3.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers3
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.claims.sub", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // The field name defaultSubClaim and the key smallrye.jwt.claims.sub are linked only
            // through this block; nothing else in this class joins them.
            java.lang.reflect.Field f_defaultSubClaim__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "defaultSubClaim");
            tccl = null;
            Class<?> __type3 = Optional.class;
            // With Optional<String> as the required type, an unset smallrye.jwt.claims.sub
            // resolves to an empty Optional that create stores as is.
            this.defaultSubClaimProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, defaultSubClaimProvider,
                            new ParameterizedTypeImpl(__type3, new Type[] { String.class }, null),
                            __qualifiers3, __requiredQualifiers3, f_defaultSubClaim__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers4 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text "0" converts to the int 0, so with no configuration the value injected
            // for expiration grace is zero.
            __qualifiers4
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.expiration.grace", "0"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers4 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers4.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers4
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.expiration.grace", "0"));
            // Looks up expGracePeriodSecs; note the key says grace while the field adds
            // PeriodSecs, so the unit lives only in the field name.
            java.lang.reflect.Field f_expGracePeriodSecs__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "expGracePeriodSecs");
            tccl = null;
            // int.class as required type: the resolved value comes back as an Integer that create
            // casts and unboxes, and a value outside the int range fails conversion during
            // resolution.
            Class<?> __type4 = int.class;
            this.expGracePeriodSecsProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, expGracePeriodSecsProvider, __type4,
                            __qualifiers4, __requiredQualifiers4, f_expGracePeriodSecs__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers5 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.verify.aud declares no default; the nested Optional<Set<String>> type
            // below decides both how the text is split and what an unset key yields.
            __qualifiers5
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.aud", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers5 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers5
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.aud", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers5.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_expectedAudience__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "expectedAudience");
            tccl = null;
            Class<?> __type5 = Optional.class;
            // The required type is built in two layers: an inner Set<String> and an outer Optional
            // around it. A configured value such as a,b becomes a two-element set inside the
            // Optional, while an unset key gives an empty Optional.
            this.expectedAudienceProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, expectedAudienceProvider,
                            new ParameterizedTypeImpl(__type5,
                                    new Type[] { new ParameterizedTypeImpl(Set.class, new Type[] { String.class }, null) },
                                    null),
                            __qualifiers5, __requiredQualifiers5, f_expectedAudience__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers6 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Key and field name differ here: smallrye.jwt.resolve-remote-keys-at-startup lands in
            // fetchRemoteKeysOnStartup, with default false.
            __qualifiers6
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.resolve-remote-keys-at-startup", "false"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers6 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers6
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.resolve-remote-keys-at-startup", "false"));
            __requiredQualifiers6.add(
                    InjectLiteral.INSTANCE);
            // The name string must match the field fetchRemoteKeysOnStartup, not the wording of
            // the key.
            java.lang.reflect.Field f_fetchRemoteKeysOnStartup__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "fetchRemoteKeysOnStartup");
            tccl = null;
            // boolean.class again, so create applies its null-to-false fallback before unboxing.
            Class<?> __type6 = boolean.class;
            this.fetchRemoteKeysOnStartupProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, fetchRemoteKeysOnStartupProvider, __type6,
                            __qualifiers6, __requiredQualifiers6, f_fetchRemoteKeysOnStartup__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers7 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text "30" becomes the int 30 when smallrye.jwt.jwks.forced-refresh-interval
            // is unset; no unit is attached anywhere in this class.
            __qualifiers7
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.jwks.forced-refresh-interval", "30"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers7 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers7.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers7
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.jwks.forced-refresh-interval", "30"));
            java.lang.reflect.Field f_forcedJwksRefreshInterval__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "forcedJwksRefreshInterval");
            tccl = null;
            Class<?> __type7 = int.class;
            // Wrapped the same way as every other field; only the key, default, Field and required
            // type change between blocks.
            this.forcedJwksRefreshIntervalProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, forcedJwksRefreshIntervalProvider, __type7,
                            __qualifiers7, __requiredQualifiers7, f_forcedJwksRefreshInterval__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers8 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.path.groups declares no default, so as an Optional<String> it is empty
            // when the key is unset.
            __qualifiers8
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.path.groups", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers8 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers8.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers8
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.path.groups", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_groupsPath__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "groupsPath");
            tccl = null;
            Class<?> __type8 = Optional.class;
            // Optional<String> is built afresh for this block; ParameterizedTypeImpl instances are
            // not shared between fields.
            this.groupsPathProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, groupsPathProvider,
                            new ParameterizedTypeImpl(__type8, new Type[] { String.class }, null),
                            __qualifiers8, __requiredQualifiers8, f_groupsPath__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers9 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // The default is a single space character, not an empty string; the space inside the
            // quotes is the whole default and is easy to lose when editing this literal.
            __qualifiers9
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.groups-separator", " "));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers9 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            // The separator literal here must carry the same single-space default as the one in
            // the first set, since both describe the same field.
            __requiredQualifiers9
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.groups-separator", " "));
            __requiredQualifiers9.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_groupsSeparator__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "groupsSeparator");
            tccl = null;
            // Injected as a plain String, so the separator reaches the field as text; nothing here
            // splits groups with it.
            Class<?> __type9 = String.class;
            this.groupsSeparatorProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, groupsSeparatorProvider, __type9,
                            __qualifiers9, __requiredQualifiers9, f_groupsSeparator__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers10 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.http.proxy.host declares no default; an unset host gives an empty
            // Optional.
            __qualifiers10
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.http.proxy.host", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers10 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers10
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.http.proxy.host", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers10.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_httpProxyHost__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "httpProxyHost");
            tccl = null;
            Class<?> __type10 = Optional.class;
            this.httpProxyHostProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, httpProxyHostProvider,
                            new ParameterizedTypeImpl(__type10, new Type[] { String.class }, null),
                            __qualifiers10, __requiredQualifiers10, f_httpProxyHost__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers11 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text "80" gives the int 80 for smallrye.jwt.http.proxy.port when unset, even
            // though the related host key above has no default at all.
            __qualifiers11
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.http.proxy.port", "80"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers11 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers11.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers11
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.http.proxy.port", "80"));
            java.lang.reflect.Field f_httpProxyPort__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "httpProxyPort");
            tccl = null;
            Class<?> __type11 = int.class;
            // int.class is the required type; create falls back to 0 only if resolution itself
            // returns null.
            this.httpProxyPortProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, httpProxyPortProvider, __type11, __qualifiers11,
                            __requiredQualifiers11, f_httpProxyPort__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers12 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text "60" gives 60 for smallrye.jwt.jwks.refresh-interval, twice the 30
            // declared for the forced-refresh key above.
            __qualifiers12
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.jwks.refresh-interval", "60"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers12 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers12.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers12
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.jwks.refresh-interval", "60"));
            java.lang.reflect.Field f_jwksRefreshInterval__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "jwksRefreshInterval");
            tccl = null;
            Class<?> __type12 = int.class;
            // Same int handling as the forced-refresh interval; the two values are resolved
            // separately and nothing here relates one to the other.
            this.jwksRefreshIntervalProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, jwksRefreshIntervalProvider, __type12,
                            __qualifiers12, __requiredQualifiers12, f_jwksRefreshInterval__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers13 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text "0" gives 0 for smallrye.jwt.jwks.retain-cache-on-error-duration when
            // the key is unset.
            __qualifiers13
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.jwks.retain-cache-on-error-duration", "0"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers13 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers13.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers13
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.jwks.retain-cache-on-error-duration", "0"));
            // The longest field name in the class; the string must match
            // jwksRetainCacheOnErrorDuration exactly, including case.
            java.lang.reflect.Field f_jwksRetainCacheOnErrorDuration__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "jwksRetainCacheOnErrorDuration");
            tccl = null;
            Class<?> __type13 = int.class;
            this.jwksRetainCacheOnErrorDurationProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, jwksRetainCacheOnErrorDurationProvider, __type13,
                            __qualifiers13, __requiredQualifiers13,
                            f_jwksRetainCacheOnErrorDuration__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers14 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.decrypt.key has no default; the Optional<String> below turns an unset
            // key into an empty Optional. It is a different key from
            // smallrye.jwt.decrypt.key.location, which defaults to NONE.
            __qualifiers14
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.decrypt.key", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers14 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers14.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers14
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.decrypt.key", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_jwtDecryptKey__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "jwtDecryptKey");
            tccl = null;
            Class<?> __type14 = Optional.class;
            // Optional<String> required type for jwtDecryptKey, so the value is kept as text and
            // not converted further here.
            this.jwtDecryptKeyProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, jwtDecryptKeyProvider,
                            new ParameterizedTypeImpl(__type14, new Type[] { String.class }, null),
                            __qualifiers14, __requiredQualifiers14, f_jwtDecryptKey__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers15 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text NONE: with smallrye.jwt.verify.secretkey unset the String field
            // receives the literal NONE instead of failing as a missing key.
            __qualifiers15
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.secretkey", "NONE"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers15 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers15
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.secretkey", "NONE"));
            __requiredQualifiers15.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_jwtSecretKey__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "jwtSecretKey");
            tccl = null;
            Class<?> __type15 = String.class;
            // A plain String is the required type, so a configured value is passed through as text
            // with no conversion.
            this.jwtSecretKeyProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, jwtSecretKeyProvider, __type15, __qualifiers15,
                            __requiredQualifiers15, f_jwtSecretKey__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers16 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text "100" gives the int 100 for smallrye.jwt.key-cache-size when unset.
            __qualifiers16
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.key-cache-size", "100"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers16 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers16.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers16
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.key-cache-size", "100"));
            java.lang.reflect.Field f_keyCacheSize__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "keyCacheSize");
            tccl = null;
            Class<?> __type16 = int.class;
            // Resolved as int; the Integer from resolution is unboxed in create.
            this.keyCacheSizeProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, keyCacheSizeProvider, __type16, __qualifiers16,
                            __requiredQualifiers16, f_keyCacheSize__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers17 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text "10" gives 10 for smallrye.jwt.key-cache-time-to-live when unset; the
            // unit is not stated anywhere in this class.
            __qualifiers17
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.key-cache-time-to-live", "10"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers17 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers17.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers17
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.key-cache-time-to-live", "10"));
            java.lang.reflect.Field f_keyCacheTimeToLive__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "keyCacheTimeToLive");
            tccl = null;
            Class<?> __type17 = int.class;
            this.keyCacheTimeToLiveProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, keyCacheTimeToLiveProvider, __type17,
                            __qualifiers17, __requiredQualifiers17, f_keyCacheTimeToLive__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers18 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.decrypt.algorithm has no default; an unset key gives an empty Optional,
            // and a configured value must convert to a KeyEncryptionAlgorithm.
            __qualifiers18
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.decrypt.algorithm", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers18 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers18.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers18
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.decrypt.algorithm", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // The field keyEncryptionAlgorithm is filled from a key ending in decrypt.algorithm;
            // the link exists only in this block.
            java.lang.reflect.Field f_keyEncryptionAlgorithm__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "keyEncryptionAlgorithm");
            tccl = null;
            Class<?> __type18 = Optional.class;
            // The element type is loaded by name through the same class loader, without
            // initialization, and wrapped as Optional<KeyEncryptionAlgorithm>. If that class
            // cannot be found, the ClassNotFoundException aborts the whole constructor.
            this.keyEncryptionAlgorithmProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, keyEncryptionAlgorithmProvider,
                            new ParameterizedTypeImpl(__type18,
                                    new Type[] {
                                            Class.forName("io.smallrye.jwt.algorithm.KeyEncryptionAlgorithm", false, cl) },
                                    null),
                            __qualifiers18, __requiredQualifiers18, f_keyEncryptionAlgorithm__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers19 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text ANY for smallrye.jwt.verify.key-format; it is converted to
            // io.smallrye.jwt.KeyFormat like any configured value.
            __qualifiers19
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.key-format", "ANY"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers19 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers19
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.key-format", "ANY"));
            __requiredQualifiers19.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_keyFormat__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "keyFormat");
            tccl = null;
            // KeyFormat is named as a string and loaded without running its initializers; the
            // resulting Class object is used directly as the required type.
            Class<?> __type19 = Class.forName("io.smallrye.jwt.KeyFormat", false, cl);
            // The field type is the non-generic KeyFormat class itself, so no
            // ParameterizedTypeImpl is needed.
            this.keyFormatProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, keyFormatProvider, __type19, __qualifiers19,
                            __requiredQualifiers19, f_keyFormat__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers20 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text DEFAULT for smallrye.jwt.verify.key-provider, converted to
            // io.smallrye.jwt.KeyProvider.
            __qualifiers20
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.key-provider", "DEFAULT"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers20 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers20
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.key-provider", "DEFAULT"));
            __requiredQualifiers20.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_keyProvider__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "keyProvider");
            tccl = null;
            // KeyProvider is loaded by name through the same loader; a failure here is rethrown
            // unchanged from the constructor.
            Class<?> __type20 = Class.forName("io.smallrye.jwt.KeyProvider", false, cl);
            this.keyProviderProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, keyProviderProvider, __type20, __qualifiers20,
                            __requiredQualifiers20, f_keyProvider__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers21 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // The keystore key smallrye.jwt.keystore.decrypt.key.alias has no default, so an unset
            // alias is an empty Optional.
            __qualifiers21
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.keystore.decrypt.key.alias",
                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers21 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers21.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers21
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.keystore.decrypt.key.alias",
                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_keyStoreDecryptKeyAlias__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "keyStoreDecryptKeyAlias");
            tccl = null;
            Class<?> __type21 = Optional.class;
            // Optional<String> required type; the alias is kept as plain text.
            this.keyStoreDecryptKeyAliasProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, keyStoreDecryptKeyAliasProvider,
                            new ParameterizedTypeImpl(__type21, new Type[] { String.class }, null),
                            __qualifiers21, __requiredQualifiers21,
                            f_keyStoreDecryptKeyAlias__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers22 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.keystore.decrypt.key.password has no default; an unset password is an
            // empty Optional rather than an empty string.
            __qualifiers22
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.keystore.decrypt.key.password",
                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers22 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers22.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers22
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.keystore.decrypt.key.password",
                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_keyStoreDecryptKeyPassword__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "keyStoreDecryptKeyPassword");
            tccl = null;
            Class<?> __type22 = Optional.class;
            // Same Optional<String> shape as the alias above; the two keystore decrypt fields are
            // resolved independently.
            this.keyStoreDecryptKeyPasswordProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, keyStoreDecryptKeyPasswordProvider,
                            new ParameterizedTypeImpl(__type22, new Type[] { String.class }, null),
                            __qualifiers22, __requiredQualifiers22,
                            f_keyStoreDecryptKeyPassword__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers23 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.keystore.password declares no default; separate from the decrypt key
            // password above.
            __qualifiers23
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.keystore.password", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers23 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers23.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers23
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.keystore.password", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_keyStorePassword__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "keyStorePassword");
            tccl = null;
            Class<?> __type23 = Optional.class;
            this.keyStorePasswordProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, keyStorePasswordProvider,
                            new ParameterizedTypeImpl(__type23, new Type[] { String.class }, null),
                            __qualifiers23, __requiredQualifiers23, f_keyStorePassword__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers24 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.keystore.provider has no default; an unset value gives an empty
            // Optional.
            __qualifiers24
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.keystore.provider", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers24 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers24
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.keystore.provider", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers24.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_keyStoreProvider__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "keyStoreProvider");
            tccl = null;
            Class<?> __type24 = Optional.class;
            this.keyStoreProviderProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, keyStoreProviderProvider,
                            new ParameterizedTypeImpl(__type24, new Type[] { String.class }, null),
                            __qualifiers24, __requiredQualifiers24, f_keyStoreProvider__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers25 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.keystore.type has no default; an unset value gives an empty Optional.
            __qualifiers25
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.keystore.type", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers25 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers25
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.keystore.type", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers25.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_keyStoreType__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "keyStoreType");
            tccl = null;
            Class<?> __type25 = Optional.class;
            this.keyStoreTypeProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, keyStoreTypeProvider,
                            new ParameterizedTypeImpl(__type25, new Type[] { String.class }, null),
                            __qualifiers25, __requiredQualifiers25, f_keyStoreType__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers26 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.keystore.verify.key.alias has no default, the verify-side counterpart
            // of the decrypt alias above.
            __qualifiers26
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.keystore.verify.key.alias",
                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers26 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers26.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers26
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.keystore.verify.key.alias",
                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_keyStoreVerifyKeyAlias__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "keyStoreVerifyKeyAlias");
            tccl = null;
            Class<?> __type26 = Optional.class;
            this.keyStoreVerifyKeyAliasProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, keyStoreVerifyKeyAliasProvider,
                            new ParameterizedTypeImpl(__type26, new Type[] { String.class }, null),
                            __qualifiers26, __requiredQualifiers26,
                            f_keyStoreVerifyKeyAlias__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers27 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.time-to-live declares no default, so without configuration the
            // Optional<Long> below is empty.
            __qualifiers27
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.time-to-live", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers27 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers27
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.time-to-live", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers27.add(
                    InjectLiteral.INSTANCE);
            // The key ends in time-to-live while the field is maxTimeToLiveSecs; only this block
            // ties them together.
            java.lang.reflect.Field f_maxTimeToLiveSecs__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "maxTimeToLiveSecs");
            tccl = null;
            Class<?> __type27 = Optional.class;
            // Optional<Long> uses the boxed Long because generic type arguments cannot be
            // primitive; a configured value must fit in a long.
            this.maxTimeToLiveSecsProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, maxTimeToLiveSecsProvider,
                            new ParameterizedTypeImpl(__type27, new Type[] { Long.class }, null),
                            __qualifiers27, __requiredQualifiers27, f_maxTimeToLiveSecs__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers28 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // The default text holds two comma-separated entries, so with
            // mp.jwt.decrypt.key.algorithm unset the field gets a two-element set after each entry
            // is converted to the element type.
            __qualifiers28
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.decrypt.key.algorithm", "RSA_OAEP,RSA_OAEP_256"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers28 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers28.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers28
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.decrypt.key.algorithm", "RSA_OAEP,RSA_OAEP_256"));
            java.lang.reflect.Field f_mpJwtDecryptKeyAlgorithm__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "mpJwtDecryptKeyAlgorithm");
            tccl = null;
            // A plain Set, not Optional<Set>: this field is not wrapped in Optional, and the
            // declared default supplies its contents when the key is unset.
            Class<?> __type28 = Set.class;
            // The Set element type is KeyEncryptionAlgorithm, loaded by name again; each entry of
            // the configured list is converted to that type.
            this.mpJwtDecryptKeyAlgorithmProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, mpJwtDecryptKeyAlgorithmProvider,
                            new ParameterizedTypeImpl(__type28,
                                    new Type[] { Class.forName("io.smallrye.jwt.algorithm.KeyEncryptionAlgorithm",
                                            false, cl) },
                                    null),
                            __qualifiers28, __requiredQualifiers28,
                            f_mpJwtDecryptKeyAlgorithm__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers29 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default NONE for mp.jwt.decrypt.key.location, the mp.jwt counterpart of
            // smallrye.jwt.decrypt.key.location above.
            __qualifiers29
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.decrypt.key.location", "NONE"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers29 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers29.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers29
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.decrypt.key.location", "NONE"));
            java.lang.reflect.Field f_mpJwtDecryptKeyLocation__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "mpJwtDecryptKeyLocation");
            tccl = null;
            Class<?> __type29 = String.class;
            this.mpJwtDecryptKeyLocationProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, mpJwtDecryptKeyLocationProvider, __type29,
                            __qualifiers29, __requiredQualifiers29, f_mpJwtDecryptKeyLocation__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers30 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default NONE for mp.jwt.verify.issuer; an unset issuer is the text NONE, not an
            // empty value.
            __qualifiers30
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.issuer", "NONE"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers30 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers30
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.issuer", "NONE"));
            __requiredQualifiers30.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_mpJwtIssuer__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "mpJwtIssuer");
            tccl = null;
            Class<?> __type30 = String.class;
            this.mpJwtIssuerProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, mpJwtIssuerProvider, __type30, __qualifiers30,
                            __requiredQualifiers30, f_mpJwtIssuer__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers31 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // The key mp.jwt.verify.publickey.location is stored in mpJwtLocation, whose name
            // drops the public key wording, with default NONE.
            __qualifiers31
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.publickey.location", "NONE"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers31 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers31.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers31
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.publickey.location", "NONE"));
            java.lang.reflect.Field f_mpJwtLocation__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "mpJwtLocation");
            tccl = null;
            Class<?> __type31 = String.class;
            this.mpJwtLocationProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, mpJwtLocationProvider, __type31, __qualifiers31,
                            __requiredQualifiers31, f_mpJwtLocation__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers32 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default NONE for mp.jwt.verify.publickey, the inline counterpart of the location key
            // above.
            __qualifiers32
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.publickey", "NONE"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers32 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers32.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers32
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.publickey", "NONE"));
            java.lang.reflect.Field f_mpJwtPublicKey__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "mpJwtPublicKey");
            tccl = null;
            Class<?> __type32 = String.class;
            this.mpJwtPublicKeyProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, mpJwtPublicKeyProvider, __type32, __qualifiers32,
                            __requiredQualifiers32, f_mpJwtPublicKey__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers33 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default RS256 is a single entry, so an unset mp.jwt.verify.publickey.algorithm
            // yields a Set with one element.
            __qualifiers33
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.publickey.algorithm", "RS256"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers33 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers33.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers33
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.publickey.algorithm", "RS256"));
            java.lang.reflect.Field f_mpJwtPublicKeyAlgorithm__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "mpJwtPublicKeyAlgorithm");
            tccl = null;
            Class<?> __type33 = Set.class;
            // Set of SignatureAlgorithm, loaded by name; an entry that does not convert to that
            // type fails resolution for this field.
            this.mpJwtPublicKeyAlgorithmProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, mpJwtPublicKeyAlgorithmProvider,
                            new ParameterizedTypeImpl(__type33,
                                    new Type[] { Class.forName("io.smallrye.jwt.algorithm.SignatureAlgorithm", false,
                                            cl) },
                                    null),
                            __qualifiers33, __requiredQualifiers33,
                            f_mpJwtPublicKeyAlgorithm__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers34 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // mp.jwt.token.cookie has no default; unset means an empty Optional.
            __qualifiers34
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.token.cookie", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers34 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers34
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.token.cookie", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers34.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_mpJwtTokenCookie__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "mpJwtTokenCookie");
            tccl = null;
            Class<?> __type34 = Optional.class;
            this.mpJwtTokenCookieProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, mpJwtTokenCookieProvider,
                            new ParameterizedTypeImpl(__type34, new Type[] { String.class }, null),
                            __qualifiers34, __requiredQualifiers34, f_mpJwtTokenCookie__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers35 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // mp.jwt.token.header has no default; unset means an empty Optional.
            __qualifiers35
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.token.header", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers35 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers35.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers35
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.token.header", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_mpJwtTokenHeader__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "mpJwtTokenHeader");
            tccl = null;
            Class<?> __type35 = Optional.class;
            this.mpJwtTokenHeaderProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, mpJwtTokenHeaderProvider,
                            new ParameterizedTypeImpl(__type35, new Type[] { String.class }, null),
                            __qualifiers35, __requiredQualifiers35, f_mpJwtTokenHeader__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers36 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // mp.jwt.verify.audiences has no default; it uses the same nested
            // Optional<Set<String>> shape as smallrye.jwt.verify.aud.
            __qualifiers36
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.audiences", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers36 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers36
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.audiences", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers36.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_mpJwtVerifyAudiences__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "mpJwtVerifyAudiences");
            tccl = null;
            Class<?> __type36 = Optional.class;
            // Inner Set<String> wrapped in Optional; for example a,b gives a set of two audiences
            // and an unset key gives an empty Optional.
            this.mpJwtVerifyAudiencesProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, mpJwtVerifyAudiencesProvider,
                            new ParameterizedTypeImpl(__type36,
                                    new Type[] { new ParameterizedTypeImpl(Set.class, new Type[] { String.class }, null) },
                                    null),
                            __qualifiers36, __requiredQualifiers36, f_mpJwtVerifyAudiences__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers37 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text "60" gives 60 for mp.jwt.verify.clock.skew when unset.
            __qualifiers37
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.clock.skew", "60"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers37 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers37.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers37
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.clock.skew", "60"));
            java.lang.reflect.Field f_mpJwtVerifyClockSkew__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "mpJwtVerifyClockSkew");
            tccl = null;
            Class<?> __type37 = int.class;
            // int required type, unboxed in create after its null check.
            this.mpJwtVerifyClockSkewProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, mpJwtVerifyClockSkewProvider, __type37,
                            __qualifiers37, __requiredQualifiers37, f_mpJwtVerifyClockSkew__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers38 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // mp.jwt.verify.token.age has no default, so the Optional<Long> below is empty when
            // unset.
            __qualifiers38
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.token.age", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers38 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers38
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "mp.jwt.verify.token.age", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers38.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_mpJwtVerifyTokenAge__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "mpJwtVerifyTokenAge");
            tccl = null;
            Class<?> __type38 = Optional.class;
            // Optional<Long>, the same shape as maxTimeToLiveSecs; the two fields are resolved
            // separately.
            this.mpJwtVerifyTokenAgeProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, mpJwtVerifyTokenAgeProvider,
                            new ParameterizedTypeImpl(__type38, new Type[] { Long.class }, null),
                            __qualifiers38, __requiredQualifiers38, f_mpJwtVerifyTokenAge__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers39 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text "true" for smallrye.jwt.verify.relax-key-validation, so an unset key
            // resolves to true.
            __qualifiers39
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.relax-key-validation", "true"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers39 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers39.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers39
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.relax-key-validation", "true"));
            java.lang.reflect.Field f_relaxVerificationKeyValidation__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "relaxVerificationKeyValidation");
            tccl = null;
            Class<?> __type39 = boolean.class;
            // boolean required type; the declared default true is applied during resolution,
            // before create sees the value.
            this.relaxVerificationKeyValidationProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, relaxVerificationKeyValidationProvider, __type39,
                            __qualifiers39, __requiredQualifiers39,
                            f_relaxVerificationKeyValidation__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers40 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text "true" for smallrye.jwt.require.named-principal.
            __qualifiers40
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.require.named-principal", "true"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers40 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers40.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers40
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.require.named-principal", "true"));
            java.lang.reflect.Field f_requireNamedPrincipal__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "requireNamedPrincipal");
            tccl = null;
            Class<?> __type40 = Optional.class;
            // The field is Optional<Boolean> even though a default is declared, so with the key
            // unset the Optional is expected to hold true rather than be empty.
            this.requireNamedPrincipalProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, requireNamedPrincipalProvider,
                            new ParameterizedTypeImpl(__type40, new Type[] { Boolean.class }, null),
                            __qualifiers40, __requiredQualifiers40, f_requireNamedPrincipal__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers41 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.required.claims has no default; unset means an empty Optional.
            __qualifiers41
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.required.claims", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers41 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers41
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.required.claims", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers41.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_requiredClaims__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "requiredClaims");
            tccl = null;
            Class<?> __type41 = Optional.class;
            // Nested Optional<Set<String>>; a configured list such as sub,iss becomes a
            // two-element set of claim names.
            this.requiredClaimsProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, requiredClaimsProvider,
                            new ParameterizedTypeImpl(__type41,
                                    new Type[] { new ParameterizedTypeImpl(Set.class, new Type[] { String.class }, null) },
                                    null),
                            __qualifiers41, __requiredQualifiers41, f_requiredClaims__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers42 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.verify.algorithm has no default, unlike the
            // mp.jwt.verify.publickey.algorithm key, which defaults to RS256.
            __qualifiers42
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.algorithm", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers42 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers42.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers42
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.algorithm", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_signatureAlgorithm__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "signatureAlgorithm");
            tccl = null;
            Class<?> __type42 = Optional.class;
            // A single optional SignatureAlgorithm, not a set: an unset key gives an empty
            // Optional, and a configured value must convert to one algorithm.
            this.signatureAlgorithmProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, signatureAlgorithmProvider,
                            new ParameterizedTypeImpl(__type42,
                                    new Type[] { Class.forName("io.smallrye.jwt.algorithm.SignatureAlgorithm", false,
                                            cl) },
                                    null),
                            __qualifiers42, __requiredQualifiers42, f_signatureAlgorithm__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers43 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.path.sub has no default; unset means an empty Optional.
            __qualifiers43
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.path.sub", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers43 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers43
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.path.sub", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers43.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_subPath__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "subPath");
            tccl = null;
            Class<?> __type43 = Optional.class;
            this.subPathProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, subPathProvider,
                            new ParameterizedTypeImpl(__type43, new Type[] { String.class }, null),
                            __qualifiers43, __requiredQualifiers43, f_subPath__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers44 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.client.tls.certificate has no default; unset means an empty Optional.
            __qualifiers44
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.client.tls.certificate", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers44 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers44
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.client.tls.certificate", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers44.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_tlsCertificate__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "tlsCertificate");
            tccl = null;
            Class<?> __type44 = Optional.class;
            this.tlsCertificateProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, tlsCertificateProvider,
                            new ParameterizedTypeImpl(__type44, new Type[] { String.class }, null),
                            __qualifiers44, __requiredQualifiers44, f_tlsCertificate__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers45 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.client.tls.certificate.path has no default and is a separate key from
            // the certificate key above.
            __qualifiers45
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.client.tls.certificate.path", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers45 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers45.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers45
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.client.tls.certificate.path", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_tlsCertificatePath__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "tlsCertificatePath");
            tccl = null;
            Class<?> __type45 = Optional.class;
            this.tlsCertificatePathProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, tlsCertificatePathProvider,
                            new ParameterizedTypeImpl(__type45, new Type[] { String.class }, null),
                            __qualifiers45, __requiredQualifiers45, f_tlsCertificatePath__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers46 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text "false" for smallrye.jwt.client.tls.trust-all.
            __qualifiers46
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.client.tls.trust-all", "false"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers46 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers46.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers46
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.client.tls.trust-all", "false"));
            java.lang.reflect.Field f_tlsTrustAll__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "tlsTrustAll");
            tccl = null;
            Class<?> __type46 = boolean.class;
            // boolean required type; create unboxes it after its null check.
            this.tlsTrustAllProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, tlsTrustAllProvider, __type46, __qualifiers46,
                            __requiredQualifiers46, f_tlsTrustAll__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers47 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // The key smallrye.jwt.client.tls.hosts feeds the field tlsTrustedHosts and has no
            // default.
            __qualifiers47
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.client.tls.hosts", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers47 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers47
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.client.tls.hosts", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            __requiredQualifiers47.add(
                    InjectLiteral.INSTANCE);
            java.lang.reflect.Field f_tlsTrustedHosts__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "tlsTrustedHosts");
            tccl = null;
            Class<?> __type47 = Optional.class;
            // Nested Optional<Set<String>>: a host list such as a,b becomes a two-element set.
            this.tlsTrustedHostsProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, tlsTrustedHostsProvider,
                            new ParameterizedTypeImpl(__type47,
                                    new Type[] { new ParameterizedTypeImpl(Set.class, new Type[] { String.class }, null) },
                                    null),
                            __qualifiers47, __requiredQualifiers47, f_tlsTrustedHosts__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers48 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.token.cookie has no default; unset means an empty Optional.
            __qualifiers48
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.token.cookie", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers48 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers48.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers48
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.token.cookie", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_tokenCookie__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "tokenCookie");
            tccl = null;
            Class<?> __type48 = Optional.class;
            this.tokenCookieProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, tokenCookieProvider,
                            new ParameterizedTypeImpl(__type48, new Type[] { String.class }, null),
                            __qualifiers48, __requiredQualifiers48, f_tokenCookie__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers49 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.token.decryption.kid has no default; unset means an empty Optional.
            __qualifiers49
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.token.decryption.kid", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers49 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers49.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers49
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.token.decryption.kid", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_tokenDecryptionKeyId__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "tokenDecryptionKeyId");
            tccl = null;
            Class<?> __type49 = Optional.class;
            this.tokenDecryptionKeyIdProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, tokenDecryptionKeyIdProvider,
                            new ParameterizedTypeImpl(__type49, new Type[] { String.class }, null),
                            __qualifiers49, __requiredQualifiers49, f_tokenDecryptionKeyId__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers50 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.token.header has no default; unset means an empty Optional.
            __qualifiers50
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.token.header", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers50 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers50.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers50
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.token.header", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_tokenHeader__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "tokenHeader");
            tccl = null;
            Class<?> __type50 = Optional.class;
            this.tokenHeaderProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, tokenHeaderProvider,
                            new ParameterizedTypeImpl(__type50, new Type[] { String.class }, null),
                            __qualifiers50, __requiredQualifiers50, f_tokenHeader__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers51 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // smallrye.jwt.token.kid has no default; unset means an empty Optional.
            __qualifiers51
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.token.kid", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers51 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers51.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers51
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.token.kid", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            java.lang.reflect.Field f_tokenKeyId__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "tokenKeyId");
            tccl = null;
            Class<?> __type51 = Optional.class;
            this.tokenKeyIdProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, tokenKeyIdProvider,
                            new ParameterizedTypeImpl(__type51, new Type[] { String.class }, null),
                            __qualifiers51, __requiredQualifiers51, f_tokenKeyId__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers52 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text Bearer for smallrye.jwt.token.schemes.
            __qualifiers52
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.token.schemes", "Bearer"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers52 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers52.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers52
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.token.schemes", "Bearer"));
            java.lang.reflect.Field f_tokenSchemes__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "tokenSchemes");
            tccl = null;
            // Injected as a single String, so a configured value with several comma-separated
            // schemes arrives as one unsplit string.
            Class<?> __type52 = String.class;
            this.tokenSchemesProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, tokenSchemesProvider, __type52,
                            __qualifiers52, __requiredQualifiers52, f_tokenSchemes__JWTAuthContextInfoProvider,
                            -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers53 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default text "false" for smallrye.jwt.verify.certificateThumbprint, the only key
            // here written in camel case.
            __qualifiers53
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.certificateThumbprint", "false"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers53 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers53.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers53
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.certificateThumbprint", "false"));
            java.lang.reflect.Field f_verifyCertificateThumbprint__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "verifyCertificateThumbprint");
            tccl = null;
            Class<?> __type53 = boolean.class;
            this.verifyCertificateThumbprintProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, verifyCertificateThumbprintProvider,
                            __type53, __qualifiers53, __requiredQualifiers53,
                            f_verifyCertificateThumbprint__JWTAuthContextInfoProvider, -1, false));
            java.util.HashSet<java.lang.annotation.Annotation> __qualifiers54 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    1);
            // Default NONE for smallrye.jwt.verify.key.location, the smallrye counterpart of
            // mp.jwt.verify.publickey.location.
            __qualifiers54
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.key.location", "NONE"));
            java.util.HashSet<java.lang.annotation.Annotation> __requiredQualifiers54 = new java.util.HashSet<java.lang.annotation.Annotation>(
                    2);
            __requiredQualifiers54.add(
                    InjectLiteral.INSTANCE);
            __requiredQualifiers54
                    .add(new ConfigProperty_ArcAnnotationLiteral(
                            "smallrye.jwt.verify.key.location", "NONE"));
            java.lang.reflect.Field f_verifyKeyLocation__JWTAuthContextInfoProvider = io.quarkus.arc.impl.Reflections
                    .findField(
                            JWTAuthContextInfoProvider.class,
                            "verifyKeyLocation");
            tccl = null;
            Class<?> __type54 = String.class;
            // The last of the 55 wrappers; after this every supplier field is assigned, as a final
            // field must be before the constructor ends.
            this.verifyKeyLocationProvider = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, verifyKeyLocationProvider, __type54,
                            __qualifiers54, __requiredQualifiers54, f_verifyKeyLocation__JWTAuthContextInfoProvider,
                            -1, false));
        } catch (Throwable __t) {
            // rethrow lets a checked exception such as ClassNotFoundException leave a constructor
            // that declares none; it is written as throw so the compiler sees this path end.
            throw rethrow(__t);
        }
    }

    /**
     * Makes a new provider and fills its fields one by one in the constructor's order. For each
     * field, get() on the wrapper yields the reference provider, and calling it with a child
     * context resolves the value. The first failing field ends creation, and the partly filled
     * instance is dropped because it is only returned at the end.
     */
    @Override
    public JWTAuthContextInfoProvider create(CreationalContext context) {
        try {
            // The no-argument constructor runs first; any values it gives these fields are
            // overwritten by the injections below.
            JWTAuthContextInfoProvider instance = new JWTAuthContextInfoProvider();
            try {
                // The wrapper returns the per-field reference provider; anything else would fail
                // the cast below with a ClassCastException, which the catch wraps with this
                // field's name.
                Object v__alwaysCheckAuthorization_0 = alwaysCheckAuthorizationProvider.get();
                // CreationalContextImpl.child links this resolution to the outer context, so
                // objects created while resolving the value are tracked with it.
                Object __injectedReference_alwaysCheckAuthorization_0 = ((InjectableReferenceProvider) v__alwaysCheckAuthorization_0)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__alwaysCheckAuthorization_0, context));
                // A boolean field cannot hold null, and unboxing null would throw
                // NullPointerException, so a null result becomes false first; here that matches
                // the declared default false.
                if (__injectedReference_alwaysCheckAuthorization_0 == null) {
                    __injectedReference_alwaysCheckAuthorization_0 = false;
                }
                instance.alwaysCheckAuthorization = (Boolean) __injectedReference_alwaysCheckAuthorization_0;
            } catch (RuntimeException e) {
                // Only RuntimeException is wrapped, with a message naming the declared type and
                // field, so the cause is tied to one config key; errors pass through unwrapped.
                throw new RuntimeException(
                        "Error injecting boolean io.smallrye.jwt.config.JWTAuthContextInfoProvider.alwaysCheckAuthorization",
                        e);
            }
            try {
                // A String field gets no null fallback: whatever resolution returns, including
                // null, is stored as is.
                Object v__decryptionKeyLocation_1 = decryptionKeyLocationProvider.get();
                java.lang.String __injectedReference_decryptionKeyLocation_1 = (java.lang.String) ((InjectableReferenceProvider) v__decryptionKeyLocation_1)
                        .get(
                                CreationalContextImpl
                                        .child((InjectableReferenceProvider) v__decryptionKeyLocation_1, context));
                instance.decryptionKeyLocation = __injectedReference_decryptionKeyLocation_1;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.lang.String io.smallrye.jwt.config.JWTAuthContextInfoProvider.decryptionKeyLocation",
                        e);
            }
            try {
                // Only the raw Optional type is cast here; the element type was fixed by the
                // required type in the constructor, so no generic check happens at this point.
                Object v__defaultGroupsClaim_2 = defaultGroupsClaimProvider.get();
                java.util.Optional __injectedReference_defaultGroupsClaim_2 = (java.util.Optional) ((InjectableReferenceProvider) v__defaultGroupsClaim_2)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__defaultGroupsClaim_2, context));
                // Stored unchanged, whether the Optional is empty or holds a claim name.
                instance.defaultGroupsClaim = __injectedReference_defaultGroupsClaim_2;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.defaultGroupsClaim",
                        e);
            }
            try {
                // Same path as defaultGroupsClaim: reference provider, child context, raw Optional
                // cast, direct store.
                Object v__defaultSubClaim_3 = defaultSubClaimProvider.get();
                java.util.Optional __injectedReference_defaultSubClaim_3 = (java.util.Optional) ((InjectableReferenceProvider) v__defaultSubClaim_3)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__defaultSubClaim_3, context));
                instance.defaultSubClaim = __injectedReference_defaultSubClaim_3;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.defaultSubClaim",
                        e);
            }
            try {
                Object v__expGracePeriodSecs_4 = expGracePeriodSecsProvider.get();
                Object __injectedReference_expGracePeriodSecs_4 = ((InjectableReferenceProvider) v__expGracePeriodSecs_4)
                        .get(
                                CreationalContextImpl.child((InjectableReferenceProvider) v__expGracePeriodSecs_4,
                                        context));
                // A null result becomes 0 before unboxing; that is also what the declared default
                // "0" gives.
                if (__injectedReference_expGracePeriodSecs_4 == null) {
                    __injectedReference_expGracePeriodSecs_4 = 0;
                }
                // The Object is cast to Integer and auto-unboxed into the int field.
                instance.expGracePeriodSecs = (Integer) __injectedReference_expGracePeriodSecs_4;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting int io.smallrye.jwt.config.JWTAuthContextInfoProvider.expGracePeriodSecs",
                        e);
            }
            try {
                Object v__expectedAudience_5 = expectedAudienceProvider.get();
                // Cast to raw Optional; the Set<String> inside is not inspected here.
                java.util.Optional __injectedReference_expectedAudience_5 = (java.util.Optional) ((InjectableReferenceProvider) v__expectedAudience_5)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__expectedAudience_5, context));
                // Assigned without checking whether the Optional is empty.
                instance.expectedAudience = __injectedReference_expectedAudience_5;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.util.Set<java.lang.String>> io.smallrye.jwt.config.JWTAuthContextInfoProvider.expectedAudience",
                        e);
            }
            try {
                Object v__fetchRemoteKeysOnStartup_6 = fetchRemoteKeysOnStartupProvider.get();
                Object __injectedReference_fetchRemoteKeysOnStartup_6 = ((InjectableReferenceProvider) v__fetchRemoteKeysOnStartup_6)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__fetchRemoteKeysOnStartup_6, context));
                // Null becomes false, which matches the declared default for this key.
                if (__injectedReference_fetchRemoteKeysOnStartup_6 == null) {
                    __injectedReference_fetchRemoteKeysOnStartup_6 = false;
                }
                instance.fetchRemoteKeysOnStartup = (Boolean) __injectedReference_fetchRemoteKeysOnStartup_6;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting boolean io.smallrye.jwt.config.JWTAuthContextInfoProvider.fetchRemoteKeysOnStartup",
                        e);
            }
            try {
                Object v__forcedJwksRefreshInterval_7 = forcedJwksRefreshIntervalProvider.get();
                Object __injectedReference_forcedJwksRefreshInterval_7 = ((InjectableReferenceProvider) v__forcedJwksRefreshInterval_7)
                        .get(
                                CreationalContextImpl.child(
                                        (InjectableReferenceProvider) v__forcedJwksRefreshInterval_7, context));
                // A null result falls back to 0, not to the declared 30; the default is applied
                // during resolution, so this branch only runs if resolution itself returns null.
                if (__injectedReference_forcedJwksRefreshInterval_7 == null) {
                    __injectedReference_forcedJwksRefreshInterval_7 = 0;
                }
                instance.forcedJwksRefreshInterval = (Integer) __injectedReference_forcedJwksRefreshInterval_7;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting int io.smallrye.jwt.config.JWTAuthContextInfoProvider.forcedJwksRefreshInterval",
                        e);
            }
            try {
                Object v__groupsPath_8 = groupsPathProvider.get();
                java.util.Optional __injectedReference_groupsPath_8 = (java.util.Optional) ((InjectableReferenceProvider) v__groupsPath_8)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__groupsPath_8, context));
                // The Optional is stored as returned; no path parsing happens here.
                instance.groupsPath = __injectedReference_groupsPath_8;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.groupsPath",
                        e);
            }
            try {
                Object v__groupsSeparator_9 = groupsSeparatorProvider.get();
                java.lang.String __injectedReference_groupsSeparator_9 = (java.lang.String) ((InjectableReferenceProvider) v__groupsSeparator_9)
                        .get(
                                CreationalContextImpl
                                        .child((InjectableReferenceProvider) v__groupsSeparator_9, context));
                // Stored as returned; the single-space default reaches the field through
                // resolution, not through any fallback in this method.
                instance.groupsSeparator = __injectedReference_groupsSeparator_9;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.lang.String io.smallrye.jwt.config.JWTAuthContextInfoProvider.groupsSeparator",
                        e);
            }
            try {
                Object v__httpProxyHost_10 = httpProxyHostProvider.get();
                java.util.Optional __injectedReference_httpProxyHost_10 = (java.util.Optional) ((InjectableReferenceProvider) v__httpProxyHost_10)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__httpProxyHost_10, context));
                // No null fallback for this Optional field; the host and port are set
                // independently.
                instance.httpProxyHost = __injectedReference_httpProxyHost_10;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.httpProxyHost",
                        e);
            }
            try {
                Object v__httpProxyPort_11 = httpProxyPortProvider.get();
                Object __injectedReference_httpProxyPort_11 = ((InjectableReferenceProvider) v__httpProxyPort_11)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__httpProxyPort_11, context));
                // Null gives port 0 here, whereas an unset key resolves to the declared 80 before
                // this branch is reached.
                if (__injectedReference_httpProxyPort_11 == null) {
                    __injectedReference_httpProxyPort_11 = 0;
                }
                instance.httpProxyPort = (Integer) __injectedReference_httpProxyPort_11;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting int io.smallrye.jwt.config.JWTAuthContextInfoProvider.httpProxyPort",
                        e);
            }
            try {
                Object v__jwksRefreshInterval_12 = jwksRefreshIntervalProvider.get();
                Object __injectedReference_jwksRefreshInterval_12 = ((InjectableReferenceProvider) v__jwksRefreshInterval_12)
                        .get(
                                CreationalContextImpl
                                        .child((InjectableReferenceProvider) v__jwksRefreshInterval_12, context));
                // Null gives 0, not the declared 60; only a null result from resolution reaches
                // this branch.
                if (__injectedReference_jwksRefreshInterval_12 == null) {
                    __injectedReference_jwksRefreshInterval_12 = 0;
                }
                instance.jwksRefreshInterval = (Integer) __injectedReference_jwksRefreshInterval_12;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting int io.smallrye.jwt.config.JWTAuthContextInfoProvider.jwksRefreshInterval",
                        e);
            }
            try {
                Object v__jwksRetainCacheOnErrorDuration_13 = jwksRetainCacheOnErrorDurationProvider.get();
                Object __injectedReference_jwksRetainCacheOnErrorDuration_13 = ((InjectableReferenceProvider) v__jwksRetainCacheOnErrorDuration_13)
                        .get(
                                CreationalContextImpl.child(
                                        (InjectableReferenceProvider) v__jwksRetainCacheOnErrorDuration_13,
                                        context));
                // Null gives 0, the same as the declared default "0" for this key.
                if (__injectedReference_jwksRetainCacheOnErrorDuration_13 == null) {
                    __injectedReference_jwksRetainCacheOnErrorDuration_13 = 0;
                }
                instance.jwksRetainCacheOnErrorDuration = (Integer) __injectedReference_jwksRetainCacheOnErrorDuration_13;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting int io.smallrye.jwt.config.JWTAuthContextInfoProvider.jwksRetainCacheOnErrorDuration",
                        e);
            }
            try {
                Object v__jwtDecryptKey_14 = jwtDecryptKeyProvider.get();
                java.util.Optional __injectedReference_jwtDecryptKey_14 = (java.util.Optional) ((InjectableReferenceProvider) v__jwtDecryptKey_14)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__jwtDecryptKey_14, context));
                // The Optional decrypt key is stored as returned, empty when the key is unset.
                instance.jwtDecryptKey = __injectedReference_jwtDecryptKey_14;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.jwtDecryptKey",
                        e);
            }
            try {
                Object v__jwtSecretKey_15 = jwtSecretKeyProvider.get();
                java.lang.String __injectedReference_jwtSecretKey_15 = (java.lang.String) ((InjectableReferenceProvider) v__jwtSecretKey_15)
                        .get(
                                CreationalContextImpl.child((InjectableReferenceProvider) v__jwtSecretKey_15,
                                        context));
                // Stored as returned; with the key unset this is the text NONE, not null.
                instance.jwtSecretKey = __injectedReference_jwtSecretKey_15;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.lang.String io.smallrye.jwt.config.JWTAuthContextInfoProvider.jwtSecretKey",
                        e);
            }
            try {
                Object v__keyCacheSize_16 = keyCacheSizeProvider.get();
                Object __injectedReference_keyCacheSize_16 = ((InjectableReferenceProvider) v__keyCacheSize_16)
                        .get(
                                CreationalContextImpl.child((InjectableReferenceProvider) v__keyCacheSize_16,
                                        context));
                // Null gives 0, not the declared 100; an unset key normally resolves to 100 before
                // this point.
                if (__injectedReference_keyCacheSize_16 == null) {
                    __injectedReference_keyCacheSize_16 = 0;
                }
                instance.keyCacheSize = (Integer) __injectedReference_keyCacheSize_16;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting int io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyCacheSize",
                        e);
            }
            try {
                Object v__keyCacheTimeToLive_17 = keyCacheTimeToLiveProvider.get();
                Object __injectedReference_keyCacheTimeToLive_17 = ((InjectableReferenceProvider) v__keyCacheTimeToLive_17)
                        .get(
                                CreationalContextImpl.child((InjectableReferenceProvider) v__keyCacheTimeToLive_17,
                                        context));
                // Null gives 0, not the declared 10; only a null result from resolution takes this
                // branch.
                if (__injectedReference_keyCacheTimeToLive_17 == null) {
                    __injectedReference_keyCacheTimeToLive_17 = 0;
                }
                instance.keyCacheTimeToLive = (Integer) __injectedReference_keyCacheTimeToLive_17;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting int io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyCacheTimeToLive",
                        e);
            }
            try {
                Object v__keyEncryptionAlgorithm_18 = keyEncryptionAlgorithmProvider.get();
                // Cast to raw Optional; the KeyEncryptionAlgorithm inside was converted during
                // resolution.
                java.util.Optional __injectedReference_keyEncryptionAlgorithm_18 = (java.util.Optional) ((InjectableReferenceProvider) v__keyEncryptionAlgorithm_18)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__keyEncryptionAlgorithm_18, context));
                instance.keyEncryptionAlgorithm = __injectedReference_keyEncryptionAlgorithm_18;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<io.smallrye.jwt.algorithm.KeyEncryptionAlgorithm> io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyEncryptionAlgorithm",
                        e);
            }
            try {
                Object v__keyFormat_19 = keyFormatProvider.get();
                // Cast to io.smallrye.jwt.KeyFormat; a value of any other class fails here and is
                // reported with this field's name.
                io.smallrye.jwt.KeyFormat __injectedReference_keyFormat_19 = (io.smallrye.jwt.KeyFormat) ((InjectableReferenceProvider) v__keyFormat_19)
                        .get(
                                CreationalContextImpl.child((InjectableReferenceProvider) v__keyFormat_19, context));
                instance.keyFormat = __injectedReference_keyFormat_19;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.smallrye.jwt.KeyFormat io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyFormat",
                        e);
            }
            try {
                Object v__keyProvider_20 = keyProviderProvider.get();
                // Cast to io.smallrye.jwt.KeyProvider; like keyFormat, it has no null fallback and
                // stores whatever resolution gives.
                io.smallrye.jwt.KeyProvider __injectedReference_keyProvider_20 = (io.smallrye.jwt.KeyProvider) ((InjectableReferenceProvider) v__keyProvider_20)
                        .get(
                                CreationalContextImpl.child((InjectableReferenceProvider) v__keyProvider_20, context));
                instance.keyProvider = __injectedReference_keyProvider_20;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.smallrye.jwt.KeyProvider io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyProvider",
                        e);
            }
            try {
                Object v__keyStoreDecryptKeyAlias_21 = keyStoreDecryptKeyAliasProvider.get();
                // From here through keyStoreVerifyKeyAlias the keystore fields follow the same
                // pattern: raw Optional cast and direct store.
                java.util.Optional __injectedReference_keyStoreDecryptKeyAlias_21 = (java.util.Optional) ((InjectableReferenceProvider) v__keyStoreDecryptKeyAlias_21)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__keyStoreDecryptKeyAlias_21, context));
                instance.keyStoreDecryptKeyAlias = __injectedReference_keyStoreDecryptKeyAlias_21;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyStoreDecryptKeyAlias",
                        e);
            }
            try {
                Object v__keyStoreDecryptKeyPassword_22 = keyStoreDecryptKeyPasswordProvider.get();
                // The decrypt key password Optional is stored without being read or logged here.
                java.util.Optional __injectedReference_keyStoreDecryptKeyPassword_22 = (java.util.Optional) ((InjectableReferenceProvider) v__keyStoreDecryptKeyPassword_22)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__keyStoreDecryptKeyPassword_22, context));
                instance.keyStoreDecryptKeyPassword = __injectedReference_keyStoreDecryptKeyPassword_22;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyStoreDecryptKeyPassword",
                        e);
            }
            try {
                Object v__keyStorePassword_23 = keyStorePasswordProvider.get();
                // The keystore password Optional is stored without being read or logged here.
                java.util.Optional __injectedReference_keyStorePassword_23 = (java.util.Optional) ((InjectableReferenceProvider) v__keyStorePassword_23)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__keyStorePassword_23, context));
                instance.keyStorePassword = __injectedReference_keyStorePassword_23;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyStorePassword",
                        e);
            }
            try {
                Object v__keyStoreProvider_24 = keyStoreProviderProvider.get();
                // Optional keystore provider name, stored unchanged.
                java.util.Optional __injectedReference_keyStoreProvider_24 = (java.util.Optional) ((InjectableReferenceProvider) v__keyStoreProvider_24)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__keyStoreProvider_24, context));
                instance.keyStoreProvider = __injectedReference_keyStoreProvider_24;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyStoreProvider",
                        e);
            }
            try {
                Object v__keyStoreType_25 = keyStoreTypeProvider.get();
                // Optional keystore type, stored unchanged.
                java.util.Optional __injectedReference_keyStoreType_25 = (java.util.Optional) ((InjectableReferenceProvider) v__keyStoreType_25)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__keyStoreType_25, context));
                instance.keyStoreType = __injectedReference_keyStoreType_25;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyStoreType",
                        e);
            }
            try {
                Object v__keyStoreVerifyKeyAlias_26 = keyStoreVerifyKeyAliasProvider.get();
                // Optional verify alias, the last of the keystore fields.
                java.util.Optional __injectedReference_keyStoreVerifyKeyAlias_26 = (java.util.Optional) ((InjectableReferenceProvider) v__keyStoreVerifyKeyAlias_26)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__keyStoreVerifyKeyAlias_26, context));
                instance.keyStoreVerifyKeyAlias = __injectedReference_keyStoreVerifyKeyAlias_26;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyStoreVerifyKeyAlias",
                        e);
            }
            try {
                Object v__maxTimeToLiveSecs_27 = maxTimeToLiveSecsProvider.get();
                // Optional<Long> cast to raw Optional; the Long inside is not unboxed here.
                java.util.Optional __injectedReference_maxTimeToLiveSecs_27 = (java.util.Optional) ((InjectableReferenceProvider) v__maxTimeToLiveSecs_27)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__maxTimeToLiveSecs_27, context));
                instance.maxTimeToLiveSecs = __injectedReference_maxTimeToLiveSecs_27;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.Long> io.smallrye.jwt.config.JWTAuthContextInfoProvider.maxTimeToLiveSecs",
                        e);
            }
            try {
                Object v__mpJwtDecryptKeyAlgorithm_28 = mpJwtDecryptKeyAlgorithmProvider.get();
                // Cast to raw Set; with the key unset this is the two-element set built from the
                // default text.
                java.util.Set __injectedReference_mpJwtDecryptKeyAlgorithm_28 = (java.util.Set) ((InjectableReferenceProvider) v__mpJwtDecryptKeyAlgorithm_28)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__mpJwtDecryptKeyAlgorithm_28, context));
                instance.mpJwtDecryptKeyAlgorithm = __injectedReference_mpJwtDecryptKeyAlgorithm_28;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Set<io.smallrye.jwt.algorithm.KeyEncryptionAlgorithm> io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtDecryptKeyAlgorithm",
                        e);
            }
            try {
                Object v__mpJwtDecryptKeyLocation_29 = mpJwtDecryptKeyLocationProvider.get();
                // Stored as returned; the default makes it the text NONE when the key is unset.
                java.lang.String __injectedReference_mpJwtDecryptKeyLocation_29 = (java.lang.String) ((InjectableReferenceProvider) v__mpJwtDecryptKeyLocation_29)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__mpJwtDecryptKeyLocation_29, context));
                instance.mpJwtDecryptKeyLocation = __injectedReference_mpJwtDecryptKeyLocation_29;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.lang.String io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtDecryptKeyLocation",
                        e);
            }
            try {
                Object v__mpJwtIssuer_30 = mpJwtIssuerProvider.get();
                // Issuer text stored as returned; NONE when the key is unset.
                java.lang.String __injectedReference_mpJwtIssuer_30 = (java.lang.String) ((InjectableReferenceProvider) v__mpJwtIssuer_30)
                        .get(
                                CreationalContextImpl.child((InjectableReferenceProvider) v__mpJwtIssuer_30,
                                        context));
                instance.mpJwtIssuer = __injectedReference_mpJwtIssuer_30;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.lang.String io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtIssuer",
                        e);
            }
            try {
                Object v__mpJwtLocation_31 = mpJwtLocationProvider.get();
                // Public key location text stored as returned; NONE when the key is unset.
                java.lang.String __injectedReference_mpJwtLocation_31 = (java.lang.String) ((InjectableReferenceProvider) v__mpJwtLocation_31)
                        .get(
                                CreationalContextImpl.child((InjectableReferenceProvider) v__mpJwtLocation_31,
                                        context));
                instance.mpJwtLocation = __injectedReference_mpJwtLocation_31;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.lang.String io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtLocation",
                        e);
            }
            try {
                Object v__mpJwtPublicKey_32 = mpJwtPublicKeyProvider.get();
                // Inline public key text stored as returned; NONE when the key is unset.
                java.lang.String __injectedReference_mpJwtPublicKey_32 = (java.lang.String) ((InjectableReferenceProvider) v__mpJwtPublicKey_32)
                        .get(
                                CreationalContextImpl.child((InjectableReferenceProvider) v__mpJwtPublicKey_32,
                                        context));
                instance.mpJwtPublicKey = __injectedReference_mpJwtPublicKey_32;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.lang.String io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtPublicKey",
                        e);
            }
            try {
                Object v__mpJwtPublicKeyAlgorithm_33 = mpJwtPublicKeyAlgorithmProvider.get();
                // Cast to raw Set; with the key unset this is a one-element set from the default
                // RS256.
                java.util.Set __injectedReference_mpJwtPublicKeyAlgorithm_33 = (java.util.Set) ((InjectableReferenceProvider) v__mpJwtPublicKeyAlgorithm_33)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__mpJwtPublicKeyAlgorithm_33, context));
                instance.mpJwtPublicKeyAlgorithm = __injectedReference_mpJwtPublicKeyAlgorithm_33;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Set<io.smallrye.jwt.algorithm.SignatureAlgorithm> io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtPublicKeyAlgorithm",
                        e);
            }
            try {
                Object v__mpJwtTokenCookie_34 = mpJwtTokenCookieProvider.get();
                // Optional cookie name, stored unchanged.
                java.util.Optional __injectedReference_mpJwtTokenCookie_34 = (java.util.Optional) ((InjectableReferenceProvider) v__mpJwtTokenCookie_34)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__mpJwtTokenCookie_34, context));
                instance.mpJwtTokenCookie = __injectedReference_mpJwtTokenCookie_34;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtTokenCookie",
                        e);
            }
            try {
                Object v__mpJwtTokenHeader_35 = mpJwtTokenHeaderProvider.get();
                // Optional header name, stored unchanged.
                java.util.Optional __injectedReference_mpJwtTokenHeader_35 = (java.util.Optional) ((InjectableReferenceProvider) v__mpJwtTokenHeader_35)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__mpJwtTokenHeader_35, context));
                instance.mpJwtTokenHeader = __injectedReference_mpJwtTokenHeader_35;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtTokenHeader",
                        e);
            }
            try {
                Object v__mpJwtVerifyAudiences_36 = mpJwtVerifyAudiencesProvider.get();
                // Cast to raw Optional; the audience Set inside is not copied or checked here.
                java.util.Optional __injectedReference_mpJwtVerifyAudiences_36 = (java.util.Optional) ((InjectableReferenceProvider) v__mpJwtVerifyAudiences_36)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__mpJwtVerifyAudiences_36, context));
                instance.mpJwtVerifyAudiences = __injectedReference_mpJwtVerifyAudiences_36;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.util.Set<java.lang.String>> io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtVerifyAudiences",
                        e);
            }
            try {
                Object v__mpJwtVerifyClockSkew_37 = mpJwtVerifyClockSkewProvider.get();
                Object __injectedReference_mpJwtVerifyClockSkew_37 = ((InjectableReferenceProvider) v__mpJwtVerifyClockSkew_37)
                        .get(
                                CreationalContextImpl.child((InjectableReferenceProvider) v__mpJwtVerifyClockSkew_37,
                                        context));
                // Null gives 0, not the declared 60; an unset key resolves to 60 before this
                // point.
                if (__injectedReference_mpJwtVerifyClockSkew_37 == null) {
                    __injectedReference_mpJwtVerifyClockSkew_37 = 0;
                }
                instance.mpJwtVerifyClockSkew = (Integer) __injectedReference_mpJwtVerifyClockSkew_37;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting int io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtVerifyClockSkew",
                        e);
            }
            try {
                Object v__mpJwtVerifyTokenAge_38 = mpJwtVerifyTokenAgeProvider.get();
                // Optional<Long> stored as returned; empty when the key is unset.
                java.util.Optional __injectedReference_mpJwtVerifyTokenAge_38 = (java.util.Optional) ((InjectableReferenceProvider) v__mpJwtVerifyTokenAge_38)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__mpJwtVerifyTokenAge_38, context));
                instance.mpJwtVerifyTokenAge = __injectedReference_mpJwtVerifyTokenAge_38;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.Long> io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtVerifyTokenAge",
                        e);
            }
            try {
                Object v__relaxVerificationKeyValidation_39 = relaxVerificationKeyValidationProvider.get();
                Object __injectedReference_relaxVerificationKeyValidation_39 = ((InjectableReferenceProvider) v__relaxVerificationKeyValidation_39)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__relaxVerificationKeyValidation_39, context));
                // Null falls back to false, while the declared default is true; only a null result
                // from resolution reaches this branch, since an unset key already resolves to
                // true.
                if (__injectedReference_relaxVerificationKeyValidation_39 == null) {
                    __injectedReference_relaxVerificationKeyValidation_39 = false;
                }
                instance.relaxVerificationKeyValidation = (Boolean) __injectedReference_relaxVerificationKeyValidation_39;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting boolean io.smallrye.jwt.config.JWTAuthContextInfoProvider.relaxVerificationKeyValidation",
                        e);
            }
            try {
                Object v__requireNamedPrincipal_40 = requireNamedPrincipalProvider.get();
                // Optional<Boolean> gets no fallback here, unlike the primitive boolean fields.
                java.util.Optional __injectedReference_requireNamedPrincipal_40 = (java.util.Optional) ((InjectableReferenceProvider) v__requireNamedPrincipal_40)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__requireNamedPrincipal_40, context));
                instance.requireNamedPrincipal = __injectedReference_requireNamedPrincipal_40;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.Boolean> io.smallrye.jwt.config.JWTAuthContextInfoProvider.requireNamedPrincipal",
                        e);
            }
            try {
                Object v__requiredClaims_41 = requiredClaimsProvider.get();
                // Optional set of required claim names, stored unchanged.
                java.util.Optional __injectedReference_requiredClaims_41 = (java.util.Optional) ((InjectableReferenceProvider) v__requiredClaims_41)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__requiredClaims_41, context));
                instance.requiredClaims = __injectedReference_requiredClaims_41;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.util.Set<java.lang.String>> io.smallrye.jwt.config.JWTAuthContextInfoProvider.requiredClaims",
                        e);
            }
            try {
                Object v__signatureAlgorithm_42 = signatureAlgorithmProvider.get();
                // Optional SignatureAlgorithm, stored unchanged.
                java.util.Optional __injectedReference_signatureAlgorithm_42 = (java.util.Optional) ((InjectableReferenceProvider) v__signatureAlgorithm_42)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__signatureAlgorithm_42, context));
                instance.signatureAlgorithm = __injectedReference_signatureAlgorithm_42;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<io.smallrye.jwt.algorithm.SignatureAlgorithm> io.smallrye.jwt.config.JWTAuthContextInfoProvider.signatureAlgorithm",
                        e);
            }
            try {
                Object v__subPath_43 = subPathProvider.get();
                // Optional sub path, stored unchanged.
                java.util.Optional __injectedReference_subPath_43 = (java.util.Optional) ((InjectableReferenceProvider) v__subPath_43)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__subPath_43, context));
                instance.subPath = __injectedReference_subPath_43;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.subPath",
                        e);
            }
            try {
                Object v__tlsCertificate_44 = tlsCertificateProvider.get();
                // Optional certificate text, stored unchanged.
                java.util.Optional __injectedReference_tlsCertificate_44 = (java.util.Optional) ((InjectableReferenceProvider) v__tlsCertificate_44)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__tlsCertificate_44, context));
                instance.tlsCertificate = __injectedReference_tlsCertificate_44;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.tlsCertificate",
                        e);
            }
            try {
                Object v__tlsCertificatePath_45 = tlsCertificatePathProvider.get();
                // Optional certificate path, stored unchanged.
                java.util.Optional __injectedReference_tlsCertificatePath_45 = (java.util.Optional) ((InjectableReferenceProvider) v__tlsCertificatePath_45)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__tlsCertificatePath_45, context));
                instance.tlsCertificatePath = __injectedReference_tlsCertificatePath_45;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.tlsCertificatePath",
                        e);
            }
            try {
                Object v__tlsTrustAll_46 = tlsTrustAllProvider.get();
                Object __injectedReference_tlsTrustAll_46 = ((InjectableReferenceProvider) v__tlsTrustAll_46)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__tlsTrustAll_46, context));
                // Null becomes false, the same as the declared default for this key.
                if (__injectedReference_tlsTrustAll_46 == null) {
                    __injectedReference_tlsTrustAll_46 = false;
                }
                instance.tlsTrustAll = (Boolean) __injectedReference_tlsTrustAll_46;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting boolean io.smallrye.jwt.config.JWTAuthContextInfoProvider.tlsTrustAll",
                        e);
            }
            try {
                Object v__tlsTrustedHosts_47 = tlsTrustedHostsProvider.get();
                // Optional host set, stored unchanged.
                java.util.Optional __injectedReference_tlsTrustedHosts_47 = (java.util.Optional) ((InjectableReferenceProvider) v__tlsTrustedHosts_47)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__tlsTrustedHosts_47, context));
                instance.tlsTrustedHosts = __injectedReference_tlsTrustedHosts_47;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.util.Set<java.lang.String>> io.smallrye.jwt.config.JWTAuthContextInfoProvider.tlsTrustedHosts",
                        e);
            }
            try {
                Object v__tokenCookie_48 = tokenCookieProvider.get();
                // Optional cookie name for the smallrye key, set separately from mpJwtTokenCookie
                // above.
                java.util.Optional __injectedReference_tokenCookie_48 = (java.util.Optional) ((InjectableReferenceProvider) v__tokenCookie_48)
                        .get(
                                CreationalContextImpl.child((InjectableReferenceProvider) v__tokenCookie_48,
                                        context));
                instance.tokenCookie = __injectedReference_tokenCookie_48;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.tokenCookie",
                        e);
            }
            try {
                Object v__tokenDecryptionKeyId_49 = tokenDecryptionKeyIdProvider.get();
                // Optional decryption key id, stored unchanged.
                java.util.Optional __injectedReference_tokenDecryptionKeyId_49 = (java.util.Optional) ((InjectableReferenceProvider) v__tokenDecryptionKeyId_49)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__tokenDecryptionKeyId_49, context));
                instance.tokenDecryptionKeyId = __injectedReference_tokenDecryptionKeyId_49;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.tokenDecryptionKeyId",
                        e);
            }
            try {
                Object v__tokenHeader_50 = tokenHeaderProvider.get();
                // Optional header name for the smallrye key, set separately from mpJwtTokenHeader
                // above.
                java.util.Optional __injectedReference_tokenHeader_50 = (java.util.Optional) ((InjectableReferenceProvider) v__tokenHeader_50)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__tokenHeader_50, context));
                instance.tokenHeader = __injectedReference_tokenHeader_50;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.tokenHeader",
                        e);
            }
            try {
                Object v__tokenKeyId_51 = tokenKeyIdProvider.get();
                // Optional key id, stored unchanged.
                java.util.Optional __injectedReference_tokenKeyId_51 = (java.util.Optional) ((InjectableReferenceProvider) v__tokenKeyId_51)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__tokenKeyId_51, context));
                instance.tokenKeyId = __injectedReference_tokenKeyId_51;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.tokenKeyId",
                        e);
            }
            try {
                Object v__tokenSchemes_52 = tokenSchemesProvider.get();
                // Scheme text stored as one String; Bearer when the key is unset.
                java.lang.String __injectedReference_tokenSchemes_52 = (java.lang.String) ((InjectableReferenceProvider) v__tokenSchemes_52)
                        .get(
                                CreationalContextImpl.child((InjectableReferenceProvider) v__tokenSchemes_52,
                                        context));
                instance.tokenSchemes = __injectedReference_tokenSchemes_52;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.lang.String io.smallrye.jwt.config.JWTAuthContextInfoProvider.tokenSchemes",
                        e);
            }
            try {
                Object v__verifyCertificateThumbprint_53 = verifyCertificateThumbprintProvider.get();
                Object __injectedReference_verifyCertificateThumbprint_53 = ((InjectableReferenceProvider) v__verifyCertificateThumbprint_53)
                        .get(CreationalContextImpl.child(
                                (InjectableReferenceProvider) v__verifyCertificateThumbprint_53, context));
                // Null becomes false, matching the declared default false.
                if (__injectedReference_verifyCertificateThumbprint_53 == null) {
                    __injectedReference_verifyCertificateThumbprint_53 = false;
                }
                instance.verifyCertificateThumbprint = (Boolean) __injectedReference_verifyCertificateThumbprint_53;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting boolean io.smallrye.jwt.config.JWTAuthContextInfoProvider.verifyCertificateThumbprint",
                        e);
            }
            try {
                Object v__verifyKeyLocation_54 = verifyKeyLocationProvider.get();
                // The last field; the location text is NONE when the key is unset.
                java.lang.String __injectedReference_verifyKeyLocation_54 = (java.lang.String) ((InjectableReferenceProvider) v__verifyKeyLocation_54)
                        .get(CreationalContextImpl
                                .child((InjectableReferenceProvider) v__verifyKeyLocation_54, context));
                instance.verifyKeyLocation = __injectedReference_verifyKeyLocation_54;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.lang.String io.smallrye.jwt.config.JWTAuthContextInfoProvider.verifyKeyLocation",
                        e);
            }
            // Reached only after all 55 fields were assigned without an exception.
            return instance;
        } catch (Exception __e) {
            if (__e instanceof RuntimeException) {
                throw (RuntimeException) __e;
            }
            throw new CreationException(__e);
        }
    }

    /**
     * Creates a new instance on each call, with no caching in this method. If creation recorded
     * dependent instances in the context, the instance is registered with the parent through
     * addDependencyToParent; otherwise it is returned without registration.
     */
    @Override
    public JWTAuthContextInfoProvider get(CreationalContext context) {
        JWTAuthContextInfoProvider instance = create(context);
        // The cast requires the container's CreationalContextImpl; any other CreationalContext
        // type throws ClassCastException here, after the instance was already created.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this,
                instance, context);
        return instance;
    }

    /**
     * Supplier view of the bean: it returns this bean object, not a provider instance, so code
     * holding it as a Supplier gets the bean itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Fixed identifier for this bean; equals compares it with other beans' identifiers, so it must
     * stay the same string in both places.
     */
    public java.lang.String getIdentifier() {
        return "ikF_7xa3zfNxm8ujnIOXNteKVZU";
    }

    /**
     * Reports the provider class as the bean class; this is a class literal, unlike the
     * Class.forName lookup used for the type set.
     */
    public java.lang.Class getBeanClass() {
        return JWTAuthContextInfoProvider.class;
    }

    /**
     * Equality is by identifier: any InjectableBean that reports the same identifier counts as
     * equal, even a different object or class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        // Compares the literal with the other bean's getIdentifier result, which must match the
        // string returned by getIdentifier above.
        return "ikF_7xa3zfNxm8ujnIOXNteKVZU"
                .equals(((InjectableBean) obj).getIdentifier());
    }

    /**
     * A fixed constant, so all instances of this class share one hash code, as equals needs for
     * instances that share the identifier.
     */
    public int hashCode() {
        return 1640272061;
    }

    /**
     * Delegates formatting to Beans.toString, so the text is produced by the library, not by this
     * class.
     */
    public java.lang.String toString() {
        return Beans.toString(this);
    }

    /**
     * Returns the immutable set built in the constructor; callers cannot add or remove types
     * through it.
     */
    public Set getTypes() {
        return types;
    }

    /**
     * Returns false unconditionally, so this bean does not mark itself as suppressed.
     */
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Throws any Throwable without declaring it: T is erased, so the cast does no check at run
     * time and the original exception, checked or not, leaves unchanged. The declared
     * RuntimeException return lets callers write throw rethrow(e) so the compiler sees that path
     * end, though the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable __e)
            throws T {
        throw (T) __e;
    }
}
