/*
 * Exposes POST agent/{guid}/heartbeat to callers in the AGENT role and hands the guid from the
 * path to the injected HeartbeatTimer through push. Nothing is returned to the caller.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.timer.HeartbeatTimer;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import lombok.RequiredArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@RequiredArgsConstructor
@Path("agent")
@Tag(name = "AgentController")
public class AgentController {

	private final HeartbeatTimer heartbeatTimer;

	@POST
	@Path( "{guid}/heartbeat")
	@RolesAllowed("AGENT")
	public void heartbeat(@PathParam("guid") String guid) {
		heartbeatTimer.push(guid);
	}

}
