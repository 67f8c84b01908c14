/*
 * Builds descriptors for removed beans. Each of the seven public static methods appends one
 * RemovedBeanImpl per bean to the caller's list. The caller's map serves as a shared type cache,
 * keyed by a kind prefix plus the type's text (CLASS:, PARAMETERIZED_TYPE:, TYPE_VARIABLE:), so a
 * type resolved once is reused by later beans and by later calls given the same map. Types not yet
 * cached are loaded by name through the thread's context class loader without initialization, or
 * taken from a class literal for JDK types. Generic types are composed from cached parts. A type
 * that fails to resolve is passed to unableToLoadRemovedBeanType inside a catch, and if that call
 * returns, the remaining types and the bean itself are still processed.
 */
package io.quarkus.arc.setup;

import static io.quarkus.arc.ComponentsProvider.unableToLoadRemovedBeanType;
import static io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD;
import static io.quarkus.arc.InjectableBean.Kind.SYNTHETIC;

import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_ArcAnnotationLiteral;

import java.io.Serializable;
import java.lang.constant.Constable;
import java.lang.constant.ConstantDesc;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_ArcAnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;

/**
 * Has no state of its own: every method works only on the list and map it is given, plus the
 * current thread's context class loader. The methods do not call each other, so they can run in
 * any order; the only link between them is the cache entries they leave behind.
 */
public final class Default_ComponentsProvider_addRemovedBeans1 {

    /**
     * Appends five beans in source order: the securityContext and sse producer methods, a
     * synthetic bean typed by ResteasyReactiveConfig, the OptionalDouble config producer, and the
     * JsonNumber claim producer. The list must be non-null, since types.add sits outside every
     * try. A null map instead makes each cache.get throw inside a try; every type is then reported
     * and each bean is added with an empty type set.
     */
    public static void addRemovedBeans10(List types, Map cache) {
        // Read once and reused for every Class.forName below. If the context loader is null,
        // Class.forName with a null loader searches only the bootstrap loader, so non-JDK names
        // fail and are reported rather than loaded.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // SecurityContext securityContext()
        // bean class: org.jboss.resteasy.reactive.server.injection.ContextProducers
        Set types_1 = new HashSet<>();
        // The lookup, load, cast and put all sit inside one try. ClassNotFoundException, a
        // LinkageError, or a ClassCastException from a non-Type value already stored under this
        // key all reach the catch instead of ending the method.
        try {
            // The key is the CLASS: prefix plus the fully qualified name. The same key is built in
            // other methods for the same class, which is what lets a later lookup hit instead of
            // loading again.
            String name = "CLASS:jakarta.ws.rs.core.SecurityContext";
            Type type = (Type) cache.get(name);
            if (type == null) {
                // Passing false loads the class without running its static initializers, so
                // building the descriptor has no side effects from the bean's own types.
                type = Class.forName("jakarta.ws.rs.core.SecurityContext", false, cl);
                // The entry is stored only after a successful load. A failure therefore leaves no
                // entry, and the next block or call that needs this name tries the load again.
                cache.put(name, type);
            }
            types_1.add(type);
        } catch (Throwable _ex) {
            // Reports the failed name together with the cause. Nothing here rethrows, so the bean
            // below is still added, with types_1 left empty in this case.
            unableToLoadRemovedBeanType("jakarta.ws.rs.core.SecurityContext", _ex);
        }
        // The arguments are the bean kind, an identifier in the form declaring class#method(), the
        // resolved type set, and null for qualifiers, since this producer has none.
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#securityContext()", types_1, null));

        // io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig
        Set types_2 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", false, cl);
                cache.put(name, type);
            }
            types_2.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", _ex);
        }
        // A synthetic bean passes null as its identifier. Its only type is the configuration class
        // itself.
        types.add(new RemovedBeanImpl(SYNTHETIC, null, types_2, null));

        // Sse sse()
        // bean class: org.jboss.resteasy.reactive.server.injection.ContextProducers
        Set types_3 = new HashSet<>();
        try {
            String name = "CLASS:jakarta.ws.rs.sse.Sse";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("jakarta.ws.rs.sse.Sse", false, cl);
                cache.put(name, type);
            }
            types_3.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("jakarta.ws.rs.sse.Sse", _ex);
        }
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#sse()", types_3, null));

        // OptionalDouble produceOptionalDoubleConfigProperty()
        // bean class: io.smallrye.config.inject.ConfigProducer
        Set types_4 = new HashSet<>();
        try {
            String name = "CLASS:java.util.OptionalDouble";
            Type type = (Type) cache.get(name);
            if (type == null) {
                // JDK types come from a class literal, not from Class.forName, so this path never
                // touches the context class loader. The try still guards the cast and the map
                // calls.
                type = OptionalDouble.class;
                cache.put(name, type);
            }
            types_4.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.util.OptionalDouble", _ex);
        }
        // Qualifiers are built fresh for each bean and are not cached. The ConfigProperty literal
        // carries an empty name as its first argument and the string shown as its second.
        Set qualifiers_5 = new HashSet<>();
        qualifiers_5.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types_4, qualifiers_5));

        // JsonNumber getJsonNumber()
        // bean class: io.smallrye.jwt.auth.cdi.JsonValueProducer
        Set types_6 = new HashSet<>();
        // This bean gets two types, JsonValue and then JsonNumber, each in its own try. If
        // JsonNumber alone fails to load, types_6 still holds JsonValue and the bean is added with
        // that one type.
        try {
            String name = "CLASS:jakarta.json.JsonValue";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("jakarta.json.JsonValue", false, cl);
                cache.put(name, type);
            }
            types_6.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("jakarta.json.JsonValue", _ex);
        }
        try {
            String name = "CLASS:jakarta.json.JsonNumber";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("jakarta.json.JsonNumber", false, cl);
                cache.put(name, type);
            }
            types_6.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("jakarta.json.JsonNumber", _ex);
        }
        Set qualifiers_7 = new HashSet<>();
        // The Claim literal carries an empty value and Claims.UNKNOWN. The same pair is used for
        // every claim producer in this class.
        qualifiers_7.add(new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN));
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()", types_6, qualifiers_7));
    }

    /**
     * Appends five beans: the config and resourceInfo producers, a bean typed by LoggerProducer
     * with null kind, a synthetic LocalesBuildTimeConfig bean, and the xaTerminator producer,
     * which has two types.
     */
    public static void addRemovedBeans11(List types, Map cache) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // Configuration config()
        // bean class: org.jboss.resteasy.reactive.server.injection.ContextProducers
        Set types_8 = new HashSet<>();
        try {
            String name = "CLASS:jakarta.ws.rs.core.Configuration";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("jakarta.ws.rs.core.Configuration", false, cl);
                cache.put(name, type);
            }
            types_8.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("jakarta.ws.rs.core.Configuration", _ex);
        }
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#config()", types_8, null));

        // io.quarkus.arc.runtime.LoggerProducer
        Set types_9 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.arc.runtime.LoggerProducer";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.arc.runtime.LoggerProducer", false, cl);
                cache.put(name, type);
            }
            types_9.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.arc.runtime.LoggerProducer", _ex);
        }
        // Both the kind and the identifier are null here. The only information recorded is the
        // class type, with no qualifiers.
        types.add(new RemovedBeanImpl(null, null, types_9, null));

        // io.quarkus.runtime.LocalesBuildTimeConfig
        Set types_10 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.runtime.LocalesBuildTimeConfig";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, cl);
                cache.put(name, type);
            }
            types_10.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.LocalesBuildTimeConfig", _ex);
        }
        types.add(new RemovedBeanImpl(SYNTHETIC, null, types_10, null));

        // ResourceInfo resourceInfo()
        // bean class: org.jboss.resteasy.reactive.server.injection.ContextProducers
        Set types_11 = new HashSet<>();
        try {
            String name = "CLASS:jakarta.ws.rs.container.ResourceInfo";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("jakarta.ws.rs.container.ResourceInfo", false, cl);
                cache.put(name, type);
            }
            types_11.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("jakarta.ws.rs.container.ResourceInfo", _ex);
        }
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#resourceInfo()", types_11, null));

        // xaTerminator()
        // bean class: io.quarkus.narayana.jta.runtime.NarayanaJtaProducers
        Set types_12 = new HashSet<>();
        // The xaTerminator producer's set gets JBossXATerminator and XATerminator from two
        // separate loads. A failure of either one leaves the other in types_12.
        try {
            String name = "CLASS:org.jboss.tm.JBossXATerminator";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("org.jboss.tm.JBossXATerminator", false, cl);
                cache.put(name, type);
            }
            types_12.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("org.jboss.tm.JBossXATerminator", _ex);
        }
        try {
            String name = "CLASS:jakarta.resource.spi.XATerminator";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("jakarta.resource.spi.XATerminator", false, cl);
                cache.put(name, type);
            }
            types_12.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("jakarta.resource.spi.XATerminator", _ex);
        }
        // The identifier names the method without a declared return type. The bean is described
        // entirely by the two types gathered above.
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaTerminator()", types_12, null));
    }

    /**
     * Appends five beans: the Short and Double config producers, each with its JDK supertypes,
     * synthetic ConfigConfig and BannerRuntimeConfig beans, and the closer producer. Within this
     * method the Double bean reuses several cache entries first stored by the Short bean.
     */
    public static void addRemovedBeans12(List types, Map cache) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // Short produceShortConfigProperty()
        // bean class: io.smallrye.config.inject.ConfigProducer
        Set types_13 = new HashSet<>();
        // The Short bean's set ends with five types: Number, Serializable, Short, Constable and
        // Comparable<Short>. Because the set is a HashSet, adding a type already present would
        // leave it unchanged.
        try {
            String name = "CLASS:java.lang.Number";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Number.class;
                cache.put(name, type);
            }
            types_13.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.lang.Number", _ex);
        }
        try {
            String name = "CLASS:java.io.Serializable";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Serializable.class;
                cache.put(name, type);
            }
            types_13.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.io.Serializable", _ex);
        }
        try {
            String name = "CLASS:java.lang.Short";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Short.class;
                cache.put(name, type);
            }
            types_13.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.lang.Short", _ex);
        }
        try {
            String name = "CLASS:java.lang.constant.Constable";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Constable.class;
                cache.put(name, type);
            }
            types_13.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.lang.constant.Constable", _ex);
        }
        try {
            // The parameterized key holds the whole generic text, type argument included.
            // Comparable<Short> and Comparable<Double> therefore get separate entries.
            String name = "PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Short>";
            Type type = (Type) cache.get(name);
            if (type == null) {
                // The type argument is looked up under its own CLASS key. In a map that started
                // empty, the Short block just above already stored CLASS:java.lang.Short, so this
                // lookup hits and skips the literal.
                String name2 = "CLASS:java.lang.Short";
                Type arg_17 = (Type) cache.get(name2);
                if (arg_17 == null) {
                    arg_17 = Short.class;
                    cache.put(name2, arg_17);
                }
                // Built as raw Comparable with the single argument and a null owner type. The
                // argument array is created fresh for each composite.
                type = new ParameterizedTypeImpl(Comparable.class, new Type[] { arg_17 }, null);
                // Only the composite is stored here. The argument's own entry was put earlier, so
                // after this block both keys are present.
                cache.put(name, type);
            }
            types_13.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Short>", _ex);
        }
        Set qualifiers_18 = new HashSet<>();
        qualifiers_18.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types_13, qualifiers_18));

        // Double produceDoubleConfigProperty()
        // bean class: io.smallrye.config.inject.ConfigProducer
        Set types_19 = new HashSet<>();
        // A new set is used for the Double bean. The Number and Serializable keys were stored by
        // the Short bean above, so in a map that started empty these two lookups hit, and both
        // sets hold the same Type instances.
        try {
            String name = "CLASS:java.lang.Number";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Number.class;
                cache.put(name, type);
            }
            types_19.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.lang.Number", _ex);
        }
        try {
            String name = "CLASS:java.io.Serializable";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Serializable.class;
                cache.put(name, type);
            }
            types_19.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.io.Serializable", _ex);
        }
        try {
            String name = "CLASS:java.lang.Double";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Double.class;
                cache.put(name, type);
            }
            types_19.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.lang.Double", _ex);
        }
        try {
            String name = "PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Double>";
            Type type = (Type) cache.get(name);
            if (type == null) {
                // The same pattern as the Comparable<Short> block. CLASS:java.lang.Double was put
                // by the block just above, so the nested lookup finds it.
                String name2 = "CLASS:java.lang.Double";
                Type arg_23 = (Type) cache.get(name2);
                if (arg_23 == null) {
                    arg_23 = Double.class;
                    cache.put(name2, arg_23);
                }
                type = new ParameterizedTypeImpl(Comparable.class, new Type[] { arg_23 }, null);
                cache.put(name, type);
            }
            types_19.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Double>", _ex);
        }
        // The Double bean's set adds ConstantDesc, which the Short bean does not have. The result
        // is six types here against five there.
        try {
            String name = "CLASS:java.lang.constant.ConstantDesc";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = ConstantDesc.class;
                cache.put(name, type);
            }
            types_19.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", _ex);
        }
        try {
            String name = "CLASS:java.lang.constant.Constable";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Constable.class;
                cache.put(name, type);
            }
            types_19.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.lang.constant.Constable", _ex);
        }
        Set qualifiers_24 = new HashSet<>();
        qualifiers_24.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", types_19, qualifiers_24));

        // io.quarkus.runtime.ConfigConfig
        Set types_25 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.runtime.ConfigConfig";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.runtime.ConfigConfig", false, cl);
                cache.put(name, type);
            }
            types_25.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.ConfigConfig", _ex);
        }
        types.add(new RemovedBeanImpl(SYNTHETIC, null, types_25, null));

        // io.quarkus.runtime.BannerRuntimeConfig
        Set types_26 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.runtime.BannerRuntimeConfig";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.runtime.BannerRuntimeConfig", false, cl);
                cache.put(name, type);
            }
            types_26.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.BannerRuntimeConfig", _ex);
        }
        types.add(new RemovedBeanImpl(SYNTHETIC, null, types_26, null));

        // closer()
        // bean class: io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers
        Set types_27 = new HashSet<>();
        // The closer producer records two types, CloserImpl and then Closer, each resolved by name
        // through the context class loader.
        try {
            String name = "CLASS:io.quarkus.resteasy.reactive.server.runtime.CloserImpl";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.resteasy.reactive.server.runtime.CloserImpl", false, cl);
                cache.put(name, type);
            }
            types_27.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.resteasy.reactive.server.runtime.CloserImpl", _ex);
        }
        try {
            String name = "CLASS:io.quarkus.resteasy.reactive.server.Closer";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.resteasy.reactive.server.Closer", false, cl);
                cache.put(name, type);
            }
            types_27.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.resteasy.reactive.server.Closer", _ex);
        }
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers#closer()", types_27, null));

    }

    /**
     * Appends five beans: the raw Optional claim producer, three synthetic configuration beans
     * (server runtime, OpenAPI runtime, management) and the uriInfo producer.
     */
    public static void addRemovedBeans13(List types, Map cache) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // Optional getOptionalValue()
        // bean class: io.smallrye.jwt.auth.cdi.RawClaimTypeProducer
        Set types_28 = new HashSet<>();
        try {
            // This is the raw Optional under a CLASS key. The parameterized Optional<JsonString>
            // used in addRemovedBeans16 lives under a different PARAMETERIZED_TYPE key, so the two
            // never share an entry.
            String name = "CLASS:java.util.Optional";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Optional.class;
                cache.put(name, type);
            }
            types_28.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.util.Optional", _ex);
        }
        Set qualifiers_29 = new HashSet<>();
        qualifiers_29.add(new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN));
        // Claim qualifier as before, and the only type is raw Optional.
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getOptionalValue()", types_28, qualifiers_29));

        // io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig
        Set types_30 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", false, cl);
                cache.put(name, type);
            }
            types_30.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", _ex);
        }
        types.add(new RemovedBeanImpl(SYNTHETIC, null, types_30, null));
        // io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig
        Set types_31 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", false, cl);
                cache.put(name, type);
            }
            types_31.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", _ex);
        }
        types.add(new RemovedBeanImpl(SYNTHETIC, null, types_31, null));
        // io.quarkus.vertx.http.runtime.management.ManagementConfig
        Set types_32 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.vertx.http.runtime.management.ManagementConfig";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.vertx.http.runtime.management.ManagementConfig", false, cl);
                cache.put(name, type);
            }
            types_32.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.management.ManagementConfig", _ex);
        }
        types.add(new RemovedBeanImpl(SYNTHETIC, null, types_32, null));
        // UriInfo uriInfo()
        // bean class: org.jboss.resteasy.reactive.server.injection.ContextProducers
        Set types_33 = new HashSet<>();
        try {
            String name = "CLASS:jakarta.ws.rs.core.UriInfo";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("jakarta.ws.rs.core.UriInfo", false, cl);
                cache.put(name, type);
            }
            types_33.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("jakarta.ws.rs.core.UriInfo", _ex);
        }
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#uriInfo()", types_33, null));

    }

    /**
     * Appends five beans: a RawClaimTypeProducer bean with null kind, synthetic SwaggerUi and
     * JdbcSecurityRealm configuration beans, the resourceContext producer, and the Supplier<T>
     * config producer with a type variable.
     */
    public static void addRemovedBeans14(List types, Map cache) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // io.smallrye.jwt.auth.cdi.RawClaimTypeProducer
        Set types_34 = new HashSet<>();
        try {
            String name = "CLASS:io.smallrye.jwt.auth.cdi.RawClaimTypeProducer";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", false, cl);
                cache.put(name, type);
            }
            types_34.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", _ex);
        }
        // Null kind and null identifier, as for LoggerProducer in addRemovedBeans11. Only the
        // class type is recorded.
        types.add(new RemovedBeanImpl(null, null, types_34, null));

        // io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig
        Set types_35 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", false, cl);
                cache.put(name, type);
            }
            types_35.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", _ex);
        }
        types.add(new RemovedBeanImpl(SYNTHETIC, null, types_35, null));

        // ResourceContext resourceContext()
        // bean class: org.jboss.resteasy.reactive.server.injection.ContextProducers
        Set types_36 = new HashSet<>();
        try {
            String name = "CLASS:jakarta.ws.rs.container.ResourceContext";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("jakarta.ws.rs.container.ResourceContext", false, cl);
                cache.put(name, type);
            }
            types_36.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("jakarta.ws.rs.container.ResourceContext", _ex);
        }
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#resourceContext()", types_36, null));

        // io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig
        Set types_37 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig", false, cl);
                cache.put(name, type);
            }
            types_37.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig", _ex);
        }
        types.add(new RemovedBeanImpl(SYNTHETIC, null, types_37, null));

        // Supplier produceSupplierConfigProperty()
        // bean class: io.smallrye.config.inject.ConfigProducer
        Set types_38 = new HashSet<>();
        try {
            // The composite is resolved in three levels: the Object bound, the type variable T,
            // then Supplier<T>. Each level checks the cache before building.
            String name = "PARAMETERIZED_TYPE:java.util.function.Supplier<T>";
            Type type = (Type) cache.get(name);
            if (type == null) {
                // The key holds only the variable name, so whatever T was stored first under
                // TYPE_VARIABLE:T is reused here, whatever bound it was built with.
                String name2 = "TYPE_VARIABLE:T";
                Type arg_39 = (Type) cache.get(name2);
                if (arg_39 == null) {
                    String name3 = "CLASS:java.lang.Object";
                    Type bound_40 = (Type) cache.get(name3);
                    if (bound_40 == null) {
                        bound_40 = Object.class;
                        cache.put(name3, bound_40);
                    }
                    // The type variable is built with name T and a single Object bound. It is
                    // stored before the outer type is built.
                    arg_39 = new TypeVariableImpl<>("T", bound_40);
                    cache.put(name2, arg_39);
                }
                type = new ParameterizedTypeImpl(Supplier.class, new Type[] { arg_39 }, null);
                // In a map that started empty, the puts happen in the order
                // CLASS:java.lang.Object, TYPE_VARIABLE:T, then this key. If the outer
                // construction throws, the inner two entries remain cached.
                cache.put(name, type);
            }
            types_38.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.util.function.Supplier<T>", _ex);
        }
        Set qualifiers_41 = new HashSet<>();
        qualifiers_41.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigProperty()", types_38, qualifiers_41));

    }

    /**
     * Appends five beans: the Boolean and JsonString claim producers, a RequestContextController
     * bean with null kind, a synthetic SecurityConfig bean, and the custom-name logger producer.
     */
    public static void addRemovedBeans15(List types, Map cache) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // Boolean getClaimAsBoolean()
        // bean class: io.smallrye.jwt.auth.cdi.RawClaimTypeProducer
        Set types_42 = new HashSet<>();
        // The Boolean bean's set gets four types: Serializable, Boolean, Comparable<Boolean> and
        // Constable. Unlike Short, it has no Number.
        try {
            String name = "CLASS:java.io.Serializable";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Serializable.class;
                cache.put(name, type);
            }
            types_42.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.io.Serializable", _ex);
        }
        try {
            String name = "CLASS:java.lang.Boolean";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Boolean.class;
                cache.put(name, type);
            }
            types_42.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.lang.Boolean", _ex);
        }
        try {
            String name = "PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Boolean>";
            Type type = (Type) cache.get(name);
            if (type == null) {
                // CLASS:java.lang.Boolean was stored by the block just above, so the nested lookup
                // hits and the argument is the same instance placed in types_42.
                String name2 = "CLASS:java.lang.Boolean";
                Type arg_46 = (Type) cache.get(name2);
                if (arg_46 == null) {
                    arg_46 = Boolean.class;
                    cache.put(name2, arg_46);
                }
                type = new ParameterizedTypeImpl(Comparable.class, new Type[] { arg_46 }, null);
                cache.put(name, type);
            }
            types_42.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Boolean>", _ex);
        }
        try {
            String name = "CLASS:java.lang.constant.Constable";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Constable.class;
                cache.put(name, type);
            }
            types_42.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.lang.constant.Constable", _ex);
        }
        Set qualifiers_47 = new HashSet<>();
        qualifiers_47.add(new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN));
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()", types_42, qualifiers_47));

        // JsonString getJsonString()
        // bean class: io.smallrye.jwt.auth.cdi.JsonValueProducer
        Set types_48 = new HashSet<>();
        // JsonString is loaded first and JsonValue second. If the same map was given to
        // addRemovedBeans10 earlier, the JsonValue entry is already cached from the JsonNumber
        // bean.
        try {
            String name = "CLASS:jakarta.json.JsonString";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("jakarta.json.JsonString", false, cl);
                cache.put(name, type);
            }
            types_48.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("jakarta.json.JsonString", _ex);
        }
        try {
            String name = "CLASS:jakarta.json.JsonValue";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("jakarta.json.JsonValue", false, cl);
                cache.put(name, type);
            }
            types_48.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("jakarta.json.JsonValue", _ex);
        }
        Set qualifiers_49 = new HashSet<>();
        qualifiers_49.add(new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN));
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()", types_48, qualifiers_49));

        // RequestContextController
        Set types_50 = new HashSet<>();
        // Two types, the CDI controller interface and InjectableRequestContextController, with
        // null kind and no identifier, as for the other class beans.
        try {
            String name = "CLASS:jakarta.enterprise.context.control.RequestContextController";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("jakarta.enterprise.context.control.RequestContextController", false, cl);
                cache.put(name, type);
            }
            types_50.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("jakarta.enterprise.context.control.RequestContextController", _ex);
        }
        try {
            String name = "CLASS:io.quarkus.arc.impl.InjectableRequestContextController";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", false, cl);
                cache.put(name, type);
            }
            types_50.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.arc.impl.InjectableRequestContextController", _ex);
        }
        types.add(new RemovedBeanImpl(null, null, types_50, null));

        // io.quarkus.security.runtime.SecurityConfig
        Set types_51 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.security.runtime.SecurityConfig";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.security.runtime.SecurityConfig", false, cl);
                cache.put(name, type);
            }
            types_51.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.security.runtime.SecurityConfig", _ex);
        }
        types.add(new RemovedBeanImpl(SYNTHETIC, null, types_51, null));

        // Logger getLoggerWithCustomName()
        // bean class: io.quarkus.arc.runtime.LoggerProducer
        Set types_52 = new HashSet<>();
        // The logger set holds Serializable, BasicLogger and Logger. The same three keys are used
        // for getSimpleLogger in addRemovedBeans16.
        try {
            String name = "CLASS:java.io.Serializable";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Serializable.class;
                cache.put(name, type);
            }
            types_52.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.io.Serializable", _ex);
        }
        try {
            String name = "CLASS:org.jboss.logging.BasicLogger";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("org.jboss.logging.BasicLogger", false, cl);
                cache.put(name, type);
            }
            types_52.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("org.jboss.logging.BasicLogger", _ex);
        }
        try {
            String name = "CLASS:org.jboss.logging.Logger";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("org.jboss.logging.Logger", false, cl);
                cache.put(name, type);
            }
            types_52.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("org.jboss.logging.Logger", _ex);
        }
        Set qualifiers_53 = new HashSet<>();
        // The only qualifier is a LoggerName literal built with an empty string. This is what
        // distinguishes this bean from getSimpleLogger, which has the same types.
        qualifiers_53.add(new LoggerName_ArcAnnotationLiteral(""));
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", types_52, qualifiers_53));

    }

    /**
     * Appends five beans: the ConfigValue producer with two ConfigValue types, synthetic TlsConfig
     * and ShutdownConfig beans, the Optional<JsonString> claim producer, and the simple logger
     * producer.
     */
    public static void addRemovedBeans16(List types, Map cache) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // ConfigValue produceConfigValue()
        // bean class: io.smallrye.config.inject.ConfigProducer
        Set types_54 = new HashSet<>();
        // Two interfaces with the same simple name but different packages. Their CLASS keys
        // differ, so each is loaded and cached separately.
        try {
            String name = "CLASS:org.eclipse.microprofile.config.ConfigValue";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("org.eclipse.microprofile.config.ConfigValue", false, cl);
                cache.put(name, type);
            }
            types_54.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("org.eclipse.microprofile.config.ConfigValue", _ex);
        }
        try {
            String name = "CLASS:io.smallrye.config.ConfigValue";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.smallrye.config.ConfigValue", false, cl);
                cache.put(name, type);
            }
            types_54.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.smallrye.config.ConfigValue", _ex);
        }
        Set qualifiers_55 = new HashSet<>();
        qualifiers_55.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", types_54, qualifiers_55));

        // io.quarkus.tls.runtime.config.TlsConfig
        Set types_56 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.tls.runtime.config.TlsConfig";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.tls.runtime.config.TlsConfig", false, cl);
                cache.put(name, type);
            }
            types_56.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.tls.runtime.config.TlsConfig", _ex);
        }
        types.add(new RemovedBeanImpl(SYNTHETIC, null, types_56, null));

        // Optional getOptionalJsonString()
        // bean class: io.smallrye.jwt.auth.cdi.JsonValueProducer
        Set types_57 = new HashSet<>();
        try {
            // Unlike the JDK-only composites, the type argument here is not a JDK class, so it
            // must be loaded by name.
            String name = "PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonString>";
            Type type = (Type) cache.get(name);
            if (type == null) {
                String name2 = "CLASS:jakarta.json.JsonString";
                Type arg_58 = (Type) cache.get(name2);
                if (arg_58 == null) {
                    // Loaded through the context class loader under the same
                    // CLASS:jakarta.json.JsonString key used in addRemovedBeans15. If the same map
                    // was passed there first, this branch is skipped. A load failure here reports
                    // the whole parameterized name and adds no type.
                    arg_58 = Class.forName("jakarta.json.JsonString", false, cl);
                    cache.put(name2, arg_58);
                }
                type = new ParameterizedTypeImpl(Optional.class, new Type[] { arg_58 }, null);
                cache.put(name, type);
            }
            types_57.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.util.Optional<jakarta.json.JsonString>", _ex);
        }
        Set qualifiers_59 = new HashSet<>();
        qualifiers_59.add(new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN));
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonString()", types_57, qualifiers_59));

        // io.quarkus.runtime.shutdown.ShutdownConfig
        Set types_60 = new HashSet<>();
        try {
            String name = "CLASS:io.quarkus.runtime.shutdown.ShutdownConfig";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", false, cl);
                cache.put(name, type);
            }
            types_60.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.shutdown.ShutdownConfig", _ex);
        }
        types.add(new RemovedBeanImpl(SYNTHETIC, null, types_60, null));

        // Logger getSimpleLogger()
        // bean class: io.quarkus.arc.runtime.LoggerProducer
        Set types_61 = new HashSet<>();
        try {
            String name = "CLASS:java.io.Serializable";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Serializable.class;
                cache.put(name, type);
            }
            types_61.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("java.io.Serializable", _ex);
        }
        try {
            String name = "CLASS:org.jboss.logging.BasicLogger";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("org.jboss.logging.BasicLogger", false, cl);
                cache.put(name, type);
            }
            types_61.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("org.jboss.logging.BasicLogger", _ex);
        }
        try {
            String name = "CLASS:org.jboss.logging.Logger";
            Type type = (Type) cache.get(name);
            if (type == null) {
                type = Class.forName("org.jboss.logging.Logger", false, cl);
                cache.put(name, type);
            }
            types_61.add(type);
        } catch (Throwable _ex) {
            unableToLoadRemovedBeanType("org.jboss.logging.Logger", _ex);
        }
        // Null qualifiers here, against a LoggerName qualifier on getLoggerWithCustomName. Given
        // the same map, both beans' type sets hold the same cached Type instances.
        types.add(new RemovedBeanImpl(PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types_61, null));

    }

}
