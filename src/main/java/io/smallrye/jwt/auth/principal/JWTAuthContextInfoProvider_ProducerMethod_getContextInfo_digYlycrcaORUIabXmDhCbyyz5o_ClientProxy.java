/*
 * Stands in for a JWTAuthContextInfo bean. The constructor finds a bean by id in the running Arc
 * container and takes the first context for that bean's scope. Each overridden accessor, and
 * toString, then resolves the current contextual instance through ClientProxies and calls the same
 * method on it. Both fields are set once and never change, and the resolved instance is fetched
 * again on every call rather than held. When bean is null, calls go to the inherited
 * JWTAuthContextInfo implementation instead. Arguments and results pass through unchanged in both
 * directions.
 */
package io.smallrye.jwt.auth.principal;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.jwt.KeyFormat;
import io.smallrye.jwt.KeyProvider;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.List;
import java.util.Set;

import javax.crypto.SecretKey;

/*
 * Client proxy that forwards every call to the application-scoped JWTAuthContextInfo bean,
 * or to the superclass when no bean is attached.
 */
public class JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_digYlycrcaORUIabXmDhCbyyz5o_ClientProxy
        extends JWTAuthContextInfo implements ClientProxy {

    /**
     * Bean found by id at construction. It is also the key handed to getApplicationScopedDelegate,
     * and it is the field every null check below tests.
     */
    private final InjectableBean bean;
    /**
     * Context taken from the first entry of the container's list for the bean's scope. Only that
     * first entry is ever used, even when more than one is registered.
     */
    private final InjectableContext context;

    /**
     * The lookups must run in this order: the bean must be found before its scope can be read, and
     * the scope must have at least one context. Any failure throws, so no proxy is created. For
     * example, an empty context list makes get(0) throw IndexOutOfBoundsException.
     */
    public JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_digYlycrcaORUIabXmDhCbyyz5o_ClientProxy(String beanId) {
        // The container is used only inside the constructor and is not stored. Later calls reach
        // the bean only through the two fields.
        ArcContainer container = Arc.requireContainer();
        // If the lookup yields null, the next line throws NullPointerException on getScope. So
        // after this constructor completes normally, bean is never null.
        bean = container.bean(beanId);
        // The cast requires the returned context to implement InjectableContext; otherwise
        // ClassCastException aborts construction.
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the target on every call instead of caching it, so each forwarded method works on
     * whatever instance the stored context currently gives for this bean. A setter followed by a
     * getter performs two separate lookups.
     */
    private JWTAuthContextInfo delegate() {
        // The cast to JWTAuthContextInfo throws ClassCastException if the context returns an
        // object of another type.
        return (JWTAuthContextInfo) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Hands the resolved target to container code. Unlike the accessors below, it has no null-bean
     * branch and always goes through delegate().
     */
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    /**
     * Returns the bean captured in the constructor. Before the constructor body has assigned it,
     * this is still null.
     */
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public boolean isRelaxVerificationKeyValidation() {
        // Pattern shared by every accessor below. Java leaves subclass fields at their default
        // null while the superclass constructor runs, so a call made then, such as an overridable
        // method invoked from the JWTAuthContextInfo constructor, takes the inherited path. Once
        // the fields are assigned, the call goes to the resolved instance instead.
        if (bean == null) {
            return super.isRelaxVerificationKeyValidation();
        }
        return delegate().isRelaxVerificationKeyValidation();
    }

    @Override
    public void setTokenHeader(String tokenHeader) {
        // Setters write to the resolved instance, not to this proxy's inherited fields. After
        // construction, no setter here changes the proxy's own superclass state, so that state
        // does not follow the target's.
        if (bean == null) {
            super.setTokenHeader(tokenHeader);
        } else {
            delegate().setTokenHeader(tokenHeader);
        }
    }

    @Override
    public boolean isAlwaysCheckAuthorization() {
        // Boolean flags come back as primitives, so unlike the boxed getters further down they can
        // never be null.
        if (bean == null) {
            return super.isAlwaysCheckAuthorization();
        }
        return delegate().isAlwaysCheckAuthorization();
    }

    @Override
    public void setSecretKeyContent(String secretKeyContent) {
        // The string is forwarded as given. The proxy does no parsing and no null or empty check,
        // so any validation is left to the resolved instance.
        if (bean == null) {
            super.setSecretKeyContent(secretKeyContent);
        } else {
            delegate().setSecretKeyContent(secretKeyContent);
        }
    }

    @Override
    public void setTlsTrustAll(boolean value) {
        if (bean == null) {
            super.setTlsTrustAll(value);
        } else {
            delegate().setTlsTrustAll(value);
        }
    }

    @Override
    public void setGroupsSeparator(String groupsSeparator) {
        if (bean == null) {
            super.setGroupsSeparator(groupsSeparator);
        } else {
            delegate().setGroupsSeparator(groupsSeparator);
        }
    }

    @Override
    public Set getKeyEncryptionAlgorithm() {
        // Raw Set: the element type is not checked at compile time. The proxy returns exactly the
        // reference the target returns, with no wrapping.
        if (bean == null) {
            return super.getKeyEncryptionAlgorithm();
        }
        return delegate().getKeyEncryptionAlgorithm();
    }

    @Override
    public String getTlsCertificate() {
        if (bean == null) {
            return super.getTlsCertificate();
        }
        return delegate().getTlsCertificate();
    }

    @Override
    public int getKeyCacheSize() {
        // Primitive int result. In the null-bean branch the value comes from the inherited
        // implementation, not from the bean's instance.
        if (bean == null) {
            return super.getKeyCacheSize();
        }
        return delegate().getKeyCacheSize();
    }

    @Override
    public void setKeyCacheTimeToLive(int newKeyCacheTimeToLiveMins) {
        // Forwarded unchanged. The proxy applies no range or sign check, so zero or negative
        // values reach the target exactly as passed.
        if (bean == null) {
            super.setKeyCacheTimeToLive(newKeyCacheTimeToLiveMins);
        } else {
            delegate().setKeyCacheTimeToLive(newKeyCacheTimeToLiveMins);
        }
    }

    @Override
    public void setGroupsPath(String groupsPath) {
        if (bean == null) {
            super.setGroupsPath(groupsPath);
        } else {
            delegate().setGroupsPath(groupsPath);
        }
    }

    @Override
    public String getDefaultGroupsClaim() {
        if (bean == null) {
            return super.getDefaultGroupsClaim();
        }
        return delegate().getDefaultGroupsClaim();
    }

    @Override
    public String getDefaultSubjectClaim() {
        if (bean == null) {
            return super.getDefaultSubjectClaim();
        }
        return delegate().getDefaultSubjectClaim();
    }

    @Override
    public String getTlsCertificatePath() {
        if (bean == null) {
            return super.getTlsCertificatePath();
        }
        return delegate().getTlsCertificatePath();
    }

    @Override
    public void setJwksRetainCacheOnErrorDuration(int jwksRetainCacheOnErrorDuration) {
        if (bean == null) {
            super.setJwksRetainCacheOnErrorDuration(jwksRetainCacheOnErrorDuration);
        } else {
            delegate().setJwksRetainCacheOnErrorDuration(jwksRetainCacheOnErrorDuration);
        }
    }

    @Override
    public void setPublicKeyLocation(String publicKeyLocation) {
        if (bean == null) {
            super.setPublicKeyLocation(publicKeyLocation);
        } else {
            delegate().setPublicKeyLocation(publicKeyLocation);
        }
    }

    @Override
    public void setSubjectPath(String subjectPath) {
        if (bean == null) {
            super.setSubjectPath(subjectPath);
        } else {
            delegate().setSubjectPath(subjectPath);
        }
    }

    @Override
    public void setMaxTimeToLiveSecs(Long maxTimeToLiveSecs) {
        // Takes a boxed Long, so null is a legal argument here and is passed on without unboxing.
        if (bean == null) {
            super.setMaxTimeToLiveSecs(maxTimeToLiveSecs);
        } else {
            delegate().setMaxTimeToLiveSecs(maxTimeToLiveSecs);
        }
    }

    @Override
    public void setPrivateDecryptionKey(PrivateKey privateDecryptionKey) {
        // Only the key reference is handed on. The proxy keeps no copy, so after construction the
        // key exists only in the resolved instance's state.
        if (bean == null) {
            super.setPrivateDecryptionKey(privateDecryptionKey);
        } else {
            delegate().setPrivateDecryptionKey(privateDecryptionKey);
        }
    }

    @Override
    public void setPublicVerificationKey(PublicKey publicVerificationKey) {
        if (bean == null) {
            super.setPublicVerificationKey(publicVerificationKey);
        } else {
            delegate().setPublicVerificationKey(publicVerificationKey);
        }
    }

    @Override
    public Set getSignatureAlgorithm() {
        // This getter and setSignatureAlgorithm each resolve the target on their own. A value set
        // through one is read back through the other only via whatever instance the context
        // returns at that moment.
        if (bean == null) {
            return super.getSignatureAlgorithm();
        }
        return delegate().getSignatureAlgorithm();
    }

    @Override
    public void setTokenAge(Long tokenAge) {
        if (bean == null) {
            super.setTokenAge(tokenAge);
        } else {
            delegate().setTokenAge(tokenAge);
        }
    }

    @Override
    public String getDecryptionKeyContent() {
        if (bean == null) {
            return super.getDecryptionKeyContent();
        }
        return delegate().getDecryptionKeyContent();
    }

    @Override
    public String getGroupsSeparator() {
        if (bean == null) {
            return super.getGroupsSeparator();
        }
        return delegate().getGroupsSeparator();
    }

    @Override
    public String getHttpProxyHost() {
        if (bean == null) {
            return super.getHttpProxyHost();
        }
        return delegate().getHttpProxyHost();
    }

    @Override
    public void setTokenKeyId(String tokenKeyId) {
        if (bean == null) {
            super.setTokenKeyId(tokenKeyId);
        } else {
            delegate().setTokenKeyId(tokenKeyId);
        }
    }

    @Override
    public String getDecryptionKeyLocation() {
        if (bean == null) {
            return super.getDecryptionKeyLocation();
        }
        return delegate().getDecryptionKeyLocation();
    }

    @Override
    public KeyProvider getKeyProvider() {
        if (bean == null) {
            return super.getKeyProvider();
        }
        return delegate().getKeyProvider();
    }

    @Override
    public void setSignerKey(RSAPublicKey signerKey) {
        // Forwarded independently of setPublicVerificationKey. Setting one does not route through
        // or touch the other in this class.
        if (bean == null) {
            super.setSignerKey(signerKey);
        } else {
            delegate().setSignerKey(signerKey);
        }
    }

    @Override
    public void setTlsTrustedHosts(Set TlsTrustedHosts) {
        if (bean == null) {
            super.setTlsTrustedHosts(TlsTrustedHosts);
        } else {
            delegate().setTlsTrustedHosts(TlsTrustedHosts);
        }
    }

    @Override
    public void setKeyCacheSize(int newKeyCacheSize) {
        if (bean == null) {
            super.setKeyCacheSize(newKeyCacheSize);
        } else {
            delegate().setKeyCacheSize(newKeyCacheSize);
        }
    }

    @Override
    public KeyFormat getKeyFormat() {
        if (bean == null) {
            return super.getKeyFormat();
        }
        return delegate().getKeyFormat();
    }

    @Override
    public void setIssuedBy(String issuedBy) {
        if (bean == null) {
            super.setIssuedBy(issuedBy);
        } else {
            delegate().setIssuedBy(issuedBy);
        }
    }

    @Override
    public String getSecretKeyContent() {
        if (bean == null) {
            return super.getSecretKeyContent();
        }
        return delegate().getSecretKeyContent();
    }

    @Override
    public Set getTlsTrustedHosts() {
        if (bean == null) {
            return super.getTlsTrustedHosts();
        }
        return delegate().getTlsTrustedHosts();
    }

    @Override
    public void setKeyEncryptionAlgorithm(Set keyEncryptionAlgorithmsSet) {
        if (bean == null) {
            super.setKeyEncryptionAlgorithm(keyEncryptionAlgorithmsSet);
        } else {
            delegate().setKeyEncryptionAlgorithm(keyEncryptionAlgorithmsSet);
        }
    }

    @Override
    public String getTokenDecryptionKeyId() {
        if (bean == null) {
            return super.getTokenDecryptionKeyId();
        }
        return delegate().getTokenDecryptionKeyId();
    }

    @Override
    public void setDefaultSubjectClaim(String defaultSubjectClaim) {
        if (bean == null) {
            super.setDefaultSubjectClaim(defaultSubjectClaim);
        } else {
            delegate().setDefaultSubjectClaim(defaultSubjectClaim);
        }
    }

    @Override
    public void setTlsCertificate(String tlsCertificate) {
        if (bean == null) {
            super.setTlsCertificate(tlsCertificate);
        } else {
            delegate().setTlsCertificate(tlsCertificate);
        }
    }

    @Override
    public void setTokenSchemes(List tokenSchemes) {
        if (bean == null) {
            super.setTokenSchemes(tokenSchemes);
        } else {
            delegate().setTokenSchemes(tokenSchemes);
        }
    }

    @Override
    public void setRelaxVerificationKeyValidation(boolean relaxVerificationKeyValidation) {
        if (bean == null) {
            super.setRelaxVerificationKeyValidation(relaxVerificationKeyValidation);
        } else {
            delegate().setRelaxVerificationKeyValidation(relaxVerificationKeyValidation);
        }
    }

    @Override
    public RSAPublicKey getSignerKey() {
        if (bean == null) {
            return super.getSignerKey();
        }
        return delegate().getSignerKey();
    }

    @Override
    public void setAlwaysCheckAuthorization(boolean alwaysCheckAuthorization) {
        if (bean == null) {
            super.setAlwaysCheckAuthorization(alwaysCheckAuthorization);
        } else {
            delegate().setAlwaysCheckAuthorization(alwaysCheckAuthorization);
        }
    }

    @Override
    public Set getRequiredClaims() {
        if (bean == null) {
            return super.getRequiredClaims();
        }
        return delegate().getRequiredClaims();
    }

    @Override
    public void setHttpProxyHost(String httpProxyHost) {
        if (bean == null) {
            super.setHttpProxyHost(httpProxyHost);
        } else {
            delegate().setHttpProxyHost(httpProxyHost);
        }
    }

    @Override
    public void setVerifyCertificateThumbprint(boolean verifyCertificateThumbprint) {
        if (bean == null) {
            super.setVerifyCertificateThumbprint(verifyCertificateThumbprint);
        } else {
            delegate().setVerifyCertificateThumbprint(verifyCertificateThumbprint);
        }
    }

    @Override
    public Integer getJwksRefreshInterval() {
        if (bean == null) {
            return super.getJwksRefreshInterval();
        }
        return delegate().getJwksRefreshInterval();
    }

    @Override
    public void setForcedJwksRefreshInterval(int forcedJwksRefreshIntervalMins) {
        if (bean == null) {
            super.setForcedJwksRefreshInterval(forcedJwksRefreshIntervalMins);
        } else {
            delegate().setForcedJwksRefreshInterval(forcedJwksRefreshIntervalMins);
        }
    }

    @Override
    public void setPublicKeyContent(String publicKeyContent) {
        if (bean == null) {
            super.setPublicKeyContent(publicKeyContent);
        } else {
            delegate().setPublicKeyContent(publicKeyContent);
        }
    }

    @Override
    public boolean isTlsTrustAll() {
        if (bean == null) {
            return super.isTlsTrustAll();
        }
        return delegate().isTlsTrustAll();
    }

    @Override
    public void setSignatureAlgorithm(Set signatureAlgorithmSet) {
        if (bean == null) {
            super.setSignatureAlgorithm(signatureAlgorithmSet);
        } else {
            delegate().setSignatureAlgorithm(signatureAlgorithmSet);
        }
    }

    @Override
    public void setDecryptionKeyLocation(String decryptionKeyLocation) {
        if (bean == null) {
            super.setDecryptionKeyLocation(decryptionKeyLocation);
        } else {
            delegate().setDecryptionKeyLocation(decryptionKeyLocation);
        }
    }

    @Override
    public void setHttpProxyPort(int httpProxyPort) {
        if (bean == null) {
            super.setHttpProxyPort(httpProxyPort);
        } else {
            delegate().setHttpProxyPort(httpProxyPort);
        }
    }

    @Override
    public Long getTokenAge() {
        if (bean == null) {
            return super.getTokenAge();
        }
        return delegate().getTokenAge();
    }

    @Override
    public PublicKey getPublicVerificationKey() {
        if (bean == null) {
            return super.getPublicVerificationKey();
        }
        return delegate().getPublicVerificationKey();
    }

    @Override
    public int getHttpProxyPort() {
        if (bean == null) {
            return super.getHttpProxyPort();
        }
        return delegate().getHttpProxyPort();
    }

    @Override
    public void setExpGracePeriodSecs(int expGracePeriodSecs) {
        if (bean == null) {
            super.setExpGracePeriodSecs(expGracePeriodSecs);
        } else {
            delegate().setExpGracePeriodSecs(expGracePeriodSecs);
        }
    }

    @Override
    public String getPublicKeyContent() {
        if (bean == null) {
            return super.getPublicKeyContent();
        }
        return delegate().getPublicKeyContent();
    }

    @Override
    public void setTlsCertificatePath(String tlsCertificatePath) {
        if (bean == null) {
            super.setTlsCertificatePath(tlsCertificatePath);
        } else {
            delegate().setTlsCertificatePath(tlsCertificatePath);
        }
    }

    @Override
    public int getExpGracePeriodSecs() {
        if (bean == null) {
            return super.getExpGracePeriodSecs();
        }
        return delegate().getExpGracePeriodSecs();
    }

    @Override
    public String getPublicKeyLocation() {
        if (bean == null) {
            return super.getPublicKeyLocation();
        }
        return delegate().getPublicKeyLocation();
    }

    @Override
    public List getTokenSchemes() {
        if (bean == null) {
            return super.getTokenSchemes();
        }
        return delegate().getTokenSchemes();
    }

    @Override
    public int getJwksRetainCacheOnErrorDuration() {
        if (bean == null) {
            return super.getJwksRetainCacheOnErrorDuration();
        }
        return delegate().getJwksRetainCacheOnErrorDuration();
    }

    @Override
    public void setTokenCookie(String cookie) {
        if (bean == null) {
            super.setTokenCookie(cookie);
        } else {
            delegate().setTokenCookie(cookie);
        }
    }

    @Override
    public SecretKey getSecretDecryptionKey() {
        if (bean == null) {
            return super.getSecretDecryptionKey();
        }
        return delegate().getSecretDecryptionKey();
    }

    @Override
    public void setExpectedAudience(Set expectedAudience) {
        if (bean == null) {
            super.setExpectedAudience(expectedAudience);
        } else {
            delegate().setExpectedAudience(expectedAudience);
        }
    }

    @Override
    public int getClockSkew() {
        if (bean == null) {
            return super.getClockSkew();
        }
        return delegate().getClockSkew();
    }

    @Override
    public Long getMaxTimeToLiveSecs() {
        if (bean == null) {
            return super.getMaxTimeToLiveSecs();
        }
        return delegate().getMaxTimeToLiveSecs();
    }

    @Override
    public void setTokenDecryptionKeyId(String tokenDecryptionKeyId) {
        if (bean == null) {
            super.setTokenDecryptionKeyId(tokenDecryptionKeyId);
        } else {
            delegate().setTokenDecryptionKeyId(tokenDecryptionKeyId);
        }
    }

    @Override
    public String getSubjectPath() {
        if (bean == null) {
            return super.getSubjectPath();
        }
        return delegate().getSubjectPath();
    }

    @Override
    public String getTokenHeader() {
        if (bean == null) {
            return super.getTokenHeader();
        }
        return delegate().getTokenHeader();
    }

    @Override
    public void setKeyFormat(KeyFormat keyFormat) {
        if (bean == null) {
            super.setKeyFormat(keyFormat);
        } else {
            delegate().setKeyFormat(keyFormat);
        }
    }

    @Override
    public void setRequiredClaims(Set requiredClaims) {
        if (bean == null) {
            super.setRequiredClaims(requiredClaims);
        } else {
            delegate().setRequiredClaims(requiredClaims);
        }
    }

    @Override
    public String getIssuedBy() {
        if (bean == null) {
            return super.getIssuedBy();
        }
        return delegate().getIssuedBy();
    }

    @Override
    public void setSecretDecryptionKey(SecretKey secretDecryptionKey) {
        if (bean == null) {
            super.setSecretDecryptionKey(secretDecryptionKey);
        } else {
            delegate().setSecretDecryptionKey(secretDecryptionKey);
        }
    }

    @Override
    public void setJwksRefreshInterval(Integer jwksRefreshInterval) {
        if (bean == null) {
            super.setJwksRefreshInterval(jwksRefreshInterval);
        } else {
            delegate().setJwksRefreshInterval(jwksRefreshInterval);
        }
    }

    @Override
    public void setSecretVerificationKey(SecretKey secretVerificationKey) {
        if (bean == null) {
            super.setSecretVerificationKey(secretVerificationKey);
        } else {
            delegate().setSecretVerificationKey(secretVerificationKey);
        }
    }

    @Override
    public String getGroupsPath() {
        if (bean == null) {
            return super.getGroupsPath();
        }
        return delegate().getGroupsPath();
    }

    @Override
    public boolean isVerifyCertificateThumbprint() {
        if (bean == null) {
            return super.isVerifyCertificateThumbprint();
        }
        return delegate().isVerifyCertificateThumbprint();
    }

    @Override
    public boolean isRequireNamedPrincipal() {
        if (bean == null) {
            return super.isRequireNamedPrincipal();
        }
        return delegate().isRequireNamedPrincipal();
    }

    @Override
    public void setRequireNamedPrincipal(boolean requireNamedPrincipal) {
        if (bean == null) {
            super.setRequireNamedPrincipal(requireNamedPrincipal);
        } else {
            delegate().setRequireNamedPrincipal(requireNamedPrincipal);
        }
    }

    @Override
    public void setKeyProvider(KeyProvider keyProvider) {
        if (bean == null) {
            super.setKeyProvider(keyProvider);
        } else {
            delegate().setKeyProvider(keyProvider);
        }
    }

    @Override
    public String getTokenCookie() {
        if (bean == null) {
            return super.getTokenCookie();
        }
        return delegate().getTokenCookie();
    }

    @Override
    public SecretKey getSecretVerificationKey() {
        if (bean == null) {
            return super.getSecretVerificationKey();
        }
        return delegate().getSecretVerificationKey();
    }

    @Override
    public void setDefaultGroupsClaim(String defaultGroupsClaim) {
        if (bean == null) {
            super.setDefaultGroupsClaim(defaultGroupsClaim);
        } else {
            delegate().setDefaultGroupsClaim(defaultGroupsClaim);
        }
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    @Override
    public int getForcedJwksRefreshInterval() {
        if (bean == null) {
            return super.getForcedJwksRefreshInterval();
        }
        return delegate().getForcedJwksRefreshInterval();
    }

    @Override
    public int getKeyCacheTimeToLive() {
        if (bean == null) {
            return super.getKeyCacheTimeToLive();
        }
        return delegate().getKeyCacheTimeToLive();
    }

    @Override
    public PrivateKey getPrivateDecryptionKey() {
        if (bean == null) {
            return super.getPrivateDecryptionKey();
        }
        return delegate().getPrivateDecryptionKey();
    }

    @Override
    public void setDecryptionKeyContent(String key) {
        if (bean == null) {
            super.setDecryptionKeyContent(key);
        } else {
            delegate().setDecryptionKeyContent(key);
        }
    }

    @Override
    public Set getExpectedAudience() {
        if (bean == null) {
            return super.getExpectedAudience();
        }
        return delegate().getExpectedAudience();
    }

    @Override
    public String getTokenKeyId() {
        if (bean == null) {
            return super.getTokenKeyId();
        }
        return delegate().getTokenKeyId();
    }

    @Override
    public void setClockSkew(int clockSkew) {
        if (bean == null) {
            super.setClockSkew(clockSkew);
        } else {
            delegate().setClockSkew(clockSkew);
        }
    }
}
