/*
 * Serves task endpoints under the tasks path: nodes create, read and delete tasks and ask whether
 * all are finished, while agents report progress and poll for work. Handlers delegate to
 * TaskService, and to Mapper where a DTO comes back. updateState answers at once with an AsyncJob
 * guid and does the update on another thread, recording the outcome on that job. Polling through
 * next also returns the running tasks and the state of each feature toggle, and it consults
 * BackupInfoService only when the agent metadata DB recovery toggle is on.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.asyncjob.AsyncJob;
import eu.jaldato.osserver.dto.AsyncJobGuidResponse;
import eu.jaldato.osserver.dto.BackupTaskProgressRequest;
import eu.jaldato.osserver.dto.BooleanDTO;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.CreateTaskResponse;
import eu.jaldato.osserver.dto.NextTaskDTO;
import eu.jaldato.osserver.dto.NextTaskFeatureToggleDTO;
import eu.jaldato.osserver.dto.NextTaskResponse;
import eu.jaldato.osserver.dto.RestoreTaskProgressRequest;
import eu.jaldato.osserver.dto.TaskDTO;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.dto.TaskStateRequest;
import eu.jaldato.osserver.enums.FeatureToggleId;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.featuretoggle.processor.GeneratedCacheFeatureToggleSource;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.BackupInfoService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import lombok.AllArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "TaskController")
@Path("tasks")
@AllArgsConstructor
@JBossLog
public class TaskController {

    private final TaskService taskService;
    private final Mapper mapper;

    private final FeatureToggleManager featureToggleManager;
    private final BackupInfoService backupInfoService;

    @POST
    @RolesAllowed("NODE")
    public CreateTaskResponse create(final CreateTaskRequest ctr) {
        final Task task = taskService.create(ctr);
        taskService.updateStagingSpaceMonitoringTimer(task);
        return new CreateTaskResponse(task.getGuid());
    }

    @PUT
    @Path("{guid}/state")
    @RolesAllowed({"NODE", "AGENT"})
    public AsyncJobGuidResponse updateState(final @PathParam("guid") String taskGuid, final TaskStateRequest taskStateRequest) {

        // The job guid exists before the work starts, so the caller can poll AsyncJob for the
        // outcome while the HTTP response does not wait.
        final String asyncJobGuid = AsyncJob.newJob();

        // runAsync without an executor uses the default async pool; exceptions never reach the
        // HTTP caller and are only recorded on the job and logged.
        CompletableFuture.runAsync(() -> {
            try {
                try {
                    taskService.validateUpdateStateRequest(taskGuid, taskStateRequest);
                } catch (ApiException ae) {
                    // A validation failure still marks the task FAILED with one error code, count
                    // 1, carrying the exception's code and message. It then rethrows, so the outer
                    // catch marks the job failed too.
                    taskService.updateState(taskGuid, TaskStateType.FAILED,
                            List.of(new TaskStateErrorCodeDTO(ae.getErrorCode(), 1L, ae.getMessage())),
                            Optional.empty());
                    throw ae;
                }

                var start = System.currentTimeMillis();
                // A null agent DB timestamp in the request becomes Optional.empty().
                taskService.updateState(taskGuid, taskStateRequest.getType(), taskStateRequest.getErrorCodes(),
                        Optional.ofNullable(taskStateRequest.getAgentDbTimestamp()));
                // Times only the state update, not validation; for example, start 1000 and end
                // 1250 logs 250ms.
                log.debugv("Async task update state finished in {0}ms.", (System.currentTimeMillis() - start));
                AsyncJob.finishedSuccess(asyncJobGuid);
            } catch (Exception e) {
                AsyncJob.finishedFailed(asyncJobGuid, e.getMessage());
                log.error("Async task update state error.", e);
            }
        });

        return new AsyncJobGuidResponse(asyncJobGuid);
    }

    @PUT
    @Path("{guid}/backup-progress")
    @RolesAllowed("AGENT")
    public void updateBackupTaskProgress(final @PathParam("guid") String taskGuid,
                                         final BackupTaskProgressRequest request) {
        // Both progress endpoints share this lookup-then-update shape and differ only in the
        // request type passed to updateProgress.
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        taskService.updateProgress(task, request);
    }

    @PUT
    @Path("{guid}/restore-progress")
    @RolesAllowed("AGENT")
    public void updateRestoreTaskProgress(final @PathParam("guid") String taskGuid,
                                          final RestoreTaskProgressRequest request) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        taskService.updateProgress(task, request);
    }

    @GET
    @Path("next")
    @RolesAllowed("AGENT")
    public NextTaskDTO next(@HeaderParam("sbr-agent-guid") final String agentGuid) {

        // Running tasks and toggles are filled in before asking for a task, so they are returned
        // even when there is no new work.
        NextTaskDTO nextTaskDto = new NextTaskDTO();
        nextTaskDto.setRunningTasks(taskService.getRunningTasks(agentGuid));
        nextTaskDto.setFeatureToggles(featureToggleManager.getFeatureToggles().stream()
            .map(ft -> {
                // Each toggle is sent as its FeatureToggleId together with the enabled state the
                // manager reports at this moment.
                FeatureToggleId id = FeatureToggleId.byId(ft.featureId());
                boolean enabled = featureToggleManager.isEnabled(ft.featureId());
                return new NextTaskFeatureToggleDTO(id, enabled);
            })
            .toList());

        final Task task = taskService.next(agentGuid);
        // With no task to hand out, setNewTask is never called and the agent still gets running
        // tasks and toggles.
        if (task == null) {
            return nextTaskDto;
        }

        NextTaskResponse nextTaskResponse = mapper.toNextTaskResponse(task);
        // The agent DB timestamp is looked up only while this toggle is on; an empty result is
        // sent as null.
        if (featureToggleManager.isEnabled(GeneratedCacheFeatureToggleSource.OS_AGENT_METADATA_DB_RECOVERY)) {
            nextTaskResponse.setAgentDbTimestamp(backupInfoService.getAgentDbTimestamp(task).orElse(null));
        }

        nextTaskDto.setNewTask(nextTaskResponse);
        return nextTaskDto;
    }

    @GET
    @Path("{guid}")
    @RolesAllowed("NODE")
    public TaskDTO getTask(final @PathParam("guid") String taskGuid) {
        // Plain lookup by guid mapped to TaskDTO, without the finished check used by the progress
        // endpoints.
        return mapper.toTaskDTO(taskService.getByGuid(taskGuid));
    }

    @GET
    @Path("all-finished")
    @RolesAllowed("NODE")
    public BooleanDTO allFinished() {
        return new BooleanDTO(taskService.allFinished());
    }

    @DELETE
    @Path("{guid}")
    @RolesAllowed("NODE")
    public void delete(final @PathParam("guid") String taskGuid) {
        taskService.delete(taskGuid);
    }
}
