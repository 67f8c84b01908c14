/*
 * Subclasses DefaultJWTParser so it can be injected wherever a DefaultJWTParser or JWTParser is
 * expected, forwarding every parse, parseOnly, verify and decrypt overload, plus toString, to the
 * current application-scoped instance. The constructor needs a running container and looks the
 * bean and its scope's first context up once; each forwarded call then resolves the instance
 * through that context again. The bean == null branches cover calls made while the superclass
 * constructor runs, before bean is assigned; such calls use the proxy's own inherited code.
 * ParseException from the delegate propagates unchanged.
 */
package io.smallrye.jwt.auth.principal;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.SecretKey;

import org.eclipse.microprofile.jwt.JsonWebToken;

public class DefaultJWTParser_ClientProxy extends io.smallrye.jwt.auth.principal.DefaultJWTParser implements ClientProxy {

    private final InjectableBean<DefaultJWTParser> bean;
    private final InjectableContext context;

    public DefaultJWTParser_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean)container.bean(beanId);
        // Takes the first context registered for the bean's scope; later lookups all go through
        // this one context.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private io.smallrye.jwt.auth.principal.DefaultJWTParser arc$delegate() {
        // Not cached, so each forwarded call reaches the instance the context holds at that
        // moment, creating it through the bean's create if needed.
        return (io.smallrye.jwt.auth.principal.DefaultJWTParser)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public JsonWebToken verify(String token, PublicKey verificationKey) throws ParseException {
        if (bean == null) {
            return super.verify(token,verificationKey);
        }
        // The parameter's declared type is PublicKey, so the delegate call picks the same verify
        // overload; the String and SecretKey overloads forward the same way.
        return arc$delegate().verify(token,verificationKey);
    }

    @Override
    public JsonWebToken parse(String token, JWTAuthContextInfo authContextInfo) throws ParseException {
        if (bean == null) {
            return super.parse(token,authContextInfo);
        }
        // Passes the caller's own JWTAuthContextInfo on to the delegate.
        return arc$delegate().parse(token,authContextInfo);
    }

    @Override
    public JsonWebToken verify(String token, SecretKey verificationKey) throws ParseException {
        if (bean == null) {
            return super.verify(token,verificationKey);
        }
        return arc$delegate().verify(token,verificationKey);
    }

    @Override
    public JsonWebToken decrypt(String token, String verificationKey) throws ParseException {
        if (bean == null) {
            return super.decrypt(token,verificationKey);
        }
        // Each decrypt overload forwards with the key's declared type kept, so a String, SecretKey
        // or PrivateKey key reaches the matching overload on the delegate.
        return arc$delegate().decrypt(token,verificationKey);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override
    public JsonWebToken parse(String token) throws ParseException {
        if (bean == null) {
            return super.parse(token);
        }
        // Only the token is passed; the delegate works from its own injected fields.
        return arc$delegate().parse(token);
    }

    @Override
    public JsonWebToken parseOnly(String token) throws ParseException {
        if (bean == null) {
            return super.parseOnly(token);
        }
        // Forwarded like parse, on the instance resolved for this call.
        return arc$delegate().parseOnly(token);
    }

    @Override
    public JsonWebToken verify(String token, String verificationKey) throws ParseException {
        if (bean == null) {
            return super.verify(token,verificationKey);
        }
        return arc$delegate().verify(token,verificationKey);
    }

    @Override
    public JsonWebToken decrypt(String token, SecretKey verificationKey) throws ParseException {
        if (bean == null) {
            return super.decrypt(token,verificationKey);
        }
        return arc$delegate().decrypt(token,verificationKey);
    }

    @Override
    public JsonWebToken decrypt(String token, PrivateKey verificationKey) throws ParseException {
        if (bean == null) {
            return super.decrypt(token,verificationKey);
        }
        return arc$delegate().decrypt(token,verificationKey);
    }

}
