/*
 * Builds descriptor records and appends them to a caller-supplied list, one RemovedBeanImpl per
 * bean, each carrying a kind, a description, a set of bean types and an optional set of
 * qualifiers. Ten static methods, addRemovedBeans0 through addRemovedBeans9, each run a fixed
 * series of blocks. In each block the bean's types are resolved through a shared map keyed by a
 * "CLASS:", "PARAMETERIZED_TYPE:" or "TYPE_VARIABLE:" prefix plus the type text; a miss creates
 * the Type and stores it. A type that cannot be resolved is reported through
 * ComponentsProvider.unableToLoadRemovedBeanType and left out, but the descriptor is still
 * appended. The methods touch no state beyond their two arguments, so they may be called in any
 * order; a shared map only makes equal type keys resolve to one object.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.virtual.threads.VirtualThreads_ArcAnnotationLiteral;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.constant.Constable;
import java.lang.constant.ConstantDesc;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_ArcAnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;

/**
 * Holds only static methods and no fields, so everything a call reads or changes arrives through
 * its two raw-typed parameters.
 */
public final class Default_ComponentsProvider_addRemovedBeans0 {

    /**
     * Appends exactly five descriptors, in block order: a Double-typed claim producer, a JsonArray
     * claim producer, two single-type synthetic beans, and a List-of-T config producer. Worked
     * example with an empty types map: after the first block the map holds six CLASS or
     * PARAMETERIZED_TYPE keys, among them "CLASS:java.lang.Double", which the argument lookup for
     * Comparable<Double> stored, and removedBeans has grown by one.
     */
    public static void addRemovedBeans0(List removedBeans, Map types) {
        // The thread context class loader is read once per call and passed to every Class.forName
        // below. If it is null, Class.forName uses the bootstrap loader, which finds only platform
        // classes; the jakarta, io and org lookups then throw ClassNotFoundException, and each is
        // caught and reported instead of ending the call.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        {
            // Each block starts a fresh HashSet, so types never leak between descriptors, and
            // equal Type objects collapse into one element.
            Set _bt = new HashSet();
            // Each type has its own try, so a failure drops only that one type. The following
            // lookups and the final add to removedBeans still run for this bean.
            try {
                Type t;
                // The lookup goes to the cache first. A hit reuses the object that an earlier
                // block or an earlier call stored. If the key holds something other than a Type,
                // the cast throws ClassCastException, which the catch below reports like any other
                // failure.
                t = (Type) types.get("CLASS:java.lang.Number");
                if (t == null) {
                    // On a miss, the assignment inside the put both stores the class literal and
                    // sets t. The next block that asks for this key therefore gets the same object
                    // without creating it again.
                    types.put("CLASS:java.lang.Number", t = Number.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.io.Serializable");
                if (t == null) {
                    types.put("CLASS:java.io.Serializable", t = Serializable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.Double");
                if (t == null) {
                    types.put("CLASS:java.lang.Double", t = Double.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Double", t);
            }
            try {
                Type t;
                // The full parameterized key is checked before its argument. On a hit, the Double
                // lookup inside is skipped entirely. On a miss, Double is found under its own
                // CLASS key, which the previous block has just stored, so the stored class is
                // reused rather than put again.
                t = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Double>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:java.lang.Double");
                    if (_t_arg0 == null) {
                        types.put("CLASS:java.lang.Double", _t_arg0 = Double.class);
                    }
                    // Built from the raw Comparable literal, a one-element argument array and a
                    // null third argument. The map is written only after the constructor returns,
                    // so a throwing constructor leaves no entry behind.
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Double>", t = new ParameterizedTypeImpl(Comparable.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Double>", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.ConstantDesc");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.ConstantDesc", t = ConstantDesc.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.Constable");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.Constable", t = Constable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            // Qualifiers get their own set, separate from the types. Here a single Claim literal
            // built from the arguments shown is the only element, and it is added after all type
            // lookups have finished.
            Set _q = new HashSet();
            Annotation _a = new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN);
            _q.add(_a);
            // removedBeans.add is outside every try. A null list, or one that rejects add, throws
            // out of the method and skips every remaining block. The descriptor records
            // PRODUCER_METHOD, a "Class#method()" description, up to six types (Number,
            // Serializable, Double, Comparable<Double>, ConstantDesc, Constable) and the qualifier
            // set.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()", _bt, _q));
        }
        {
            // From this block on, non-platform classes are loaded by name through cl with
            // initialize set to false. Their static initializers therefore do not run here, and a
            // class missing from the loader shows up as a caught, reported ClassNotFoundException.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:jakarta.json.JsonArray");
                if (t == null) {
                    types.put("CLASS:jakarta.json.JsonArray", t = Class.forName("jakarta.json.JsonArray", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonArray", t);
            }
            try {
                Type t;
                // Four lookups in this block depend on JsonValue: Iterable, List and Collection
                // each take it as their argument, and it is also looked up on its own. Only the
                // first miss loads and stores it. The later ones hit
                // "CLASS:jakarta.json.JsonValue", and all four end up holding one Class object.
                t = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Iterable<jakarta.json.JsonValue>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:jakarta.json.JsonValue");
                    if (_t_arg0 == null) {
                        types.put("CLASS:jakarta.json.JsonValue", _t_arg0 = Class.forName("jakarta.json.JsonValue", false, cl));
                    }
                    // The raw type Iterable is a platform literal, while its argument came through
                    // cl. The resulting ParameterizedTypeImpl therefore mixes a class that always
                    // resolves with one that depends on the loader.
                    types.put("PARAMETERIZED_TYPE:java.lang.Iterable<jakarta.json.JsonValue>", t = new ParameterizedTypeImpl(Iterable.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Iterable<jakarta.json.JsonValue>", t);
            }
            try {
                Type t;
                // List<JsonValue> uses its own key, distinct from Iterable<JsonValue>. Both
                // entries are kept in the HashSet because their raw classes differ.
                t = (Type) types.get("PARAMETERIZED_TYPE:java.util.List<jakarta.json.JsonValue>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:jakarta.json.JsonValue");
                    if (_t_arg0 == null) {
                        types.put("CLASS:jakarta.json.JsonValue", _t_arg0 = Class.forName("jakarta.json.JsonValue", false, cl));
                    }
                    types.put("PARAMETERIZED_TYPE:java.util.List<jakarta.json.JsonValue>", t = new ParameterizedTypeImpl(List.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.List<jakarta.json.JsonValue>", t);
            }
            try {
                Type t;
                t = (Type) types.get("PARAMETERIZED_TYPE:java.util.Collection<jakarta.json.JsonValue>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:jakarta.json.JsonValue");
                    if (_t_arg0 == null) {
                        types.put("CLASS:jakarta.json.JsonValue", _t_arg0 = Class.forName("jakarta.json.JsonValue", false, cl));
                    }
                    types.put("PARAMETERIZED_TYPE:java.util.Collection<jakarta.json.JsonValue>", t = new ParameterizedTypeImpl(Collection.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Collection<jakarta.json.JsonValue>", t);
            }
            // Once any earlier lookup has stored JsonValue, this stand-alone lookup hits. If every
            // earlier attempt failed, nothing was cached, so it tries the load again, fails again
            // and adds one more report for the same class.
            try {
                Type t;
                t = (Type) types.get("CLASS:jakarta.json.JsonValue");
                if (t == null) {
                    types.put("CLASS:jakarta.json.JsonValue", t = Class.forName("jakarta.json.JsonValue", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonValue", t);
            }
            try {
                Type t;
                // JsonStructure is loaded directly, not as a type argument, so it has only a CLASS
                // key and no parameterized entry depends on it.
                t = (Type) types.get("CLASS:jakarta.json.JsonStructure");
                if (t == null) {
                    types.put("CLASS:jakarta.json.JsonStructure", t = Class.forName("jakarta.json.JsonStructure", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonStructure", t);
            }
            Set _q = new HashSet();
            Annotation _a = new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN);
            _q.add(_a);
            // Recorded for getJsonArray() with up to six types: JsonArray, Iterable<JsonValue>,
            // List<JsonValue>, Collection<JsonValue>, JsonValue and JsonStructure. A new Claim
            // literal instance is created for this descriptor rather than shared with the previous
            // one.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonArray()", _bt, _q));
        }
        {
            // This is a single-type block. If InitRuntimeConfig cannot be loaded, the descriptor
            // is still appended, with an empty type set.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:io.quarkus.runtime.init.InitRuntimeConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.init.InitRuntimeConfig", t = Class.forName("io.quarkus.runtime.init.InitRuntimeConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.init.InitRuntimeConfig", t);
            }
            // Synthetic descriptors carry null for both the description and the qualifiers. The
            // type set is then the only thing that tells one synthetic entry from another.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            // All three types here use the type variable T. Its key is "TYPE_VARIABLE:T", by name
            // alone, so every block in any method that asks for T shares one TypeVariableImpl
            // bounded by Object.
            Set _bt = new HashSet();
            try {
                Type t;
                // Worked example on an empty map: Iterable<T> misses, T misses, and Object misses.
                // Object.class is stored first, then T with that bound, then Iterable<T>. The
                // Collection<T> lookup that follows finds T already present and builds only its
                // own parameterized type.
                t = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Iterable<T>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("TYPE_VARIABLE:T");
                    if (_t_arg0 == null) {
                        Type _t_arg0_bound;
                        _t_arg0_bound = (Type) types.get("CLASS:java.lang.Object");
                        if (_t_arg0_bound == null) {
                            types.put("CLASS:java.lang.Object", _t_arg0_bound = Object.class);
                        }
                        // The variable is created with its name and a single bound. The diamond
                        // operator lets the compiler infer the implementation's type parameter.
                        types.put("TYPE_VARIABLE:T", _t_arg0 = new TypeVariableImpl<>("T", _t_arg0_bound));
                    }
                    types.put("PARAMETERIZED_TYPE:java.lang.Iterable<T>", t = new ParameterizedTypeImpl(Iterable.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Iterable<T>", t);
            }
            try {
                Type t;
                t = (Type) types.get("PARAMETERIZED_TYPE:java.util.Collection<T>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("TYPE_VARIABLE:T");
                    if (_t_arg0 == null) {
                        Type _t_arg0_bound;
                        _t_arg0_bound = (Type) types.get("CLASS:java.lang.Object");
                        if (_t_arg0_bound == null) {
                            types.put("CLASS:java.lang.Object", _t_arg0_bound = Object.class);
                        }
                        // This put runs only when an earlier T lookup failed or none has happened
                        // yet. In the normal sequence the Iterable<T> lookup has already stored T,
                        // so this branch is skipped.
                        types.put("TYPE_VARIABLE:T", _t_arg0 = new TypeVariableImpl<>("T", _t_arg0_bound));
                    }
                    types.put("PARAMETERIZED_TYPE:java.util.Collection<T>", t = new ParameterizedTypeImpl(Collection.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Collection<T>", t);
            }
            try {
                Type t;
                t = (Type) types.get("PARAMETERIZED_TYPE:java.util.List<T>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("TYPE_VARIABLE:T");
                    if (_t_arg0 == null) {
                        Type _t_arg0_bound;
                        _t_arg0_bound = (Type) types.get("CLASS:java.lang.Object");
                        if (_t_arg0_bound == null) {
                            types.put("CLASS:java.lang.Object", _t_arg0_bound = Object.class);
                        }
                        types.put("TYPE_VARIABLE:T", _t_arg0 = new TypeVariableImpl<>("T", _t_arg0_bound));
                    }
                    types.put("PARAMETERIZED_TYPE:java.util.List<T>", t = new ParameterizedTypeImpl(List.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.List<T>", t);
            }
            Set _q = new HashSet();
            // The ConfigProperty literal takes two string arguments. Every ConfigProducer block in
            // this class passes the same pair, and each builds its own instance.
            Annotation _a = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            _q.add(_a);
            // Recorded for producesListConfigProperty() with up to three types, Iterable<T>,
            // Collection<T> and List<T>, and the ConfigProperty qualifier.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", _bt, _q));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // This config class is loaded by name like the other runtime config types. The
                // descriptor again depends only on whether cl can find it.
                t = (Type) types.get("CLASS:io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig", t = Class.forName("io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
    }

    /**
     * Appends five descriptors: an Optional<JsonNumber> claim producer, two synthetic config
     * beans, a Long config producer and a Set<String> claim producer. If addRemovedBeans0 already
     * ran on the same map, keys such as "CLASS:java.lang.Number" and
     * "CLASS:java.lang.constant.Constable" hit at once. The Number object here is then the one
     * that call stored; run alone, this method creates it itself.
     */
    public static void addRemovedBeans1(List removedBeans, Map types) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // Optional<JsonNumber> is this bean's only type. If JsonNumber cannot be loaded,
                // nothing is cached for the Optional either, and the descriptor carries an empty
                // type set plus its Claim qualifier.
                t = (Type) types.get("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonNumber>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:jakarta.json.JsonNumber");
                    if (_t_arg0 == null) {
                        types.put("CLASS:jakarta.json.JsonNumber", _t_arg0 = Class.forName("jakarta.json.JsonNumber", false, cl));
                    }
                    // Optional.class is a literal here, so only the argument depends on cl.
                    types.put("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonNumber>", t = new ParameterizedTypeImpl(Optional.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Optional<jakarta.json.JsonNumber>", t);
            }
            Set _q = new HashSet();
            Annotation _a = new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN);
            _q.add(_a);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()", _bt, _q));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // VertxConfiguration is loaded by name and recorded as the only type of a
                // synthetic descriptor.
                t = (Type) types.get("CLASS:io.quarkus.vertx.core.runtime.config.VertxConfiguration");
                if (t == null) {
                    types.put("CLASS:io.quarkus.vertx.core.runtime.config.VertxConfiguration", t = Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.core.runtime.config.VertxConfiguration", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            // This block makes six lookups for a Long-valued bean. "CLASS:java.lang.Long" is
            // reached twice: first as the argument of Comparable<Long>, which stores it, then by
            // the block's last lookup, which hits. The HashSet ends with at most six elements.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.Number");
                if (t == null) {
                    types.put("CLASS:java.lang.Number", t = Number.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.io.Serializable");
                if (t == null) {
                    types.put("CLASS:java.io.Serializable", t = Serializable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                Type t;
                // The key carries the full text "java.lang.Comparable<java.lang.Long>", so it is a
                // separate entry from Comparable<Double> even though both wrap the raw Comparable
                // class.
                t = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Long>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:java.lang.Long");
                    if (_t_arg0 == null) {
                        types.put("CLASS:java.lang.Long", _t_arg0 = Long.class);
                    }
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Long>", t = new ParameterizedTypeImpl(Comparable.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Long>", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.ConstantDesc");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.ConstantDesc", t = ConstantDesc.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.Constable");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.Constable", t = Constable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            try {
                Type t;
                // On a cold map this lookup hits because the Comparable<Long> lookup above stored
                // Long on its way. It misses only if that earlier attempt threw before the put.
                t = (Type) types.get("CLASS:java.lang.Long");
                if (t == null) {
                    types.put("CLASS:java.lang.Long", t = Long.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Long", t);
            }
            Set _q = new HashSet();
            Annotation _a = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            _q.add(_a);
            // Recorded for getLongValue() with the ConfigProperty qualifier. Its type list matches
            // the Long claim producer that addRemovedBeans2 records later.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getLongValue()", _bt, _q));
        }
        {
            // String is resolved three times in this block, as the argument of Set, Collection and
            // Iterable, but only the first miss stores it. The three parameterized types stay
            // separate set elements because their raw classes differ.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("PARAMETERIZED_TYPE:java.util.Set<java.lang.String>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:java.lang.String");
                    if (_t_arg0 == null) {
                        types.put("CLASS:java.lang.String", _t_arg0 = String.class);
                    }
                    // The raw type here is java.util.Set. This is the same interface the
                    // surrounding code uses for its local sets, now referenced as a class value.
                    types.put("PARAMETERIZED_TYPE:java.util.Set<java.lang.String>", t = new ParameterizedTypeImpl(Set.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Set<java.lang.String>", t);
            }
            try {
                Type t;
                t = (Type) types.get("PARAMETERIZED_TYPE:java.util.Collection<java.lang.String>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:java.lang.String");
                    if (_t_arg0 == null) {
                        types.put("CLASS:java.lang.String", _t_arg0 = String.class);
                    }
                    types.put("PARAMETERIZED_TYPE:java.util.Collection<java.lang.String>", t = new ParameterizedTypeImpl(Collection.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Collection<java.lang.String>", t);
            }
            try {
                Type t;
                t = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Iterable<java.lang.String>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:java.lang.String");
                    if (_t_arg0 == null) {
                        types.put("CLASS:java.lang.String", _t_arg0 = String.class);
                    }
                    types.put("PARAMETERIZED_TYPE:java.lang.Iterable<java.lang.String>", t = new ParameterizedTypeImpl(Iterable.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Iterable<java.lang.String>", t);
            }
            Set _q = new HashSet();
            Annotation _a = new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN);
            _q.add(_a);
            // Recorded for getClaimAsSet() with up to three collection types over String and the
            // Claim qualifier.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()", _bt, _q));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // LaunchConfig becomes a single-type synthetic descriptor. A failed load leaves
                // the set empty but still appends the entry.
                t = (Type) types.get("CLASS:io.quarkus.runtime.LaunchConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.LaunchConfig", t = Class.forName("io.quarkus.runtime.LaunchConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LaunchConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
    }

    /**
     * Appends five descriptors: a Character config producer, an Optional<JsonObject> claim
     * producer, a String claim producer, a synthetic build-time config bean and a Long claim
     * producer. The last of these asks for exactly the six keys that the Long config producer in
     * addRemovedBeans1 asked for.
     */
    public static void addRemovedBeans2(List removedBeans, Map types) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        {
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:java.io.Serializable");
                if (t == null) {
                    types.put("CLASS:java.io.Serializable", t = Serializable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                Type t;
                // Character is first stored while building Comparable<Character>, so the
                // stand-alone Character lookup right after hits. The block has four lookups, and
                // ConstantDesc is not among them.
                t = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Character>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:java.lang.Character");
                    if (_t_arg0 == null) {
                        types.put("CLASS:java.lang.Character", _t_arg0 = Character.class);
                    }
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Character>", t = new ParameterizedTypeImpl(Comparable.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Character>", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.Character");
                if (t == null) {
                    types.put("CLASS:java.lang.Character", t = Character.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Character", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.Constable");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.Constable", t = Constable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            Set _q = new HashSet();
            Annotation _a = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            _q.add(_a);
            // Recorded for produceCharacterConfigProperty() with up to four types and the
            // ConfigProperty qualifier.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", _bt, _q));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // JsonObject is loaded through cl only as an argument here. A failure skips the
                // Optional entry and leaves this bean's type set empty.
                t = (Type) types.get("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonObject>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:jakarta.json.JsonObject");
                    if (_t_arg0 == null) {
                        types.put("CLASS:jakarta.json.JsonObject", _t_arg0 = Class.forName("jakarta.json.JsonObject", false, cl));
                    }
                    types.put("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonObject>", t = new ParameterizedTypeImpl(Optional.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Optional<jakarta.json.JsonObject>", t);
            }
            Set _q = new HashSet();
            Annotation _a = new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN);
            _q.add(_a);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonObject()", _bt, _q));
        }
        {
            // This block makes six lookups for a String-valued claim: Serializable, String,
            // CharSequence, ConstantDesc, Constable and Comparable<String>. Here String is looked
            // up on its own before the parameterized type, so the Comparable<String> argument
            // lookup is the one that hits.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:java.io.Serializable");
                if (t == null) {
                    types.put("CLASS:java.io.Serializable", t = Serializable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.String");
                if (t == null) {
                    types.put("CLASS:java.lang.String", t = String.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.String", t);
            }
            try {
                Type t;
                // CharSequence is a platform interface taken as a literal. Its key is separate
                // from String's, so it adds its own set element.
                t = (Type) types.get("CLASS:java.lang.CharSequence");
                if (t == null) {
                    types.put("CLASS:java.lang.CharSequence", t = CharSequence.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.CharSequence", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.ConstantDesc");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.ConstantDesc", t = ConstantDesc.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.Constable");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.Constable", t = Constable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            try {
                Type t;
                // The argument lookup for "CLASS:java.lang.String" normally hits the entry stored
                // two lookups earlier in this same block.
                t = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.String>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:java.lang.String");
                    if (_t_arg0 == null) {
                        types.put("CLASS:java.lang.String", _t_arg0 = String.class);
                    }
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.String>", t = new ParameterizedTypeImpl(Comparable.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.String>", t);
            }
            Set _q = new HashSet();
            Annotation _a = new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN);
            _q.add(_a);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsString()", _bt, _q));
        }
        {
            // ManagementInterfaceBuildTimeConfig is loaded by name. The very long key and the
            // reported name are the same class text, differing only by the "CLASS:" prefix.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", t = Class.forName("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            // This block asks for the same six types, in the same order, as the getLongValue()
            // block. If that block already ran on the same map, every lookup here hits, and the
            // two descriptors hold identical Type objects while differing in description and
            // qualifier.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.Number");
                if (t == null) {
                    types.put("CLASS:java.lang.Number", t = Number.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.io.Serializable");
                if (t == null) {
                    types.put("CLASS:java.io.Serializable", t = Serializable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                Type t;
                t = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Long>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:java.lang.Long");
                    if (_t_arg0 == null) {
                        types.put("CLASS:java.lang.Long", _t_arg0 = Long.class);
                    }
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Long>", t = new ParameterizedTypeImpl(Comparable.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Long>", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.ConstantDesc");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.ConstantDesc", t = ConstantDesc.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.Constable");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.Constable", t = Constable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.Long");
                if (t == null) {
                    types.put("CLASS:java.lang.Long", t = Long.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Long", t);
            }
            Set _q = new HashSet();
            Annotation _a = new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN);
            _q.add(_a);
            // Recorded for getClaimAsLong() with a new Claim literal. Only this qualifier and the
            // description separate it from the Long config producer's entry.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()", _bt, _q));
        }
    }

    /**
     * Appends five descriptors: two producers without qualifiers (Optional<JWTAuthContextInfo> and
     * HttpServerResponse), two synthetic config beans, and an OptionalInt config producer.
     */
    public static void addRemovedBeans3(List removedBeans, Map types) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // JWTAuthContextInfo is loaded through cl and wrapped in Optional. On failure the
                // only type is skipped and the producer is recorded with an empty type set.
                t = (Type) types.get("PARAMETERIZED_TYPE:java.util.Optional<io.smallrye.jwt.auth.principal.JWTAuthContextInfo>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:io.smallrye.jwt.auth.principal.JWTAuthContextInfo");
                    if (_t_arg0 == null) {
                        types.put("CLASS:io.smallrye.jwt.auth.principal.JWTAuthContextInfo", _t_arg0 = Class.forName("io.smallrye.jwt.auth.principal.JWTAuthContextInfo", false, cl));
                    }
                    types.put("PARAMETERIZED_TYPE:java.util.Optional<io.smallrye.jwt.auth.principal.JWTAuthContextInfo>", t = new ParameterizedTypeImpl(Optional.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Optional<io.smallrye.jwt.auth.principal.JWTAuthContextInfo>", t);
            }
            // No qualifier set is built for this producer, so null is passed where other blocks
            // pass a set. Producer descriptors therefore come both with and without qualifiers.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.config.JWTAuthContextInfoProvider#getOptionalContextInfo()", _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:io.quarkus.virtual.threads.VirtualThreadsConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.virtual.threads.VirtualThreadsConfig", t = Class.forName("io.quarkus.virtual.threads.VirtualThreadsConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.virtual.threads.VirtualThreadsConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            // This block makes three lookups for a response bean: StreamBase, WriteStream<Buffer>
            // and HttpServerResponse, each loaded through cl.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:io.vertx.core.streams.StreamBase");
                if (t == null) {
                    types.put("CLASS:io.vertx.core.streams.StreamBase", t = Class.forName("io.vertx.core.streams.StreamBase", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.core.streams.StreamBase", t);
            }
            try {
                Type t;
                // Buffer is cached under its CLASS key before the raw WriteStream class is loaded
                // inline inside the constructor call, and WriteStream is never stored under a key
                // of its own. If Buffer loads but WriteStream does not, the map keeps Buffer, no
                // parameterized entry is written, and only the WriteStream<Buffer> text is
                // reported.
                t = (Type) types.get("PARAMETERIZED_TYPE:io.vertx.core.streams.WriteStream<io.vertx.core.buffer.Buffer>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:io.vertx.core.buffer.Buffer");
                    if (_t_arg0 == null) {
                        types.put("CLASS:io.vertx.core.buffer.Buffer", _t_arg0 = Class.forName("io.vertx.core.buffer.Buffer", false, cl));
                    }
                    types.put("PARAMETERIZED_TYPE:io.vertx.core.streams.WriteStream<io.vertx.core.buffer.Buffer>", t = new ParameterizedTypeImpl(Class.forName("io.vertx.core.streams.WriteStream", false, cl), new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.core.streams.WriteStream<io.vertx.core.buffer.Buffer>", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:io.vertx.core.http.HttpServerResponse");
                if (t == null) {
                    types.put("CLASS:io.vertx.core.http.HttpServerResponse", t = Class.forName("io.vertx.core.http.HttpServerResponse", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.core.http.HttpServerResponse", t);
            }
            // Recorded for httpServerResponse() with up to three types and null qualifiers.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers#httpServerResponse()", _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // DebugRuntimeConfig is handled like the other synthetic config beans: one by-name
                // load and one descriptor.
                t = (Type) types.get("CLASS:io.quarkus.runtime.DebugRuntimeConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.DebugRuntimeConfig", t = Class.forName("io.quarkus.runtime.DebugRuntimeConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.DebugRuntimeConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            // OptionalInt is a platform class taken as a literal, and it is the whole type set of
            // this descriptor.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:java.util.OptionalInt");
                if (t == null) {
                    types.put("CLASS:java.util.OptionalInt", t = OptionalInt.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.OptionalInt", t);
            }
            Set _q = new HashSet();
            Annotation _a = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            _q.add(_a);
            // Recorded for produceOptionalIntConfigProperty() with the shared ConfigProperty
            // argument pair.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", _bt, _q));
        }
    }

    /**
     * Appends five descriptors: two single-type synthetic config beans, a synthetic Executor bean
     * qualified by VirtualThreads, a Float config producer and a qualifier-free SimpleResourceInfo
     * producer.
     */
    public static void addRemovedBeans4(List removedBeans, Map types) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // DefaultAuthConfig is a single by-name load. A failure still appends a synthetic
                // descriptor with no types.
                t = (Type) types.get("CLASS:io.quarkus.vertx.http.runtime.DefaultAuthConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.vertx.http.runtime.DefaultAuthConfig", t = Class.forName("io.quarkus.vertx.http.runtime.DefaultAuthConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.DefaultAuthConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            // The two types, Executor and ExecutorService, are both platform literals. With a
            // working map they always resolve, whatever cl can see.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:java.util.concurrent.Executor");
                if (t == null) {
                    types.put("CLASS:java.util.concurrent.Executor", t = Executor.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.concurrent.Executor", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.util.concurrent.ExecutorService");
                if (t == null) {
                    types.put("CLASS:java.util.concurrent.ExecutorService", t = ExecutorService.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.concurrent.ExecutorService", t);
            }
            Set _q = new HashSet();
            // The literal class's INSTANCE constant is used instead of a constructor, so every use
            // of this qualifier refers to one object, unlike the Claim and ConfigProperty literals
            // built anew in each block.
            Annotation _a = VirtualThreads_ArcAnnotationLiteral.INSTANCE;
            _q.add(_a);
            // The descriptor is SYNTHETIC with a null description, like the config beans, but it
            // carries a qualifier set. That qualifier is what separates it from any other
            // synthetic entry with the same types.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, _q));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:io.quarkus.runtime.logging.LogRuntimeConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.logging.LogRuntimeConfig", t = Class.forName("io.quarkus.runtime.logging.LogRuntimeConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.logging.LogRuntimeConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            // This block makes six lookups for a Float-valued bean. Float is stored while building
            // Comparable<Float>, and the stand-alone Float lookup after it hits.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.Number");
                if (t == null) {
                    types.put("CLASS:java.lang.Number", t = Number.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.io.Serializable");
                if (t == null) {
                    types.put("CLASS:java.io.Serializable", t = Serializable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                Type t;
                t = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Float>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:java.lang.Float");
                    if (_t_arg0 == null) {
                        types.put("CLASS:java.lang.Float", _t_arg0 = Float.class);
                    }
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Float>", t = new ParameterizedTypeImpl(Comparable.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Float>", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.Float");
                if (t == null) {
                    types.put("CLASS:java.lang.Float", t = Float.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Float", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.ConstantDesc");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.ConstantDesc", t = ConstantDesc.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.Constable");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.Constable", t = Constable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            Set _q = new HashSet();
            Annotation _a = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            _q.add(_a);
            // Recorded for produceFloatConfigProperty() with up to six types and the
            // ConfigProperty qualifier.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", _bt, _q));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // SimpleResourceInfo is loaded by name. The producer descriptor for
                // simplifiedResourceInfo() passes null qualifiers.
                t = (Type) types.get("CLASS:org.jboss.resteasy.reactive.server.SimpleResourceInfo");
                if (t == null) {
                    types.put("CLASS:org.jboss.resteasy.reactive.server.SimpleResourceInfo", t = Class.forName("org.jboss.resteasy.reactive.server.SimpleResourceInfo", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.resteasy.reactive.server.SimpleResourceInfo", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#simplifiedResourceInfo()", _bt, null));
        }
    }

    /**
     * Appends five descriptors: a two-type context producer, a Map<K, V> config producer, an entry
     * with null kind, an OptionalLong config producer and a Byte config producer.
     */
    public static void addRemovedBeans5(List removedBeans, Map types) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // This block makes two by-name loads. If either fails, the quarkusRestContext()
                // descriptor keeps only the other type.
                t = (Type) types.get("CLASS:org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext");
                if (t == null) {
                    types.put("CLASS:org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext", t = Class.forName("org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:org.jboss.resteasy.reactive.server.spi.ServerRequestContext");
                if (t == null) {
                    types.put("CLASS:org.jboss.resteasy.reactive.server.spi.ServerRequestContext", t = Class.forName("org.jboss.resteasy.reactive.server.spi.ServerRequestContext", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.resteasy.reactive.server.spi.ServerRequestContext", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#quarkusRestContext()", _bt, null));
        }
        {
            // The two type arguments are resolved in order, K then V, each through its own
            // TYPE_VARIABLE key and each bounded by the Object entry. On a cold map the Object
            // lookup for V hits the value stored while resolving K.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("PARAMETERIZED_TYPE:java.util.Map<K, V>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("TYPE_VARIABLE:K");
                    if (_t_arg0 == null) {
                        Type _t_arg0_bound;
                        _t_arg0_bound = (Type) types.get("CLASS:java.lang.Object");
                        if (_t_arg0_bound == null) {
                            types.put("CLASS:java.lang.Object", _t_arg0_bound = Object.class);
                        }
                        // K is stored as soon as it is built. If V then fails, K stays cached
                        // while nothing is stored for Map<K, V>.
                        types.put("TYPE_VARIABLE:K", _t_arg0 = new TypeVariableImpl<>("K", _t_arg0_bound));
                    }
                    Type _t_arg1;
                    _t_arg1 = (Type) types.get("TYPE_VARIABLE:V");
                    if (_t_arg1 == null) {
                        Type _t_arg1_bound;
                        _t_arg1_bound = (Type) types.get("CLASS:java.lang.Object");
                        if (_t_arg1_bound == null) {
                            types.put("CLASS:java.lang.Object", _t_arg1_bound = Object.class);
                        }
                        types.put("TYPE_VARIABLE:V", _t_arg1 = new TypeVariableImpl<>("V", _t_arg1_bound));
                    }
                    // The argument array holds K before V, matching the order in the key text. The
                    // raw type is the java.util.Map interface.
                    types.put("PARAMETERIZED_TYPE:java.util.Map<K, V>", t = new ParameterizedTypeImpl(Map.class, new Type[] { _t_arg0, _t_arg1 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Map<K, V>", t);
            }
            Set _q = new HashSet();
            Annotation _a = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            _q.add(_a);
            // Recorded for producesMapConfigProperty() with a single parameterized type and the
            // ConfigProperty qualifier.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", _bt, _q));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // JsonValueProducer is both loaded here as a type and named in other blocks'
                // descriptions. This block's descriptor itself has no description.
                t = (Type) types.get("CLASS:io.smallrye.jwt.auth.cdi.JsonValueProducer");
                if (t == null) {
                    types.put("CLASS:io.smallrye.jwt.auth.cdi.JsonValueProducer", t = Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.smallrye.jwt.auth.cdi.JsonValueProducer", t);
            }
            // Kind, description and qualifiers are all passed as null, and only the type set is
            // supplied.
            removedBeans.add(new RemovedBeanImpl(null, null, _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // OptionalLong is a platform literal and the only type of this producer.
                t = (Type) types.get("CLASS:java.util.OptionalLong");
                if (t == null) {
                    types.put("CLASS:java.util.OptionalLong", t = OptionalLong.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.OptionalLong", t);
            }
            Set _q = new HashSet();
            Annotation _a = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            _q.add(_a);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", _bt, _q));
        }
        {
            // This block makes five lookups for a Byte-valued bean, starting with
            // Comparable<Byte>, which stores Byte before the later stand-alone Byte lookup hits.
            // ConstantDesc is not among them.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Byte>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:java.lang.Byte");
                    if (_t_arg0 == null) {
                        types.put("CLASS:java.lang.Byte", _t_arg0 = Byte.class);
                    }
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Byte>", t = new ParameterizedTypeImpl(Comparable.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Byte>", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.Number");
                if (t == null) {
                    types.put("CLASS:java.lang.Number", t = Number.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.io.Serializable");
                if (t == null) {
                    types.put("CLASS:java.io.Serializable", t = Serializable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.Byte");
                if (t == null) {
                    types.put("CLASS:java.lang.Byte", t = Byte.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Byte", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.Constable");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.Constable", t = Constable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            Set _q = new HashSet();
            Annotation _a = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            _q.add(_a);
            // Recorded for produceByteConfigProperty() with up to five types.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", _bt, _q));
        }
    }

    /**
     * Appends five descriptors: three synthetic config or router beans, a qualifier-free producer
     * for UserTransactionRegistry, and a synthetic bean with no types but a Claim qualifier.
     */
    public static void addRemovedBeans6(List removedBeans, Map types) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // CommandLineRuntimeConfig is a single by-name load, recorded as a synthetic
                // descriptor.
                t = (Type) types.get("CLASS:io.quarkus.runtime.CommandLineRuntimeConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.CommandLineRuntimeConfig", t = Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.CommandLineRuntimeConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // UserTransactionRegistry is loaded by name. The producer descriptor for
                // userTransactionRegistry() passes null qualifiers.
                t = (Type) types.get("CLASS:org.jboss.tm.usertx.UserTransactionRegistry");
                if (t == null) {
                    types.put("CLASS:org.jboss.tm.usertx.UserTransactionRegistry", t = Class.forName("org.jboss.tm.usertx.UserTransactionRegistry", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.tm.usertx.UserTransactionRegistry", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransactionRegistry()", _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // The key for this Router carries its full package text. It is a different map
                // entry, and a different class, from the Router looked up by its own package in
                // addRemovedBeans9.
                t = (Type) types.get("CLASS:io.vertx.mutiny.ext.web.Router");
                if (t == null) {
                    types.put("CLASS:io.vertx.mutiny.ext.web.Router", t = Class.forName("io.vertx.mutiny.ext.web.Router", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.mutiny.ext.web.Router", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // ApplicationConfig is a single by-name load for another synthetic descriptor.
                t = (Type) types.get("CLASS:io.quarkus.runtime.ApplicationConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.ApplicationConfig", t = Class.forName("io.quarkus.runtime.ApplicationConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.ApplicationConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            // This block resolves no types: the HashSet stays empty and the descriptor is appended
            // with the Claim literal as its only content besides the SYNTHETIC kind.
            Set _bt = new HashSet();
            Set _q = new HashSet();
            Annotation _a = new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN);
            _q.add(_a);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, _q));
        }
    }

    /**
     * Appends five descriptors: four single-type synthetic config beans and an Optional<JsonArray>
     * claim producer.
     */
    public static void addRemovedBeans7(List removedBeans, Map types) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // ThreadPoolConfig is loaded by name. Failure leaves this synthetic descriptor
                // with an empty type set.
                t = (Type) types.get("CLASS:io.quarkus.runtime.ThreadPoolConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.ThreadPoolConfig", t = Class.forName("io.quarkus.runtime.ThreadPoolConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.ThreadPoolConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // BuildAnalyticsConfig follows the same single-load pattern, with no qualifiers
                // and no description.
                t = (Type) types.get("CLASS:io.quarkus.runtime.BuildAnalyticsConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.BuildAnalyticsConfig", t = Class.forName("io.quarkus.runtime.BuildAnalyticsConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.BuildAnalyticsConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // LogBuildTimeConfig has a key distinct from LogRuntimeConfig in addRemovedBeans4,
                // so the two are cached and recorded separately.
                t = (Type) types.get("CLASS:io.quarkus.runtime.logging.LogBuildTimeConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.logging.LogBuildTimeConfig", t = Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.logging.LogBuildTimeConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // If addRemovedBeans0 already ran on the same map, the JsonArray argument hits the
                // entry stored there. Otherwise it is loaded here, and a failure skips the whole
                // Optional type.
                t = (Type) types.get("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonArray>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:jakarta.json.JsonArray");
                    if (_t_arg0 == null) {
                        types.put("CLASS:jakarta.json.JsonArray", _t_arg0 = Class.forName("jakarta.json.JsonArray", false, cl));
                    }
                    types.put("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonArray>", t = new ParameterizedTypeImpl(Optional.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Optional<jakarta.json.JsonArray>", t);
            }
            Set _q = new HashSet();
            Annotation _a = new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN);
            _q.add(_a);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()", _bt, _q));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // BuilderConfig is the last single-load synthetic bean of this method.
                t = (Type) types.get("CLASS:io.quarkus.runtime.BuilderConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.BuilderConfig", t = Class.forName("io.quarkus.runtime.BuilderConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.BuilderConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
    }

    /**
     * Appends five descriptors: a JsonObject claim producer, two synthetic config beans, and two
     * qualifier-free request context producers.
     */
    public static void addRemovedBeans8(List removedBeans, Map types) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // JsonObject is looked up on its own here. Its key may already hold the class that
                // the Optional<JsonObject> block in addRemovedBeans2 loaded.
                t = (Type) types.get("CLASS:jakarta.json.JsonObject");
                if (t == null) {
                    types.put("CLASS:jakarta.json.JsonObject", t = Class.forName("jakarta.json.JsonObject", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonObject", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:jakarta.json.JsonValue");
                if (t == null) {
                    types.put("CLASS:jakarta.json.JsonValue", t = Class.forName("jakarta.json.JsonValue", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonValue", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:jakarta.json.JsonStructure");
                if (t == null) {
                    types.put("CLASS:jakarta.json.JsonStructure", t = Class.forName("jakarta.json.JsonStructure", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonStructure", t);
            }
            try {
                Type t;
                // This is a two-argument type: String comes from a literal, JsonValue through cl,
                // and each is cached under its CLASS key before the Map entry is written. If
                // JsonValue fails, String stays cached and the Map type is skipped and reported.
                t = (Type) types.get("PARAMETERIZED_TYPE:java.util.Map<java.lang.String, jakarta.json.JsonValue>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:java.lang.String");
                    if (_t_arg0 == null) {
                        types.put("CLASS:java.lang.String", _t_arg0 = String.class);
                    }
                    Type _t_arg1;
                    _t_arg1 = (Type) types.get("CLASS:jakarta.json.JsonValue");
                    if (_t_arg1 == null) {
                        types.put("CLASS:jakarta.json.JsonValue", _t_arg1 = Class.forName("jakarta.json.JsonValue", false, cl));
                    }
                    // The array order, String then JsonValue, mirrors the key text. The raw type
                    // is java.util.Map.
                    types.put("PARAMETERIZED_TYPE:java.util.Map<java.lang.String, jakarta.json.JsonValue>", t = new ParameterizedTypeImpl(Map.class, new Type[] { _t_arg0, _t_arg1 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Map<java.lang.String, jakarta.json.JsonValue>", t);
            }
            Set _q = new HashSet();
            Annotation _a = new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN);
            _q.add(_a);
            // Recorded for getJsonObject() with up to four types: JsonObject, JsonValue,
            // JsonStructure and Map<String, JsonValue>.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()", _bt, _q));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // LiveReloadConfig is a single by-name load for a synthetic descriptor.
                t = (Type) types.get("CLASS:io.quarkus.runtime.LiveReloadConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.LiveReloadConfig", t = Class.forName("io.quarkus.runtime.LiveReloadConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LiveReloadConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // ContainerRequestContext is loaded by name. The containerRequestContext()
                // producer descriptor passes null qualifiers.
                t = (Type) types.get("CLASS:jakarta.ws.rs.container.ContainerRequestContext");
                if (t == null) {
                    types.put("CLASS:jakarta.ws.rs.container.ContainerRequestContext", t = Class.forName("jakarta.ws.rs.container.ContainerRequestContext", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.container.ContainerRequestContext", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#containerRequestContext()", _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // Request is loaded by name, and its descriptor mirrors the previous one: a
                // PRODUCER_METHOD with a single type and no qualifiers.
                t = (Type) types.get("CLASS:jakarta.ws.rs.core.Request");
                if (t == null) {
                    types.put("CLASS:jakarta.ws.rs.core.Request", t = Class.forName("jakarta.ws.rs.core.Request", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.core.Request", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#request()", _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // ConsoleRuntimeConfig is the last descriptor this method appends.
                t = (Type) types.get("CLASS:io.quarkus.runtime.console.ConsoleRuntimeConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.console.ConsoleRuntimeConfig", t = Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.console.ConsoleRuntimeConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
    }

    /**
     * Appends five descriptors: a synthetic Router bean, a null-kind LaunchModeProducer entry, a
     * synthetic validator config bean, a LaunchMode producer and an Application producer.
     */
    public static void addRemovedBeans9(List removedBeans, Map types) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // This Router key differs from the one in addRemovedBeans6 by its package text.
                // Each therefore loads and caches its own class.
                t = (Type) types.get("CLASS:io.vertx.ext.web.Router");
                if (t == null) {
                    types.put("CLASS:io.vertx.ext.web.Router", t = Class.forName("io.vertx.ext.web.Router", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.ext.web.Router", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:io.quarkus.arc.runtime.LaunchModeProducer");
                if (t == null) {
                    types.put("CLASS:io.quarkus.arc.runtime.LaunchModeProducer", t = Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.arc.runtime.LaunchModeProducer", t);
            }
            // As with the JsonValueProducer entry, kind, description and qualifiers are null and
            // only the type set is given.
            removedBeans.add(new RemovedBeanImpl(null, null, _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // HibernateValidatorBuildTimeConfig is a single by-name load for a synthetic
                // descriptor.
                t = (Type) types.get("CLASS:io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig");
                if (t == null) {
                    types.put("CLASS:io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", t = Class.forName("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, _bt, null));
        }
        {
            // This block makes five lookups for an enum-valued producer. LaunchMode is stored by
            // the first lookup, then reused as the argument of both Enum<LaunchMode> and
            // Comparable<LaunchMode>.
            Set _bt = new HashSet();
            try {
                Type t;
                t = (Type) types.get("CLASS:io.quarkus.runtime.LaunchMode");
                if (t == null) {
                    types.put("CLASS:io.quarkus.runtime.LaunchMode", t = Class.forName("io.quarkus.runtime.LaunchMode", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LaunchMode", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.io.Serializable");
                if (t == null) {
                    types.put("CLASS:java.io.Serializable", t = Serializable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                Type t;
                t = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Enum<io.quarkus.runtime.LaunchMode>");
                if (t == null) {
                    Type _t_arg0;
                    // If the first LaunchMode load failed, nothing was cached, so this argument
                    // lookup retries it. So does the Comparable one after it. A single class
                    // missing from cl therefore produces three reports in this block and leaves
                    // only Serializable and Constable in the set.
                    _t_arg0 = (Type) types.get("CLASS:io.quarkus.runtime.LaunchMode");
                    if (_t_arg0 == null) {
                        types.put("CLASS:io.quarkus.runtime.LaunchMode", _t_arg0 = Class.forName("io.quarkus.runtime.LaunchMode", false, cl));
                    }
                    // The raw type is java.lang.Enum, taken as a literal. Only its argument
                    // depends on cl.
                    types.put("PARAMETERIZED_TYPE:java.lang.Enum<io.quarkus.runtime.LaunchMode>", t = new ParameterizedTypeImpl(Enum.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Enum<io.quarkus.runtime.LaunchMode>", t);
            }
            try {
                Type t;
                t = (Type) types.get("CLASS:java.lang.constant.Constable");
                if (t == null) {
                    types.put("CLASS:java.lang.constant.Constable", t = Constable.class);
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            try {
                Type t;
                t = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<io.quarkus.runtime.LaunchMode>");
                if (t == null) {
                    Type _t_arg0;
                    _t_arg0 = (Type) types.get("CLASS:io.quarkus.runtime.LaunchMode");
                    if (_t_arg0 == null) {
                        types.put("CLASS:io.quarkus.runtime.LaunchMode", _t_arg0 = Class.forName("io.quarkus.runtime.LaunchMode", false, cl));
                    }
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<io.quarkus.runtime.LaunchMode>", t = new ParameterizedTypeImpl(Comparable.class, new Type[] { _t_arg0 }, null));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<io.quarkus.runtime.LaunchMode>", t);
            }
            // Recorded for LaunchModeProducer#mode() with up to five types and null qualifiers.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", _bt, null));
        }
        {
            Set _bt = new HashSet();
            try {
                Type t;
                // Application is loaded by name. The application() producer descriptor is the
                // fifth and last entry this method appends.
                t = (Type) types.get("CLASS:jakarta.ws.rs.core.Application");
                if (t == null) {
                    types.put("CLASS:jakarta.ws.rs.core.Application", t = Class.forName("jakarta.ws.rs.core.Application", false, cl));
                }
                _bt.add(t);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.core.Application", t);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#application()", _bt, null));
        }
    }
}
