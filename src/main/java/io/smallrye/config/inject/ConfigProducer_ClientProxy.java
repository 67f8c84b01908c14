/*
 * Forwards every config-producing call on ConfigProducer to the container-managed instance, so
 * injected references can stay a lightweight proxy. The constructor looks up the bean by
 * identifier and keeps it with the first context the container lists for its scope. Each
 * overridden method then asks that context for the current contextual instance through
 * arc$delegate and invokes the same method on it. Calls that arrive while bean is still null fall
 * through to the inherited implementation instead. No instance is stored on the proxy, so each
 * call resolves the delegate again.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.config.ConfigValue;
import io.smallrye.config.SmallRyeConfig;

import jakarta.enterprise.inject.spi.InjectionPoint;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Subclasses ConfigProducer so it can be injected wherever that type is expected, and implements
 * ClientProxy so the container can unwrap it.
 */
public class ConfigProducer_ClientProxy extends ConfigProducer
    implements ClientProxy {

    /**
     * Context for the bean's scope, used to fetch the live instance on every call.
     */
    private final InjectableContext context;
    /**
     * The constructor dereferences this field, so a fully built proxy has a non-null bean; the
     * null checks below only fire for calls made from the superclass constructor, before this
     * field is assigned.
     */
    private final InjectableBean bean;

    public ConfigProducer_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        // The bean's scope decides which context is used, and only the first context the container
        // lists for that scope is kept.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the delegate again on every call through the stored context and bean, so the proxy
     * holds no instance of its own.
     */
    private ConfigProducer arc$delegate() {
        return (ConfigProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Lets the container and the producer-method bean classes unwrap the proxy to the real
     * instance, as they do before calling getConfig or a produce method.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Exposes the bean metadata resolved in the constructor.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    public Byte produceByteConfigProperty(InjectionPoint injectionPoint) {
        // A null bean means the call came during superclass construction, so the inherited logic
        // runs; otherwise the call goes to the contextual instance. Every method below follows
        // this same pattern.
        if (bean == null) {
            return super.produceByteConfigProperty(injectionPoint);
        } else {
            return arc$delegate().produceByteConfigProperty(injectionPoint);
        }
    }

    public Supplier produceSupplierConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceSupplierConfigProperty(injectionPoint);
        } else {
            return arc$delegate().produceSupplierConfigProperty(injectionPoint);
        }
    }

    public OptionalLong produceOptionalLongConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceOptionalLongConfigProperty(injectionPoint);
        } else {
            return arc$delegate().produceOptionalLongConfigProperty(injectionPoint);
        }
    }

    public String produceStringConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceStringConfigProperty(injectionPoint);
        } else {
            return arc$delegate().produceStringConfigProperty(injectionPoint);
        }
    }

    public ConfigValue produceConfigValue(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceConfigValue(injectionPoint);
        } else {
            return arc$delegate().produceConfigValue(injectionPoint);
        }
    }

    public Float produceFloatConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceFloatConfigProperty(injectionPoint);
        } else {
            return arc$delegate().produceFloatConfigProperty(injectionPoint);
        }
    }

    public Short produceShortConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceShortConfigProperty(injectionPoint);
        } else {
            return arc$delegate().produceShortConfigProperty(injectionPoint);
        }
    }

    public List producesListConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.producesListConfigProperty(injectionPoint);
        } else {
            return arc$delegate().producesListConfigProperty(injectionPoint);
        }
    }

    /**
     * The getConfig producer-method bean unwraps the proxy first and calls this method on the real
     * instance rather than through this override.
     */
    public SmallRyeConfig getConfig() {
        if (bean == null) {
            return super.getConfig();
        } else {
            return arc$delegate().getConfig();
        }
    }

    public OptionalDouble produceOptionalDoubleConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceOptionalDoubleConfigProperty(injectionPoint);
        } else {
            return arc$delegate().produceOptionalDoubleConfigProperty(injectionPoint);
        }
    }

    public Boolean produceBooleanConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceBooleanConfigProperty(injectionPoint);
        } else {
            return arc$delegate().produceBooleanConfigProperty(injectionPoint);
        }
    }

    public Set producesSetConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.producesSetConfigProperty(injectionPoint);
        } else {
            return arc$delegate().producesSetConfigProperty(injectionPoint);
        }
    }

    public OptionalInt produceOptionalIntConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceOptionalIntConfigProperty(injectionPoint);
        } else {
            return arc$delegate().produceOptionalIntConfigProperty(injectionPoint);
        }
    }

    /**
     * getLongValue and getIntegerValue are forwarded the same way as the produce methods; the
     * getIntegerValue producer bean reaches the instance through arc_contextualInstance instead.
     */
    public Long getLongValue(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.getLongValue(injectionPoint);
        } else {
            return arc$delegate().getLongValue(injectionPoint);
        }
    }

    public Character produceCharacterConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceCharacterConfigProperty(injectionPoint);
        } else {
            return arc$delegate().produceCharacterConfigProperty(injectionPoint);
        }
    }

    public Optional produceOptionalConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceOptionalConfigProperty(injectionPoint);
        } else {
            return arc$delegate().produceOptionalConfigProperty(injectionPoint);
        }
    }

    /**
     * toString is forwarded too, so printing a proxy shows the delegate's description rather than
     * the proxy's.
     */
    public String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    public Integer getIntegerValue(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.getIntegerValue(injectionPoint);
        } else {
            return arc$delegate().getIntegerValue(injectionPoint);
        }
    }

    public Double produceDoubleConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceDoubleConfigProperty(injectionPoint);
        } else {
            return arc$delegate().produceDoubleConfigProperty(injectionPoint);
        }
    }

    public Map producesMapConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.producesMapConfigProperty(injectionPoint);
        } else {
            return arc$delegate().producesMapConfigProperty(injectionPoint);
        }
    }
}
