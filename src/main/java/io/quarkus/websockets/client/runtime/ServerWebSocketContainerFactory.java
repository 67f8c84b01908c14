/*
 * Declares one factory hook that builds an Undertow ServerWebSocketContainer from everything it
 * needs, passed in a single call: introspection, class loader, event-loop and executor suppliers,
 * context setup handlers, an address, a reconnect handler, extensions and a principal supplier.
 */
package io.quarkus.websockets.client.runtime;

import io.netty.channel.EventLoopGroup;
import io.undertow.websockets.ServerWebSocketContainer;
import io.undertow.websockets.WebSocketReconnectHandler;
import io.undertow.websockets.util.ContextSetupHandler;
import io.undertow.websockets.util.ObjectIntrospecter;

import jakarta.websocket.Extension;

import java.net.InetSocketAddress;
import java.security.Principal;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public interface ServerWebSocketContainerFactory {
    /**
     * Event loops, executor and principal arrive as suppliers, so an implementation can defer
     * resolving them.
     */
    ServerWebSocketContainer create(ObjectIntrospecter objectIntrospecter, ClassLoader classLoader, Supplier<EventLoopGroup> eventLoopGroup, List<ContextSetupHandler> contextSetupHandlers, boolean flag, InetSocketAddress inetSocketAddress, WebSocketReconnectHandler webSocketReconnectHandler, Supplier<Executor> executorSupplier, List<Extension> extensionList, int number, Supplier<Principal> principalSupplier);
}
