/*
 * Serves the "protected-objects" REST API, with each endpoint limited to the AGENT role. Each
 * endpoint first resolves a task from the sbr-task-guid header through
 * taskService.getByGuidThrowIfFinished and then passes that task to ProtectedObjectService. Backup
 * posts directory and file metadata after throttling checks, uploads content in Content-Range
 * chunks, and then reports transfer-finished. Restore fetches metadata and then downloads content
 * by byte range. Deletion runs either inline or on a background thread, in which case it is
 * tracked through an AsyncJob guid.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.asyncjob.AsyncJob;
import eu.jaldato.osserver.dto.AsyncJobGuidResponse;
import eu.jaldato.osserver.dto.BackupDirectoryResponse;
import eu.jaldato.osserver.dto.BackupMetadataResponse;
import eu.jaldato.osserver.dto.ContentRange;
import eu.jaldato.osserver.dto.DirMetadataRequest;
import eu.jaldato.osserver.dto.FileMetadataRequest;
import eu.jaldato.osserver.dto.ProtectedObjectDTO;
import eu.jaldato.osserver.dto.RestoreMetadataDTO;
import eu.jaldato.osserver.dto.TransferFinishedDTO;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.ProtectedObjectService;
import eu.jaldato.osserver.service.TaskService;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.StreamingOutput;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.enums.SchemaType;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@RequiredArgsConstructor
@Tag(name = "ProtectedObjectController")
@JBossLog
@Path("protected-objects")
public class ProtectedObjectController {
    /**
     * Lombok's RequiredArgsConstructor builds the injection constructor from these final fields in
     * the order they are declared.
     */
    private final ProtectedObjectService poService;
    private final TaskService taskService;
    private final Mapper mapper;

    @POST
    @Path("dir/metadata")
    @RolesAllowed("AGENT")
    public List<BackupDirectoryResponse> backupDirectory(@HeaderParam("sbr-task-guid") String taskGuid, List<DirMetadataRequest> req) {
        // The task is resolved before the staging-space check, so each later service call is
        // scoped to that task.
        var task = taskService.getByGuidThrowIfFinished(taskGuid);
        poService.checkStagingSpaceThrottling();
        // The response list is built by the service from the task and the request; nothing is
        // mapped here.
        return poService.backupDirectory(task, req);
    }

    @GET
    @Path("{poGuid}/children")
    @RolesAllowed("AGENT")
    public List<ProtectedObjectDTO> getChildren(@HeaderParam("sbr-task-guid") String taskGuid,
                                                @PathParam("poGuid") String parentGuid,
                                                @QueryParam("filterObjects") FilterObjects filterObjects,
                                                @DefaultValue("0") @QueryParam("pageNumber") long pageNumber,
                                                @DefaultValue("99999999") @QueryParam("pageSize") long pageSize) {
        var task = taskService.getByGuidThrowIfFinished(taskGuid);

        // The service result is converted to DTOs by the mapper; the entities themselves are never
        // returned.
        return mapper.toProtectedObjectDTO(poService.findChildren(task, parentGuid, filterObjects, pageNumber, pageSize));
    }

    @GET
    @Path("{poGuid}")
    @RolesAllowed("AGENT")
    public ProtectedObjectDTO getObject(@HeaderParam("sbr-task-guid") String taskGuid,
                                        @PathParam("poGuid") String poGuid) {
        var task = taskService.getByGuidThrowIfFinished(taskGuid);
        return mapper.toProtectedObjectDTO(poService.findObject(task, poGuid));
    }

    @POST
    @Path("file/metadata")
    @RolesAllowed("AGENT")
    public List<BackupMetadataResponse> backupMetadata(@HeaderParam("sbr-task-guid") String taskGuid, List<FileMetadataRequest> req) {
        var task = taskService.getByGuidThrowIfFinished(taskGuid);
        poService.checkStagingSpaceThrottling();
        // Two gates run in order: the global staging-space check and then the per-task metadata
        // check. Only when both return does save run.
        poService.checkMetadataThrottling(task);
        return poService.save(task, req);
    }

    @POST
    @Path("transfer")
    @RolesAllowed("AGENT")
    @Consumes(MediaType.APPLICATION_OCTET_STREAM)
    public Response backupTransfer(@HeaderParam("sbr-task-guid") String taskGuid,
                                   @HeaderParam("sbr-transfer-guid") String transferGuid,
                                   @HeaderParam("content-range") String contentRange,
                                   byte[] content) {
        var task = taskService.getByGuidThrowIfFinished(taskGuid);
        // The header is parsed outside the try, so a malformed Content-Range fails without passing
        // through the logging below.
        var cr = parseContentRange(contentRange);
        try {
            var ur = poService.upload(task, transferGuid, cr, content);
            // A successful chunk gets an empty 200. Otherwise the reply is 416 with a "range"
            // header of "bytes " followed by the range the service reports as correct.
            if (ur.isOk()) {
                return Response.ok().build();
            } else {
                return Response.status(Response.Status.REQUESTED_RANGE_NOT_SATISFIABLE).header("range", "bytes " + ur.getCorrectRange()).build();
            }
        } catch (Exception e) {
            // TASK_NOT_RUNNING is rethrown without logging, while every other failure is logged
            // and then rethrown.
            if (e instanceof ApiException ae) {
                if (ae.getErrorCode() == ErrorCode.TASK_NOT_RUNNING.getErrorCode()) {
                    throw e;
                }
            }
            log.errorv(e, "Transfer error: ");
            throw e;
        }
    }

    @POST
    @Path("cancel-upload/{transferGuid}")
    @RolesAllowed("AGENT")
    public void cancelFileTransfer(@HeaderParam("sbr-task-guid") String taskGuid, @PathParam("transferGuid") String transferGuid) {
        var task = taskService.getByGuidThrowIfFinished(taskGuid);
        // The cancel is scoped to the resolved task and the transfer guid taken from the path.
        poService.cancelUpload(task, transferGuid);
    }

    @GET
    @Path("metadata")
    @RolesAllowed("AGENT")
    public RestoreMetadataDTO restoreMetadata(@HeaderParam("sbr-task-guid") String taskGuid) {
        var task = taskService.getByGuidThrowIfFinished(taskGuid);
        // Each call returns the service's next batch of objects to restore for this task.
        return poService.nextObjects(task);
    }

    @GET
    @Path("{poGuid}/{povGuid}/transfer")
    @RolesAllowed("AGENT")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @APIResponse(responseCode = "200", content = @Content(mediaType = MediaType.APPLICATION_OCTET_STREAM, schema = @Schema(type = SchemaType.STRING, format = "binary")))
    public Response restoreTransfer(@HeaderParam("sbr-task-guid") String taskGuid,
                                    @HeaderParam("range") String range,
                                    @PathParam("poGuid") String poGuid, @PathParam("povGuid") String povGuid) {
        var task = taskService.getByGuidThrowIfFinished(taskGuid);
        // For example, "bytes=0-10" yields start 0 and end 10.
        var cr = parseRange(range);
        // The StreamingOutput is written by JAX-RS when the response body is serialized, after
        // this method has returned.
        StreamingOutput so = poService.download(task, poGuid, povGuid, cr);
        return Response.ok(so).build();
    }

    @POST
    @Path("transfer-finished")
    @RolesAllowed("AGENT")
    public void transferFinished(@HeaderParam("sbr-task-guid") String taskGuid, List<TransferFinishedDTO> dto) {
        var task = taskService.getByGuidThrowIfFinished(taskGuid);
        poService.transferFinished(task, dto);
    }

    @DELETE
    @Path("{poGuid}")
    @RolesAllowed("AGENT")
    public void deleteProtectedObject(@HeaderParam("sbr-task-guid") String taskGuid, @PathParam("poGuid") String poGuid) {
        var task = taskService.getByGuidThrowIfFinished(taskGuid);
        // The deletion runs on the request thread, so the call returns only after poService.delete
        // completes.
        poService.delete(task, poGuid, true);
    }

    @DELETE
    @Path("{poGuid}/async")
    @RolesAllowed("AGENT")
    public AsyncJobGuidResponse deleteProtectedObjectAsync(@HeaderParam("sbr-task-guid") String taskGuid, @PathParam("poGuid") String poGuid) {
        var task = taskService.getByGuidThrowIfFinished(taskGuid);
        // The job guid is created before the work starts and returned at once, while the deletion
        // runs on CompletableFuture's default executor (the common ForkJoinPool). The task was
        // already resolved on the request thread.
        var asyncJobGuid = AsyncJob.newJob();
        CompletableFuture.runAsync(() -> {
            try {
                poService.delete(task, poGuid, true);
                // Success is recorded only after delete returns without throwing.
                AsyncJob.finishedSuccess(asyncJobGuid);
            } catch (Exception e) {
                log.error("Async deletion error.", e);
                // The stored failure text is the exception message, which may be null.
                AsyncJob.finishedFailed(asyncJobGuid, e.getMessage());
            }
        });

        return new AsyncJobGuidResponse(asyncJobGuid);
    }

    /**
     * "bytes 0-10/11" becomes "0-10/11", so c1=1 and c2=4, giving start 0, end 10 and size 11. The
     * header must be present and must contain both '-' and '/', otherwise an exception is thrown
     * here.
     */
    private ContentRange parseContentRange(String contentRange) {
        // example: 0-10/11
        contentRange = contentRange.replace("bytes", "").trim();
        int c1 = contentRange.indexOf("-");
        int c2 = contentRange.indexOf("/");
        var start = Long.parseLong(contentRange.substring(0, c1));
        var end = Long.parseLong(contentRange.substring(c1 + 1, c2));
        var size = Long.parseLong(contentRange.substring(c2 + 1));

        return new ContentRange(start, end, size);
    }

    /**
     * "bytes=0-10" becomes "0-10", so c1=1, giving start 0 and end 10. The size is set to 0
     * because a Range header carries no total, and both ends of the range must be given.
     */
    private ContentRange parseRange(String range) {
        // example: 0-10
        range = range.replace("bytes=", "").trim();
        int c1 = range.indexOf("-");
        var start = Long.parseLong(range.substring(0, c1));
        var end = Long.parseLong(range.substring(c1 + 1));

        return new ContentRange(start, end, 0L);
    }
}
