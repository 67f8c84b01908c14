package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.DumpAllStoredPathsRequest;
import eu.jaldato.osserver.service.PurgeService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import lombok.Generated;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;
import org.jboss.logging.Logger;

@Tag(name = "PurgeController")
@Path("purge")
@RolesAllowed("NODE")
public class PurgeController {

    @Generated
    private static final Logger log = Logger.getLogger(PurgeController.class);

    private final PurgeService purgeService;

    private final TaskService taskService;

    @POST
    @Path("dump-all-stored-paths")
    public void dumpAllStoredPaths(@HeaderParam("sbr-task-guid") String taskGuid, DumpAllStoredPathsRequest dumpAllStoredPathsRequest) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        purgeService.dumpAllStoredPaths(
                task,
                dumpAllStoredPathsRequest.getBackupDestinationGuid(),
                java.nio.file.Path.of(dumpAllStoredPathsRequest.getDumpFilePath())
        );
    }

    @Generated
    public PurgeController(final PurgeService purgeService, final TaskService taskService) {
        this.purgeService = purgeService;
        this.taskService = taskService;
    }
}
