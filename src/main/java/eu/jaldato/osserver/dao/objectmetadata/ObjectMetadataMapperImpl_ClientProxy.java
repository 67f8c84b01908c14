/*
 * Stands in for the mapper wherever it is injected: it extends the mapper class so it fits the
 * same type, and each mapping method forwards the call to the current application-scoped instance.
 * The bean and its context are found once, in the constructor, from the identifier that the bean
 * descriptor passes in.
 */
package eu.jaldato.osserver.dao.objectmetadata;

import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.dto.ObjectMetadataStateDTO;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class ObjectMetadataMapperImpl_ClientProxy extends ObjectMetadataMapperImpl implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ObjectMetadataMapperImpl_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope, so the container must already
        // provide one when the proxy is built.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * The instance is looked up on every call instead of being cached, so each call reaches
     * whatever instance the context currently holds.
     */
    private ObjectMetadataMapperImpl delegate() {
        return (ObjectMetadataMapperImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public ObjectMetadataStateDTO objectMetadataStateToObjectMetadataStateDTO(ObjectMetadataState state) {
        // bean is still null if a method runs before this constructor assigns it, for example from
        // the superclass constructor; the call then runs the proxy's own inherited code.
        if (bean == null) {
            return super.objectMetadataStateToObjectMetadataStateDTO(state);
        }
        return delegate().objectMetadataStateToObjectMetadataStateDTO(state);
    }

    public ObjectMetadataDB toObjectMetadata(ObjectMetadataDTO dto) {
        if (bean == null) {
            return super.toObjectMetadata(dto);
        }
        return delegate().toObjectMetadata(dto);
    }

    public ObjectMetadataDTO toObjectMetadataDTO(ObjectMetadataDB db) {
        if (bean == null) {
            return super.toObjectMetadataDTO(db);
        }
        return delegate().toObjectMetadataDTO(db);
    }

    public ObjectMetadataState objectMetadataStateDTOToObjectMetadataState(ObjectMetadataStateDTO dto) {
        if (bean == null) {
            return super.objectMetadataStateDTOToObjectMetadataState(dto);
        }
        return delegate().objectMetadataStateDTOToObjectMetadataState(dto);
    }

    public List toObjectMetadataDTO(List list) {
        if (bean == null) {
            return super.toObjectMetadataDTO(list);
        }
        return delegate().toObjectMetadataDTO(list);
    }

    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }
}
