/*
 * Stands in for BackupInfoService wherever it is injected: each business method fetches the
 * application-scoped BackupInfoService from the container's context and forwards the call, so
 * callers keep one fixed reference while the container owns the real instance. When no bean was
 * found, calls run the inherited code on the proxy itself.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

public class BackupInfoService_ClientProxy extends BackupInfoService implements ClientProxy{
private final InjectableBean bean;
private final InjectableContext context;

/**
 * Looks the bean up by identifier and takes the first context registered for its scope;
 * Arc.requireContainer fails if no container is running.
 */
public BackupInfoService_ClientProxy(String bean) {
	    ArcContainer container = Arc.requireContainer();
	    this.bean = container.bean(bean);
	    this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
	}

	/**
	 * Resolved on each call, so every call reaches the instance the context currently holds.
	 */
	private BackupInfoService arc$delegate() {
	    return (BackupInfoService) ClientProxies.getApplicationScopedDelegate(context, bean);
	}

	public Object arc_contextualInstance() {
	    return arc$delegate();
	}

	public InjectableBean arc_bean() {
	    return bean;
	}

	public void setAgentDbTimestamp(Task task,Long timeStamp) {
	    // Without a bean, the superclass method runs on this proxy object, whose own fields were
	    // left null by the no-argument constructor.
	    if (bean == null) {
	      super.setAgentDbTimestamp(task,timeStamp);
	    } else {
	       arc$delegate().setAgentDbTimestamp(task,timeStamp);
	    }
	}

	public Optional getAgentDbTimestamp(Task task) {
	    if (bean == null) {
	      return super.getAgentDbTimestamp(task);
	    }
	    return arc$delegate().getAgentDbTimestamp(task);
	}

	public void saveAvailableBackupList(Task task) {
	    if (bean == null) {
	      super.saveAvailableBackupList(task);
	    } else {
	       arc$delegate().saveAvailableBackupList(task);
	    }
	}

	public String toString() {
	    if (bean == null) {
	      return super.toString();
	    }
	    return arc$delegate().toString();
	}

	/**
	 * Forwards both arguments unchanged; a missing role type surfaces as the delegate's
	 * NoSuchElementException.
	 */
	public List fetchAvailableBackupsByBdRoleType(Task task,BackupDestinationRoleType bdRoleType) {
	    if (bean == null) {
	      return super.fetchAvailableBackupsByBdRoleType(task,bdRoleType);
	    }
	    return arc$delegate().fetchAvailableBackupsByBdRoleType(task,bdRoleType);
	}

}
