/*
 * Fills one Serialisers object with the message body writers and readers the REST server uses, at
 * application startup. deploy records the step name, allocates a one-slot array, then runs
 * deploy_0 and deploy_1 in that order. deploy_0 creates the recorder and the Serialisers, and
 * leaves the recorder in the array for deploy_1. All other shared state lives in the
 * StartupContext: the Serialisers sits under proxykey247, the bean container is read from
 * proxykey183, and each handler's bean factory is put under its own key, proxykey249 through
 * proxykey285. Each factory is read straight back to configure one ResourceWriter or
 * ResourceReader, which is then registered under a Java type name.
 */
package io.quarkus.runner.recorded;

/**
 * A StartupTask whose only entry point here is deploy. deploy_0 and deploy_1 are public, but they
 * assume they are called once each, in that order, with the same context and the same array.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements
        io.quarkus.runtime.StartupTask {

    /**
     * Runs the whole registration against the given context. Every writer and reader built below
     * ends up in the one Serialisers object the context holds under proxykey247.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Set before any recorder work, so the context already carries this step's name while
        // deploy_0 and deploy_1 run.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // Only index 0 is ever used. It carries the recorder from deploy_0 to deploy_1.
        Object[] array = $quarkus$createArray();
        // The order is required. deploy_1 reads objects[0] and the factory under proxykey284, and
        // both are set only near the end of deploy_0. Run the other way round, objects[0] would
        // still be null and the first registerReader call in deploy_1 would throw a
        // NullPointerException.
        deploy_0(context, array);
        deploy_1(context, array);
    }

    /**
     * Registers every entry except the last two readers. For each handler it asks the recorder for
     * a bean factory by class name and stores it in the context. It then builds a ResourceWriter
     * or ResourceReader with a builtin flag, an optional SERVER constraint, media types and
     * priority 5000, and registers it against a type name on the shared Serialisers. It stops
     * after creating the byte[] reader factory and saves the recorder in objects[0].
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] objects) {
        // This is the only place a recorder is created. deploy_1 reuses this same instance through
        // objects[0] instead of making its own.
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder
                recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
        // Stored before any registration. Every registerWriter and registerReader call in both
        // methods looks up proxykey247 and casts the result to Serialisers, so this put must come
        // first.
        context.putValue("proxykey247", recorder.createServerSerialisers());
        // This task never writes proxykey183, so the bean container must already be in the context
        // from earlier startup work. It is re-read before each factory call, always from the same
        // key.
        java.lang.Object beanContainer = context.getValue("proxykey183");
        // factory takes the handler class as a fully qualified name string plus the bean
        // container. Its result is stored as a plain Object and cast to BeanFactory when read
        // back, so a result of any other type would fail with ClassCastException at that cast.
        context.putValue("proxykey249",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer));

        org.jboss.resteasy.reactive.common.model.ResourceWriter writer = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer.setBuiltin(true);
        // valueOf("SERVER") resolves to the RuntimeType.SERVER constant. A misspelt name would
        // throw IllegalArgumentException during startup.
        writer.setConstraint((jakarta.ws.rs.RuntimeType.valueOf("SERVER")));
        // Reads back the factory put under proxykey249 just above. Each such key must match its
        // putValue. A mismatch would hand this writer another handler's factory, or null if the
        // key is unset.
        writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey249"));
        // Collections.singletonList returns an immutable one-element list, so this writer's media
        // type list cannot be edited in place afterwards.
        writer.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        // Every writer and reader in this task gets 5000. Priority therefore never separates two
        // entries registered here for the same type, such as the two java.lang.Object writers.
        writer.setPriority(5000);
        // Looked up by key at every registration rather than held in a local. Only the put above
        // writes proxykey247 here, so each lookup returns the same Serialisers.
        java.lang.Object serialisers1 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers1,
                        "io.vertx.core.buffer.Buffer",
                        writer);
        // Same four steps for the Mutiny Buffer handler: a fresh read of the bean container, then
        // the factory is stored under the next key, proxykey250.
        java.lang.Object beanContainer2 = context.getValue("proxykey183");
        context.putValue("proxykey250",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer2));

        // Identical to the Vert.x Buffer writer apart from its factory. It is registered under
        // io.vertx.mutiny.core.buffer.Buffer, and the type is given as a name string, not a Class
        // object.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer2 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer2.setBuiltin(true);
        writer2.setConstraint((jakarta.ws.rs.RuntimeType.valueOf("SERVER")));
        writer2.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey250"));
        writer2.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        writer2.setPriority(5000);
        java.lang.Object serialisers3 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers3,
                        "io.vertx.mutiny.core.buffer.Buffer", writer2);
        // Factory for the Vert.x AsyncFile handler, kept under proxykey251.
        java.lang.Object beanContainer4 = context.getValue("proxykey183");
        context.putValue("proxykey251",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer4));

        org.jboss.resteasy.reactive.common.model.ResourceWriter writer3 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer3.setBuiltin(true);
        writer3.setConstraint((jakarta.ws.rs.RuntimeType.valueOf("SERVER")));
        writer3.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey251"));
        writer3.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        writer3.setPriority(5000);
        java.lang.Object serialisers5 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers5,
                        "io.vertx.core.file.AsyncFile",
                        writer3);
        // Factory for the Mutiny AsyncFile handler, kept under proxykey252.
        java.lang.Object beanContainer6 = context.getValue("proxykey183");
        context.putValue("proxykey252",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer6));

        org.jboss.resteasy.reactive.common.model.ResourceWriter writer4 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer4.setBuiltin(true);
        writer4.setConstraint((jakarta.ws.rs.RuntimeType.valueOf("SERVER")));
        writer4.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey252"));
        writer4.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        writer4.setPriority(5000);
        java.lang.Object serialisers7 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers7,
                        "io.vertx.mutiny.core.file.AsyncFile", writer4);
        // Factory for the application's own StreamingOutput writer, under proxykey253. The
        // library's StreamingOutput writer is registered further down under proxykey270, so this
        // type ends up with two writers.
        java.lang.Object beanContainer8 = context.getValue("proxykey183");
        context.putValue("proxykey253",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("eu.jaldato.osserver.handler.StreamingOutputMessageBodyWriter",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer8));

        org.jboss.resteasy.reactive.common.model.ResourceWriter writer5 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer5.setBuiltin(false);
        writer5.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey253"));
        writer5.setMediaTypeStrings(new java.util.ArrayList<>());
        writer5.setPriority(5000);
        java.lang.Object serialisers9 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers9,
                        "jakarta.ws.rs.core.StreamingOutput", writer5);
        // Factory for the Jackson writer used for arbitrary objects, under proxykey254.
        java.lang.Object beanContainer10 = context.getValue("proxykey183");
        context.putValue("proxykey254",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer10));

        org.jboss.resteasy.reactive.common.model.ResourceWriter writer6 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer6.setBuiltin(true);
        writer6.setConstraint((jakarta.ws.rs.RuntimeType.valueOf("SERVER")));
        writer6.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey254"));
        // One mutable list is built here and passed to six setMediaTypeStrings calls: the Jackson
        // Object writer and reader, and the Vert.x JsonArray and JsonObject writers and readers.
        // Adding or removing a media type in these three lines changes what all six are given.
        java.util.ArrayList mediaTypes = new java.util.ArrayList(3);
        ((java.util.Collection) mediaTypes).add("application/json");
        ((java.util.Collection) mediaTypes).add("application/x-ndjson");
        ((java.util.Collection) mediaTypes).add("application/stream+json");
        // The list object itself is handed over. The JsonArray and JsonObject writers below
        // receive this same instance, not a new list.
        writer6.setMediaTypeStrings(mediaTypes);
        writer6.setPriority(5000);
        java.lang.Object serialisers11 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers11,
                        "java.lang.Object",
                        writer6);
        // Factory for the Vert.x JsonArray writer, under proxykey255.
        java.lang.Object beanContainer12 = context.getValue("proxykey183");
        context.putValue("proxykey255",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer12));

        org.jboss.resteasy.reactive.common.model.ResourceWriter writer7 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer7.setBuiltin(true);
        writer7.setConstraint((jakarta.ws.rs.RuntimeType.valueOf("SERVER")));
        writer7.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey255"));
        writer7.setMediaTypeStrings(mediaTypes);
        writer7.setPriority(5000);
        java.lang.Object serialisers13 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers13,
                        "io.vertx.core.json.JsonArray", writer7);
        // Factory for the Vert.x JsonObject writer, under proxykey256.
        java.lang.Object beanContainer14 = context.getValue("proxykey183");
        context.putValue("proxykey256",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer14));

        // Mirrors the JsonArray writer for io.vertx.core.json.JsonObject, again with the shared
        // JSON media list.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer8 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer8.setBuiltin(true);
        writer8.setConstraint((jakarta.ws.rs.RuntimeType.valueOf("SERVER")));
        writer8.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey256"));
        writer8.setMediaTypeStrings(mediaTypes);
        writer8.setPriority(5000);
        java.lang.Object serialisers15 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers15,
                        "io.vertx.core.json.JsonObject", writer8);
        // First reader factory, under proxykey257. The class name is the Quarkus path handler, not
        // the ServerPathBodyHandler later used for the Path writer.
        java.lang.Object beanContainer16 = context.getValue("proxykey183");
        context.putValue("proxykey257",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer16));

        // Reader for java.nio.file.Path request bodies: built in, SERVER only, any media type. The
        // Path writer registered further down uses a different handler class and sets no
        // constraint, so reading and writing Path go through separate factories.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader.setBuiltin(true);
        reader.setConstraint((jakarta.ws.rs.RuntimeType.valueOf("SERVER")));
        reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey257"));
        reader.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        reader.setPriority(5000);
        java.lang.Object serialisers17 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers17,
                        "java.nio.file.Path",
                        reader);
        // Factory for the Jackson reader, under proxykey258.
        java.lang.Object beanContainer18 = context.getValue("proxykey183");
        context.putValue("proxykey258",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer18));

        // Jackson reader for java.lang.Object on the shared JSON list. deploy_1 adds a second
        // Object reader for text/plain only, so as long as this list holds no text/plain, the two
        // Object readers cover separate media types.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader2 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader2.setBuiltin(true);
        reader2.setConstraint((jakarta.ws.rs.RuntimeType.valueOf("SERVER")));
        reader2.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey258"));
        reader2.setMediaTypeStrings(mediaTypes);
        reader2.setPriority(5000);
        java.lang.Object serialisers19 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers19,
                        "java.lang.Object",
                        reader2);
        // Factory for the Vert.x JsonArray reader, under proxykey259.
        java.lang.Object beanContainer20 = context.getValue("proxykey183");
        context.putValue("proxykey259",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer20));

        // Reader counterpart of the JsonArray writer: same shared JSON list, SERVER constraint and
        // priority.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader3 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader3.setBuiltin(true);
        reader3.setConstraint((jakarta.ws.rs.RuntimeType.valueOf("SERVER")));
        reader3.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey259"));
        reader3.setMediaTypeStrings(mediaTypes);
        reader3.setPriority(5000);
        java.lang.Object serialisers21 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers21,
                        "io.vertx.core.json.JsonArray", reader3);
        // Factory for the Vert.x JsonObject reader, under proxykey260. This is the last factory of
        // the SERVER-constrained group.
        java.lang.Object beanContainer22 = context.getValue("proxykey183");
        context.putValue("proxykey260",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer22));

        // Reader counterpart of the JsonObject writer. It is the last entry to use the shared JSON
        // media list.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader4 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader4.setBuiltin(true);
        reader4.setConstraint((jakarta.ws.rs.RuntimeType.valueOf("SERVER")));
        reader4.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey260"));
        reader4.setMediaTypeStrings(mediaTypes);
        reader4.setPriority(5000);
        java.lang.Object serialisers23 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers23,
                        "io.vertx.core.json.JsonObject", reader4);
        // ServerStringMessageBodyHandler is requested five times in a row, for the String, Number,
        // Boolean, Character and Object writers, and once more later for the String reader. Each
        // call's result is stored under its own key: proxykey261 to proxykey265, then proxykey277.
        java.lang.Object beanContainer24 = context.getValue("proxykey183");
        context.putValue("proxykey261",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer24));

        // From here until the text/plain Object reader in deploy_1, no entry sets a RuntimeType
        // constraint, unlike the Vert.x and Jackson entries above. The String writer is offered
        // only for text/plain.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer9 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer9.setBuiltin(true);
        writer9.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey261"));
        writer9.setMediaTypeStrings((java.util.Collections.singletonList("text/plain")));
        writer9.setPriority(5000);
        java.lang.Object serialisers25 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers25,
                        "java.lang.String",
                        writer9);
        // Second string-handler factory, under proxykey262, for the Number writer.
        java.lang.Object beanContainer26 = context.getValue("proxykey183");
        context.putValue("proxykey262",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer26));

        // java.lang.Number is registered as the target type, which covers the boxed numeric types
        // through the one text/plain writer.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer10 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer10.setBuiltin(true);
        writer10.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey262"));
        writer10.setMediaTypeStrings((java.util.Collections.singletonList("text/plain")));
        writer10.setPriority(5000);
        java.lang.Object serialisers27 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers27,
                        "java.lang.Number",
                        writer10);
        // Third string-handler factory, under proxykey263, used for Boolean.
        java.lang.Object beanContainer28 = context.getValue("proxykey183");
        context.putValue("proxykey263",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer28));

        // Boolean values written as text/plain through the string handler. Reading Boolean uses a
        // dedicated Boolean handler instead.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer11 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer11.setBuiltin(true);
        writer11.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey263"));
        writer11.setMediaTypeStrings((java.util.Collections.singletonList("text/plain")));
        writer11.setPriority(5000);
        java.lang.Object serialisers29 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers29,
                        "java.lang.Boolean",
                        writer11);
        // Fourth string-handler factory, under proxykey264, used for Character.
        java.lang.Object beanContainer30 = context.getValue("proxykey183");
        context.putValue("proxykey264",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer30));

        // Character writer, text/plain only. On the read side a separate character handler is
        // registered for this type.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer12 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer12.setBuiltin(true);
        writer12.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey264"));
        writer12.setMediaTypeStrings((java.util.Collections.singletonList("text/plain")));
        writer12.setPriority(5000);
        java.lang.Object serialisers31 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers31,
                        "java.lang.Character",
                        writer12);
        // Fifth string-handler factory, under proxykey265. This one backs the catch-all Object
        // writer.
        java.lang.Object beanContainer32 = context.getValue("proxykey183");
        context.putValue("proxykey265",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer32));

        org.jboss.resteasy.reactive.common.model.ResourceWriter writer13 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer13.setBuiltin(true);
        writer13.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey265"));
        writer13.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        writer13.setPriority(5000);
        java.lang.Object serialisers33 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers33,
                        "java.lang.Object",
                        writer13);
        // Factory for the char-array handler, under proxykey266.
        java.lang.Object beanContainer34 = context.getValue("proxykey183");
        context.putValue("proxykey266",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer34));

        // "[C" is the JVM class name of char[], as Class.getName reports it, so this writer
        // handles char[] bodies as text/plain.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer14 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer14.setBuiltin(true);
        writer14.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey266"));
        writer14.setMediaTypeStrings((java.util.Collections.singletonList("text/plain")));
        writer14.setPriority(5000);
        java.lang.Object serialisers35 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers35,
                        "[C", writer14);
        // Factory for the byte-array handler, under proxykey267. A second factory for the same
        // class is made later under proxykey284 for the byte[] reader.
        java.lang.Object beanContainer36 = context.getValue("proxykey183");
        context.putValue("proxykey267",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer36));

        // "[B" is the JVM class name of byte[]. Unlike char[], byte[] is offered for any media
        // type.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer15 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer15.setBuiltin(true);
        writer15.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey267"));
        writer15.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        writer15.setPriority(5000);
        java.lang.Object serialisers37 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers37,
                        "[B", writer15);
        // Factory for the form provider, under proxykey268.
        java.lang.Object beanContainer38 = context.getValue("proxykey183");
        context.putValue("proxykey268",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer38));

        // MultivaluedMap bodies are written only as application/x-www-form-urlencoded, the single
        // non-wildcard, non-text media type among the writers from here on.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer16 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer16.setBuiltin(true);
        writer16.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey268"));
        writer16.setMediaTypeStrings((java.util.Collections
                .singletonList("application/x-www-form-urlencoded")));
        writer16.setPriority(5000);
        java.lang.Object serialisers39 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers39,
                        "jakarta.ws.rs.core.MultivaluedMap", writer16);
        // Factory for the InputStream handler, under proxykey269. The same class gets another
        // factory under proxykey281 for the InputStream reader.
        java.lang.Object beanContainer40 = context.getValue("proxykey183");
        context.putValue("proxykey269",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer40));

        // InputStream writer for any media type.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer17 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer17.setBuiltin(true);
        writer17.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey269"));
        writer17.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        writer17.setPriority(5000);
        java.lang.Object serialisers41 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers41,
                        "java.io.InputStream", writer17);
        // Library StreamingOutput writer factory, under proxykey270. Its class name differs from
        // the application's writer registered earlier, although the simple class names match.
        java.lang.Object beanContainer42 = context.getValue("proxykey183");
        context.putValue("proxykey270",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer42));

        org.jboss.resteasy.reactive.common.model.ResourceWriter writer18 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer18.setBuiltin(true);
        writer18.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey270"));
        writer18.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        writer18.setPriority(5000);
        java.lang.Object serialisers43 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers43,
                        "jakarta.ws.rs.core.StreamingOutput", writer18);
        // Factory for the Reader handler, under proxykey271. A separate factory for the same class
        // is made later under proxykey282 for reading.
        java.lang.Object beanContainer44 = context.getValue("proxykey183");
        context.putValue("proxykey271",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer44));

        // java.io.Reader writer for any media type.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer19 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer19.setBuiltin(true);
        writer19.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey271"));
        writer19.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        writer19.setPriority(5000);
        java.lang.Object serialisers45 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers45,
                        "java.io.Reader", writer19);
        // Factory for the library File handler, under proxykey272. The File reader later uses the
        // Quarkus file handler instead.
        java.lang.Object beanContainer46 = context.getValue("proxykey183");
        context.putValue("proxykey272",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer46));

        // java.io.File writer for any media type. Reading File goes through a different handler
        // class.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer20 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer20.setBuiltin(true);
        writer20.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey272"));
        writer20.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        writer20.setPriority(5000);
        java.lang.Object serialisers47 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers47,
                        "java.io.File", writer20);
        // Factory for the FilePart handler, under proxykey273.
        java.lang.Object beanContainer48 = context.getValue("proxykey183");
        context.putValue("proxykey273",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer48));

        // FilePart writer for any media type. There is no FilePart reader in this task.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer21 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer21.setBuiltin(true);
        writer21.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey273"));
        writer21.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        writer21.setPriority(5000);
        java.lang.Object serialisers49 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers49,
                        "org.jboss.resteasy.reactive.FilePart", writer21);
        // Factory for the multipart writer, under proxykey274.
        java.lang.Object beanContainer50 = context.getValue("proxykey183");
        context.putValue("proxykey274",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer50));

        // MultipartFormDataOutput is written only as multipart/form-data.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer22 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer22.setBuiltin(true);
        writer22.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey274"));
        writer22.setMediaTypeStrings((java.util.Collections.singletonList("multipart/form-data")));
        writer22.setPriority(5000);
        java.lang.Object serialisers51 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers51,
                        "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", writer22);
        // Factory for the library Path handler, under proxykey275. The Path reader above uses the
        // Quarkus variant.
        java.lang.Object beanContainer52 = context.getValue("proxykey183");
        context.putValue("proxykey275",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer52));

        // java.nio.file.Path writer for any media type. It has no SERVER constraint, unlike the
        // Path reader registered earlier.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer23 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer23.setBuiltin(true);
        writer23.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey275"));
        writer23.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        writer23.setPriority(5000);
        java.lang.Object serialisers53 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers53,
                        "java.nio.file.Path", writer23);
        // Factory for the PathPart handler, under proxykey276. This is the last writer factory in
        // the task.
        java.lang.Object beanContainer54 = context.getValue("proxykey183");
        context.putValue("proxykey276",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer54));

        // Final writer: PathPart for any media type. Every remaining entry in both methods is a
        // reader.
        org.jboss.resteasy.reactive.common.model.ResourceWriter writer24 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        writer24.setBuiltin(true);
        writer24.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey276"));
        writer24.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        writer24.setPriority(5000);
        java.lang.Object serialisers55 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers55,
                        "org.jboss.resteasy.reactive.PathPart", writer24);
        // Sixth string-handler factory, under proxykey277. It serves the String reader, apart from
        // the five writer factories above.
        java.lang.Object beanContainer56 = context.getValue("proxykey183");
        context.putValue("proxykey277",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer56));

        // Reader for String bodies of any media type. The String writer above is limited to
        // text/plain, so String accepts more media types than it produces.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader5 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader5.setBuiltin(true);
        reader5.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey277"));
        reader5.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        reader5.setPriority(5000);
        java.lang.Object serialisers57 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers57,
                        "java.lang.String",
                        reader5);
        // Factory for the Boolean reader, under proxykey278. It uses a type-specific handler, not
        // the string handler the Boolean writer uses.
        java.lang.Object beanContainer58 = context.getValue("proxykey183");
        context.putValue("proxykey278",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer58));

        // Boolean reader, text/plain only.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader6 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader6.setBuiltin(true);
        reader6.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey278"));
        reader6.setMediaTypeStrings((java.util.Collections.singletonList("text/plain")));
        reader6.setPriority(5000);
        java.lang.Object serialisers59 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers59,
                        "java.lang.Boolean", reader6);
        // Factory for the Character reader, under proxykey279.
        java.lang.Object beanContainer60 = context.getValue("proxykey183");
        context.putValue("proxykey279",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer60));

        // Character reader, text/plain only, paired with the string-handler Character writer.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader7 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader7.setBuiltin(true);
        reader7.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey279"));
        reader7.setMediaTypeStrings((java.util.Collections.singletonList("text/plain")));
        reader7.setPriority(5000);
        java.lang.Object serialisers61 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers61,
                        "java.lang.Character", reader7);
        // Factory for the Number reader, under proxykey280.
        java.lang.Object beanContainer62 = context.getValue("proxykey183");
        context.putValue("proxykey280",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer62));

        // java.lang.Number reader, text/plain only. As with the writer, the abstract Number type
        // stands for every numeric subtype.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader8 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader8.setBuiltin(true);
        reader8.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey280"));
        reader8.setMediaTypeStrings((java.util.Collections.singletonList("text/plain")));
        reader8.setPriority(5000);
        java.lang.Object serialisers63 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers63,
                        "java.lang.Number", reader8);
        // New factory for the InputStream handler, under proxykey281. The writer's factory under
        // proxykey269 is not reused.
        java.lang.Object beanContainer64 = context.getValue("proxykey183");
        context.putValue("proxykey281",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer64));

        // InputStream reader for any media type.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader9 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader9.setBuiltin(true);
        reader9.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey281"));
        reader9.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        reader9.setPriority(5000);
        java.lang.Object serialisers65 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers65,
                        "java.io.InputStream", reader9);
        // New factory for the Reader handler, under proxykey282.
        java.lang.Object beanContainer66 = context.getValue("proxykey183");
        context.putValue("proxykey282",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer66));

        // java.io.Reader reader for any media type.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader10 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader10.setBuiltin(true);
        reader10.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey282"));
        reader10.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        reader10.setPriority(5000);
        java.lang.Object serialisers67 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers67,
                        "java.io.Reader", reader10);
        // Factory for the Quarkus file handler, under proxykey283. It differs from the library
        // handler used for the File writer.
        java.lang.Object beanContainer68 = context.getValue("proxykey183");
        context.putValue("proxykey283",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer68));

        // java.io.File reader for any media type. It carries no SERVER constraint, unlike the Path
        // reader built on the parallel Quarkus handler.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader11 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader11.setBuiltin(true);
        reader11.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey283"));
        reader11.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        reader11.setPriority(5000);
        java.lang.Object serialisers69 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers69,
                        "java.io.File", reader11);
        // Only the factory for the byte[] reader is made here. Its ResourceReader is built at the
        // start of deploy_1, which reads the factory back from proxykey284.
        java.lang.Object beanContainer70 = context.getValue("proxykey183");
        context.putValue("proxykey284",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) (recorder))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer70));
        // deploy_1 casts objects[0] back to ResteasyReactiveRecorder, so only a recorder of that
        // type may go in this slot.
        objects[0] = recorder;
    }

    /**
     * Finishes the table with two readers, one for byte[] and one for text/plain Object, reusing
     * the recorder from objects[0]. It relies on deploy_0 having stored that recorder, the
     * Serialisers under proxykey247 and the byte[] factory under proxykey284.
     */
    public void deploy_1(io.quarkus.runtime.StartupContext context, Object[] objects) {
        // Completes the byte[] entry whose factory deploy_0 created last. It is built in and
        // accepts any media type, matching the byte[] writer.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader12 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader12.setBuiltin(true);
        reader12.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey284"));
        reader12.setMediaTypeStrings((java.util.Collections.singletonList("*/*")));
        reader12.setPriority(5000);
        // Local names restart in this method. serialisers1 here is again the proxykey247 value
        // from deploy_0, not a new Serialisers.
        java.lang.Object serialisers1 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) ((io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder) objects[0]))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers1,
                        "[B", reader12);
        // The bean container is read from the same proxykey183 as throughout deploy_0.
        java.lang.Object beanContainer2 = context.getValue("proxykey183");
        // Last factory of the task, for the default text handler, under proxykey285.
        context.putValue("proxykey285",
                ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) ((io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder) objects[0]))
                        .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler",
                                (io.quarkus.arc.runtime.BeanContainer) beanContainer2));

        // Final entry, and the only one after the JSON group to carry the SERVER constraint. It
        // reads java.lang.Object bodies sent as text/plain, alongside the Jackson Object reader
        // that takes the JSON types.
        org.jboss.resteasy.reactive.common.model.ResourceReader reader13 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        reader13.setBuiltin(true);
        reader13.setConstraint((jakarta.ws.rs.RuntimeType.valueOf("SERVER")));
        reader13.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey285"));
        reader13.setMediaTypeStrings((java.util.Collections.singletonList("text/plain")));
        reader13.setPriority(5000);
        java.lang.Object serialisers3 = context.getValue("proxykey247");
        ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder) ((io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder) objects[0]))
                .registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers3,
                        "java.lang.Object", reader13);
    }

    /**
     * Sized for exactly one element, the recorder. Passing any further value from deploy_0 to
     * deploy_1 through this array would need a larger length here.
     */
    public Object[] $quarkus$createArray() {
        return new Object[1];
    }
}
