/*
 * Drives a restore task. It resolves what to restore at a point in time and expands directories
 * into files. It then sends the agent one restore command per PODL group. Entries polled from the
 * task context's node queue are forwarded to its agent queue, and a counter of sent commands minus
 * forwarded replies decides when waiting may stop. Staging-space shortage, errors and interruption
 * fail the task, a finished task ends the work early, and the agent queue always gets an end
 * marker.
 */
package eu.jaldato.osserver.worker.command;

import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.exception.StagingSpaceInsufficientException;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.ProtectedObjectService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.restorefiles.RestoreFilesCommand;

import java.io.File;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import static java.lang.System.currentTimeMillis;
import static java.lang.Thread.currentThread;
import static java.lang.Thread.sleep;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
@JBossLog
public class RestoreTaskCommandHandlerImpl implements RestoreTaskCommandHandler {

	private final ProtectedObjectService poService;
	private final TaskService taskService;
	private final Mapper mapper;
	private final WebsocketServerEndpoint websocketServerEndpoint;
	private final StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;

	public static RestoreTaskCommandHandlerImpl create(ProtectedObjectService poService, TaskService taskService, Mapper mapper, WebsocketServerEndpoint websocketServerEndpoint, StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer) {
		return new RestoreTaskCommandHandlerImpl(poService, taskService, mapper, websocketServerEndpoint, stagingSpaceMonitoringTimer);
	}

	@Override
	public void handle(RestoreTaskCommand restoreTaskCommand) {

		Task task = restoreTaskCommand.task();
		log.infov("{0} worker started for task [{1}]", task.getType(), task.getGuid());

		BlockingQueue<Map<String, List<MetadataDTO>>> agentQueue = task.getTaskContext().getAgentQueue();

		try {
			Timestamp pointInTime = task.getTaskOptions().getPointInTime();
			boolean deleted = task.getTaskOptions().isDeleted();
			List<String> includeInRestore = task.getTaskOptions().getIncludeInRestore();

			// Missing options default to the primary destination and, below, to the current time.
			BackupDestinationRoleType backupDestinationRoleType = task.getTaskOptions().getRoleType();
			if (backupDestinationRoleType == null)
				backupDestinationRoleType = BackupDestinationRoleType.PRIMARY;

			Queue<Map<String, List<MetadataDTO>>> nodeQueue = task.getTaskContext().getNodeQueue();
			Set<MetadataDTO> restoringFiles = task.getTaskContext().getRestoringFiles();

			if (pointInTime == null)
				pointInTime = new Timestamp(currentTimeMillis());

			// With no explicit selection, everything directly under the root, created if absent,
			// is restored as of the point in time.
			if (includeInRestore == null || includeInRestore.isEmpty()) {
				String rootGuid = poService.findOrCreateRootGuid(task);
				includeInRestore = poService.findChildrenForRestore(task, backupDestinationRoleType, rootGuid, pointInTime, deleted)
						.stream()
						.map(pof -> pof.getPo().getGuid())
						.collect(Collectors.toList());
			}

			List<ProtectedObjectFull> includeInRestoreObjects = poService.findObjectsForRestore(task, backupDestinationRoleType, includeInRestore, pointInTime);
			// Returning still runs the finally block, so the agent queue gets its end marker even
			// when nothing is restored.
			if (includeInRestoreObjects.isEmpty()) {
				log.infov("Nothing to {0}. [{1}]", task.getType(), task.getGuid());
				return;
			}

			String path = poService.findPath(task, backupDestinationRoleType, includeInRestoreObjects.get(0), pointInTime);
			List<MetadataDTO> includeInRestoreMetadataDTO = mapper.toMetadataDTO(includeInRestoreObjects, path, null);

			// Replaces each directory in the list with its children until only files remain.
			// ListIterator.add inserts before the cursor, so children added in one pass are not
			// visited by that pass; subdirectories among them are expanded on the next outer
			// iteration, and an empty directory simply drops out.
			while (containsDirectory(includeInRestoreMetadataDTO)) {
				ListIterator<MetadataDTO> metadataDTOListIterator = includeInRestoreMetadataDTO.listIterator();
				while (metadataDTOListIterator.hasNext()) {
					MetadataDTO metadataDTO = metadataDTOListIterator.next();
					if (metadataDTO.getType().isDirectory()) {
						// Top-level directories use their own guid as the parent guid, and
						// everything beneath inherits it. With / as the separator, the root path
						// gets no extra one: path / and name docs give /docs, while /docs and a
						// give /docs/a.
						String includeInRestoreParentGuid = Objects.requireNonNullElse(metadataDTO.getIncludeInRestoreParentGuid(), metadataDTO.getGuid());
						String childrenPath = metadataDTO.getPath() + (metadataDTO.getPath().equals(File.separator) ? "" : File.separator) + metadataDTO.getName();
						List<MetadataDTO> list = poService.findChildrenForRestore(
										task, backupDestinationRoleType, metadataDTO.getGuid(), pointInTime, deleted
								).stream()
								.map(pof -> mapper.toMetadataDTO(pof, childrenPath, includeInRestoreParentGuid))
								.toList();
						taskService.incrementTotalDirectories(task);
						// The directory itself is still queued for the agent as a single-entry map
						// keyed by its guid; put waits if the queue has no room.
						agentQueue.put(Map.of(metadataDTO.getGuid(), List.of(metadataDTO)));
						metadataDTOListIterator.remove();
						list.forEach(metadataDTOListIterator::add);
					}
				}
			}

			if (taskService.isFinished(task.getGuid())) {
				log.info("Restore worker interrupted");
				return;
			}

			taskService.countTotalFilesAndSizes(task, includeInRestoreMetadataDTO);

			Map<String, List<MetadataDTO>> groupingRestore = includeInRestoreMetadataDTO.stream()
					.collect(Collectors.groupingBy(MetadataDTO::getPodGuid));

			int commandCounter = 0;
			Iterator<String> groupingRestoreKeyIterator = groupingRestore.keySet().iterator();
			while(groupingRestoreKeyIterator.hasNext()) {
                // Before each command the loop blocks while staging space is insufficient; a
                // StagingSpaceInsufficientException raised anywhere in the try fails the task with
                // a THROTTLING error.
                if (!stagingSpaceMonitoringTimer.isStagingSpaceSufficient()) {
                    log.infov("{0} task has been suspended because staging space limit has been reached!", task.getType());
                    stagingSpaceMonitoringTimer.waitUntilStagingSpaceWillBeSufficient();
                }
                String podGuid = groupingRestoreKeyIterator.next();
				// Only the first file of the group goes into the command, while the whole group is
				// added to the restoring set.
				RestoreFilesCommand restoreCommand = new RestoreFilesCommand(task.getGuid(), task.getSbrTaskGuid(),
						groupingRestore.get(podGuid).subList(0, 1));
				restoringFiles.addAll(groupingRestore.get(podGuid));
				websocketServerEndpoint.sendCommand(restoreCommand);
				// Each sent command raises the counter and each reply forwarded from the node
				// queue lowers it; three commands with one reply so far leave 2 to wait for.
				commandCounter++;
				groupingRestoreKeyIterator.remove();
				Map<String, List<MetadataDTO>> object;
				while ((object = nodeQueue.poll()) != null) {
					agentQueue.put(object);
					commandCounter--;
				}
				if (taskService.isFinished(task.getGuid())) {
					log.info("Restore worker interrupted");
					return;
				}
			}

			// Polls the node queue once a second until every command has a forwarded reply,
			// stopping early if the task finishes.
			while(commandCounter > 0){
				Map<String, List<MetadataDTO>> object;
				if((object = nodeQueue.poll()) != null) {
					agentQueue.put(object);
					commandCounter--;
				} else {
					try {
						sleep(1000);
					} catch (InterruptedException e) {
						// The interrupt flag is restored before rethrowing, and the rethrown
						// exception reaches the Throwable catch, which fails the task.
						currentThread().interrupt();
						log.warn("Interrupted sleep.", e);
						throw e;
					}
				}
				if (taskService.isFinished(task.getGuid())) {
					log.info("Restore worker interrupted");
					return;
				}
			}

		} catch (StagingSpaceInsufficientException ex) {
			taskService.updateState(task.getGuid(), TaskStateType.FAILED,
					List.of(new TaskStateErrorCodeDTO(ErrorCode.THROTTLING.getErrorCode(), 1L, null)));
		} catch (Throwable t) {
			log.errorv(t, "{0} task error", task.getType());
			taskService.updateState(task.getGuid(), TaskStateType.FAILED);
		} finally {
			try {
				// Posted on success, early return and failure alike, marking the end of this
				// task's entries in the agent queue.
				agentQueue.put(Map.of(task.getGuid(), List.of(MetadataDTO.theEnd())));
			} catch (InterruptedException e) {
				currentThread().interrupt();
				log.warn("Interrupted put() into the agent queue.", e);
			}
			log.infov("{0} worker finished for task [{1}]", task.getType(), task.getGuid());
		}
	}

	private boolean containsDirectory(List<MetadataDTO> includeInRestoreMetadataDTO) {
		return includeInRestoreMetadataDTO.stream().anyMatch(metadataDTO -> metadataDTO.getType().isDirectory());
	}
}
