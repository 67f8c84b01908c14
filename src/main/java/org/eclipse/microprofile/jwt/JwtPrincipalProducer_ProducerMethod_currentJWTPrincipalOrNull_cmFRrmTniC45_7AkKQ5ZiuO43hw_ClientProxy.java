/*
 * Stands in for an injected JsonWebToken and sends every token query, including equals, hashCode
 * and toString, to the instance that arc$delegate looks up on each call. The constructor resolves
 * the bean by id from the ArC container and keeps the first context for its scope. These two
 * fields are its only state, so claims, groups and times are never cached and are always read from
 * whatever token the context currently returns. Unlike the other proxies, this one forwards equals
 * and hashCode as well, so identity comparisons on the proxy give way to the token's own.
 */
package org.eclipse.microprofile.jwt;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Optional;
import java.util.Set;

import javax.security.auth.Subject;

public class JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cmFRrmTniC45_7AkKQ5ZiuO43hw_ClientProxy implements JsonWebToken, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cmFRrmTniC45_7AkKQ5ZiuO43hw_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // The scope's first context is chosen once, here, and getSingleContextDelegate uses it on
        // every later call.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private JsonWebToken arc$delegate() {
        // The token is fetched afresh on each call, so one proxy held across uses keeps reaching
        // the context's current token instead of a captured one.
        return (JsonWebToken) ClientProxies.getSingleContextDelegate(context, bean);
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
    public Optional claim(String s) {
        // Both the Optional form and the plain getClaim form are forwarded as is. Any empty or
        // null result comes from the token, not from the proxy.
        return arc$delegate().claim(s);
    }

    @Override
    public long getIssuedAtTime() {
        return arc$delegate().getIssuedAtTime();
    }

    @Override
    public Set getClaimNames() {
        return arc$delegate().getClaimNames();
    }

    @Override
    public String getIssuer() {
        return arc$delegate().getIssuer();
    }

    @Override
    public Object getClaim(String s) {
        return arc$delegate().getClaim(s);
    }

    @Override
    public boolean implies(Subject subject) {
        return arc$delegate().implies(subject);
    }

    @Override
    public String getSubject() {
        return arc$delegate().getSubject();
    }

    @Override
    public String getName() {
        return arc$delegate().getName();
    }

    @Override
    public String getTokenID() {
        return arc$delegate().getTokenID();
    }

    @Override
    public Object getClaim(Claims claims) {
        return arc$delegate().getClaim(claims);
    }

    @Override
    public long getExpirationTime() {
        return arc$delegate().getExpirationTime();
    }

    @Override
    public Optional claim(Claims claims) {
        return arc$delegate().claim(claims);
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }

    @Override
    public Set getAudience() {
        return arc$delegate().getAudience();
    }

    @Override
    public boolean equals(Object obj) {
        // equals asks the current token whether it equals the argument, so the result depends on
        // that token's equals and not on the proxy object.
        return arc$delegate().equals(obj);
    }

    @Override
    public int hashCode() {
        // hashCode also comes from the current token, which keeps it consistent with the forwarded
        // equals.
        return arc$delegate().hashCode();
    }

    @Override
    public boolean containsClaim(String s) {
        return arc$delegate().containsClaim(s);
    }

    @Override
    public String getRawToken() {
        // The raw token string comes straight from the current instance, and the proxy does not
        // store it.
        return arc$delegate().getRawToken();
    }

    @Override
    public Set getGroups() {
        // The group set is returned as the token gives it, without a copy or a wrapper.
        return arc$delegate().getGroups();
    }

}
