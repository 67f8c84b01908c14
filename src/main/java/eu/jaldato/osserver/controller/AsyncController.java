/*
 * Serves GET async-job/{guid} to callers in the AGENT role and returns whatever status
 * AsyncJob.checkJob reports for that guid. The controller needs no injected dependencies.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.asyncjob.AsyncJob;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "AsyncController")
@Path("async-job")
@JBossLog
public class AsyncController {

	@GET
	@Path("{guid}")
	@RolesAllowed("AGENT")
	public AsyncJob.Status checkAsyncJob(@PathParam("guid") String guid) {
		return AsyncJob.checkJob(guid);
	}

}
