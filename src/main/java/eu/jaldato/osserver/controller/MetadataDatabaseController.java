/*
 * Exposes three task-scoped HTTP endpoints under the metadata path, each limited to the AGENT role
 * and keyed by the task GUID taken from a request header. Every endpoint first resolves the task
 * through the task service, so a failing lookup ends the request before any other work happens.
 * Prepare hands file preparation to a background job and answers at once with that job's GUID.
 * Download streams the file found at the service's recovery path for the task, and release passes
 * the task to the service's release step.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.asyncjob.AsyncJob;
import eu.jaldato.osserver.dto.AsyncJobGuidResponse;
import eu.jaldato.osserver.dto.MetadataDatabaseDTO;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.service.MetadataDatabaseService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.StreamingOutput;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.enums.SchemaType;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@JBossLog
@Tag(name = "MetadataDatabaseController")
@Path("metadata")
@AllArgsConstructor
public class MetadataDatabaseController
{
    private final TaskService taskService;
    private final MetadataDatabaseService metadataDatabaseService;

    @POST
    @RolesAllowed({"AGENT"})
    @Path("prepare")
    public AsyncJobGuidResponse prepare(@HeaderParam("sbr-task-guid") String taskGuid)
    {
        // This runs on the request thread, so an exception here reaches the caller and no async
        // job is created.
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        String asyncJobGuid = AsyncJob.newJob();
        // runAsync without an executor uses the common ForkJoinPool, and the request returns
        // before this work finishes, so callers learn the outcome only through the job GUID.
        CompletableFuture.runAsync(() ->
        {
            try
            {
                metadataDatabaseService.prepareFile(task);
                // This is reached only if prepareFile returned normally, so the error code is
                // added only after a successful preparation.
                taskService.addErrorCode(taskGuid, ErrorCode.RECOVERY_EXECUTED);
                AsyncJob.finishedSuccess(asyncJobGuid);
            }
            catch(Exception e)
            {
                log.error("Async deletion error.", e);
                // The job records the exception message, which may be null for exceptions created
                // without one.
                AsyncJob.finishedFailed(asyncJobGuid, e.getMessage());
            }
        });
        return new AsyncJobGuidResponse(asyncJobGuid);
    }

    @GET
    @RolesAllowed({"AGENT"})
    @Path("download")
    @Produces(MediaType.APPLICATION_JSON)
    @APIResponse(responseCode = "200", description = "OK",
        content = @Content(schema = @Schema(type = SchemaType.ARRAY, implementation = MetadataDatabaseDTO.class)))
    @SneakyThrows
    public Response download(@HeaderParam("sbr-task-guid") String taskGuid)
    {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        java.nio.file.Path recoveryFilePath = metadataDatabaseService.getMetadataDatabaseRecoveryPath(task);
        // A missing file becomes a 404 before any response body is started.
        if(!Files.exists(recoveryFilePath))
        {
            throw new NotFoundException(
                String.format("Metadata database recovery not found for task %s", taskGuid)
            );
        }

        // The file is opened only when the body is written, after this method has returned, and
        // the try block closes it even if the copy fails.
        StreamingOutput stream = (OutputStream output) ->
        {
            try (InputStream inputStream = Files.newInputStream(recoveryFilePath))
            {
                inputStream.transferTo(output);
            }
        };

        return Response.ok(stream)
            .type(MediaType.APPLICATION_OCTET_STREAM)
            .header(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=\"" + recoveryFilePath.getFileName() + "\"")
            .build();
    }

    @POST
    @RolesAllowed({"AGENT"})
    @Path("release")
    @APIResponse(responseCode = "204", description = "No Content")
    public void release(@HeaderParam("sbr-task-guid") String taskGuid)
    {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        metadataDatabaseService.releaseFile(task);
    }
}
