/*
 * Forwards every RoutingContext and ClientProxy call to whatever instance the bean's context holds
 * at the moment of that call. The constructor resolves the bean and its context once from the Arc
 * container. Each forwarding method then calls arc_delegate, which looks the instance up again on
 * every invocation. The proxy therefore keeps no routing state of its own and can be shared, while
 * each call reaches the current contextual instance. Calls made with no instance available in that
 * context depend entirely on what ClientProxies.getSingleContextDelegate does in that case.
 */
package io.vertx.ext.web;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.core.MultiMap;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.Cookie;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.http.HttpServerResponse;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.auth.User;

import java.nio.charset.Charset;
import java.time.Instant;
import java.util.List;
import java.util.Map;

/**
 * Client proxy that forwards every call to the current contextual RoutingContext instance.
 */
public class CurrentVertxRequest_ProducerMethod_getCurrent_z6083zaEv6VI_9mNbSKB4PTtmas_ClientProxy implements RoutingContext, ClientProxy {

    /**
     * Bean metadata resolved once at construction; it is used both to find the scope's context and
     * as the key for each delegate lookup.
     */
    private final InjectableBean bean;
    /**
     * Context for the bean's scope, fixed at construction, so later lookups never re-query the
     * container for contexts.
     */
    private final InjectableContext context;

    /**
     * Requires a running Arc container, and the id must name a registered bean, because getScope
     * is called on the lookup result with no check.
     */
    public CurrentVertxRequest_ProducerMethod_getCurrent_z6083zaEv6VI_9mNbSKB4PTtmas_ClientProxy(String targetBeanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(targetBeanId);
        // Only the first context registered for the scope is kept, so any further contexts for the
        // same scope are never consulted by this proxy.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Repeats the lookup on every call rather than caching the result, so a proxy created once
     * follows the instance current for each call, for example a different one per request.
     */
    private RoutingContext arc_delegate() {
        return (RoutingContext)ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Returns the resolved delegate, not the proxy itself, so callers can reach the real instance
     * behind it.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc_delegate();
    }

    /**
     * Returns the stored bean without a context lookup, so this works even when no contextual
     * instance is present.
     */
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public  Route currentRoute() {
        return arc_delegate().currentRoute();
    }

    /**
     * Fluent methods like this one return the delegate's result, which is the underlying instance
     * rather than this proxy, so a chain continues on that instance.
     */
    @Override
    public  RoutingContext lastModified(Instant instant) {
        return arc_delegate().lastModified(instant);
    }

    /**
     * The id must come from addBodyEndHandler. Both calls resolve the delegate at call time, so an
     * id only matches handlers on the instance that was current when it was issued.
     */
    @Override
    public  boolean removeBodyEndHandler(int handlerID) {
        return arc_delegate().removeBodyEndHandler(handlerID);
    }

    @Override
    public  UserContext userContext() {
        return arc_delegate().userContext();
    }

    @Override
    public  List<String> queryParam(String name) {
        return arc_delegate().queryParam(name);
    }

    @Override
    public  HttpServerResponse response() {
        return arc_delegate().response();
    }

    @Override
    public  MultiMap queryParams() {
        return arc_delegate().queryParams();
    }

    @Override
    public  List<LanguageHeader> acceptableLanguages() {
        return arc_delegate().acceptableLanguages();
    }

    /**
     * The end overloads differ only in payload and completion style. The handler forms return the
     * delegate's RoutingContext, while the plain forms return a Future.
     */
    @Override
    public  RoutingContext end(Handler<AsyncResult<Void>> handler) {
        return arc_delegate().end(handler);
    }

    @Override
    public  MultiMap queryParams(Charset charset) {
        return arc_delegate().queryParams(charset);
    }

    @Override
    public  String getBodyAsString() {
        return arc_delegate().getBodyAsString();
    }

    /**
     * All three fail overloads resolve the delegate separately, so each one acts on the instance
     * current at that call.
     */
    @Override
    public  void fail(int statusCode) {
        arc_delegate().fail(statusCode);
    }

    @Override
    public  void setAcceptableContentType(String contentType) {
        arc_delegate().setAcceptableContentType(contentType);
    }

    @Override
    public  int cookieCount() {
        return arc_delegate().cookieCount();
    }

    @Override
    public  Cookie removeCookie(String name, boolean invalidate) {
        return arc_delegate().removeCookie(name, invalidate);
    }

    @Override
    public  Cookie getCookie(String name) {
        return arc_delegate().getCookie(name);
    }

    /**
     * Both reroute overloads forward the path, and the method when given, unchanged.
     */
    @Override
    public  void reroute(String path) {
        arc_delegate().reroute(path);
    }

    @Override
    public  String normalisedPath() {
        return arc_delegate().normalisedPath();
    }

    @Override
    public  Future<Void> json(Object json) {
        return arc_delegate().json(json);
    }

    /**
     * Keyed data is read from the current delegate. Values put during one context are not seen
     * through this proxy once a different instance becomes current.
     */
    @Override
    public  Object get(String key) {
        return arc_delegate().get(key);
    }

    @Override
    public  Session session() {
        return arc_delegate().session();
    }

    @Override
    public  Vertx vertx() {
        return arc_delegate().vertx();
    }

    @Override
    public  RequestBody body() {
        return arc_delegate().body();
    }

    @Override
    public  Map<String, String> pathParams() {
        return arc_delegate().pathParams();
    }

    /**
     * The no-argument form returns a Future, while the handler form below returns an int id used
     * later with removeEndHandler.
     */
    @Override
    public  Future<Void> addEndHandler() {
        return arc_delegate().addEndHandler();
    }

    @Override
    public  RoutingContext json(Object json, Handler<AsyncResult<Void>> handler) {
        return arc_delegate().json(json, handler);
    }

    @Override
    public  Object get(String key, Object defaultValue) {
        return arc_delegate().get(key, defaultValue);
    }

    @Override
    public  void reroute(HttpMethod method, String path) {
        arc_delegate().reroute(method, path);
    }

    @Override
    public  void setUser(User user) {
        arc_delegate().setUser(user);
    }

    /**
     * The returned id only applies to the delegate current at this call. See removeEndHandler.
     */
    @Override
    public  int addEndHandler(Handler<AsyncResult<Void>> handler) {
        return arc_delegate().addEndHandler(handler);
    }

    @Override
    public  RoutingContext end(Buffer buffer, Handler<AsyncResult<Void>> handler) {
        return arc_delegate().end(buffer, handler);
    }

    @Override
    public  List<FileUpload> fileUploads() {
        return arc_delegate().fileUploads();
    }

    @Override
    public  LanguageHeader preferredLanguage() {
        return arc_delegate().preferredLanguage();
    }

    @Override
    public  boolean removeHeadersEndHandler(int handlerID) {
        return arc_delegate().removeHeadersEndHandler(handlerID);
    }

    @Override
    public  Throwable failure() {
        return arc_delegate().failure();
    }

    @Override
    public  RoutingContext lastModified(String instant) {
        return arc_delegate().lastModified(instant);
    }

    @Override
    public  void setBody(Buffer body) {
        arc_delegate().setBody(body);
    }

    @Override
    public  void fail(Throwable throwable) {
        arc_delegate().fail(throwable);
    }

    @Override
    public  String normalizedPath() {
        return arc_delegate().normalizedPath();
    }

    @Override
    public  JsonObject getBodyAsJson() {
        return arc_delegate().getBodyAsJson();
    }

    /**
     * Returns an id for removeBodyEndHandler, tied to the delegate current at this call.
     */
    @Override
    public  int addBodyEndHandler(Handler<Void> handler) {
        return arc_delegate().addBodyEndHandler(handler);
    }

    @Override
    public  boolean isFresh() {
        return arc_delegate().isFresh();
    }

    @Override
    public  JsonArray getBodyAsJsonArray(int maxAllowedLength) {
        return arc_delegate().getBodyAsJsonArray(maxAllowedLength);
    }

    @Override
    public  RoutingContext end(String chunk, Handler<AsyncResult<Void>> handler) {
        return arc_delegate().end(chunk, handler);
    }

    @Override
    public  Map<String, Cookie> cookieMap() {
        return arc_delegate().cookieMap();
    }

    @Override
    public  ParsedHeaderValues parsedHeaders() {
        return arc_delegate().parsedHeaders();
    }

    @Override
    public  Future<Void> end() {
        return arc_delegate().end();
    }

    @Override
    public  String getAcceptableContentType() {
        return arc_delegate().getAcceptableContentType();
    }

    @Override
    public  Future<Void> redirect(String url) {
        return arc_delegate().redirect(url);
    }

    /**
     * Returns an id for removeHeadersEndHandler. It follows the same rule as the other handler
     * ids: it matches only the instance that issued it.
     */
    @Override
    public  int addHeadersEndHandler(Handler<Void> handler) {
        return arc_delegate().addHeadersEndHandler(handler);
    }

    @Override
    public  void cancelAndCleanupFileUploads() {
        arc_delegate().cancelAndCleanupFileUploads();
    }

    @Override
    public  Buffer getBody() {
        return arc_delegate().getBody();
    }

    @Override
    public  Cookie removeCookie(String name) {
        return arc_delegate().removeCookie(name);
    }

    @Override
    public  Future<Void> end(Buffer chunk) {
        return arc_delegate().end(chunk);
    }

    /**
     * Resolves the current delegate and advances its routing. The proxy itself holds no position
     * in the handler chain.
     */
    @Override
    public  void next() {
        arc_delegate().next();
    }

    @Override
    public  Map<String, Object> data() {
        return arc_delegate().data();
    }

    @Override
    public  String mountPoint() {
        return arc_delegate().mountPoint();
    }

    @Override
    public  boolean failed() {
        return arc_delegate().failed();
    }

    @Override
    public  boolean is(String contentType) {
        return arc_delegate().is(contentType);
    }

    @Override
    public  String pathParam(String name) {
        return arc_delegate().pathParam(name);
    }

    @Override
    public  RoutingContext attachment(String filename) {
        return arc_delegate().attachment(filename);
    }

    @Override
    public  boolean isSessionAccessed() {
        return arc_delegate().isSessionAccessed();
    }

    @Override
    public  Future<Void> end(String chunk) {
        return arc_delegate().end(chunk);
    }

    /**
     * Pairs with the int-returning addEndHandler. Passing an id issued by a different instance
     * reaches a delegate that never registered it.
     */
    @Override
    public  boolean removeEndHandler(int handlerID) {
        return arc_delegate().removeEndHandler(handlerID);
    }

    @Override
    public  JsonObject getBodyAsJson(int maxAllowedLength) {
        return arc_delegate().getBodyAsJson(maxAllowedLength);
    }

    @Override
    public  void clearUser() {
        arc_delegate().clearUser();
    }

    @Override
    public  RoutingContext addCookie(Cookie cookie) {
        return arc_delegate().addCookie(cookie);
    }

    @Override
    public  User user() {
        return arc_delegate().user();
    }

    @Override
    public  void fail(int statusCode, Throwable throwable) {
        arc_delegate().fail(statusCode, throwable);
    }

    @Override
    public  void setSession(Session session) {
        arc_delegate().setSession(session);
    }

    @Override
    public  String getBodyAsString(String encoding) {
        return arc_delegate().getBodyAsString(encoding);
    }

    @Override
    public  Object remove(String key) {
        return arc_delegate().remove(key);
    }

    @Override
    public  HttpServerRequest request() {
        return arc_delegate().request();
    }

    @Override
    public  RoutingContext etag(String etag) {
        return arc_delegate().etag(etag);
    }

    @Override
    public  int statusCode() {
        return arc_delegate().statusCode();
    }

    @Override
    public  JsonArray getBodyAsJsonArray() {
        return arc_delegate().getBodyAsJsonArray();
    }

    /**
     * toString is forwarded too, so even printing the proxy performs a context lookup and shows
     * the delegate's text.
     */
    @Override
    public  String toString() {
        return arc_delegate().toString();
    }

    /**
     * Stores on the current delegate and returns it rather than the proxy, so chained puts target
     * that same instance.
     */
    @Override
    public  RoutingContext put(String key, Object obj) {
        return arc_delegate().put(key, obj);
    }

    /**
     * The handler form returns the delegate's RoutingContext, whereas redirect(String) alone
     * returns a Future.
     */
    @Override
    public  RoutingContext redirect(String url, Handler<AsyncResult<Void>> handler) {
        return arc_delegate().redirect(url, handler);
    }

}
