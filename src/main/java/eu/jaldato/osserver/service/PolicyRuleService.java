/*
 * Keeps stored backup objects in line with a task's backup rule. When the first rule of the task's
 * policy differs from the rule GUID and modification time recorded in the task's backup info, it
 * walks the stored object tree and marks as deleted every file and directory the rule no longer
 * selects, then records the new rule. Globs are built from the rule's include and exclude
 * conditions, the tree comes from ProtectedObjectService, and PolicyRuleFilterService does the
 * matching. The record is written only after the walk, so a walk that throws leaves the old record
 * and runs again on the next call.
 */
package eu.jaldato.osserver.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.dao.BackupInfoDAO;
import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.enums.BackupInfoKey;
import eu.jaldato.osserver.enums.OSType;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.task.BackupRule;
import eu.jaldato.osserver.task.BackupRuleModification;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.apache.commons.lang3.tuple.Pair;

@ApplicationScoped
@AllArgsConstructor(onConstructor_ = @Inject)
@JBossLog
public class PolicyRuleService {

    private DAOManager daoManager;
    private PolicyRuleFilterService policyRuleFilterService;
    private ProtectedObjectService poService;

    /**
     * One static mapper serves both reading and writing the BACKUP_RULE JSON.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Leaves every dependency null; the Lombok all-args constructor is the one marked for
     * injection.
     */
    public PolicyRuleService() {}

    public void findNonMatchingObjectsAndDelete(Task task) {
        // Only the first rule counts. A policy with no rules throws NoSuchElementException here.
        BackupRule incomingRule = task.getBackupPolicy().getRules().stream().findFirst().orElseThrow();
        OSType osType = task.getBackupPolicy().getOsType();

        if (isPolicyRuleOutdated(task, incomingRule)) {
            log.info("Policy rule modified - Start");
            nonMatchingObjectsMarkAsDeleted(task, incomingRule, osType);
            updatePolicyRuleTimestamp(task, incomingRule);
            log.info("Policy rule modified - Finished");
        }
    }

    private boolean isPolicyRuleOutdated(Task task, BackupRule incomingRule) {
        BackupInfoDAO biDAO = daoManager.getBackupInfoDAO(task);

        // With no record yet, the rule counts as outdated, so the first call always runs the full
        // check.
        if (!biDAO.isSet(BackupInfoKey.BACKUP_RULE)) {
            return true;
        }

        try {
            BackupRuleModification[] rules = objectMapper.readValue(biDAO.getString(BackupInfoKey.BACKUP_RULE), BackupRuleModification[].class);

            // Outdated unless some stored entry matches both the GUID and the modification time.
            // For example, the same GUID with a later ruleModifiedAt is outdated.
            return Stream.of(rules).noneMatch(rule ->
                    rule.getRuleGuid().equals(incomingRule.getRuleGuid()) &&
                            rule.getLastTimeModified().equals(incomingRule.getRuleModifiedAt()));

        } catch (JsonProcessingException e) {
            // Unparsable JSON also counts as outdated; the recheck then overwrites the record with
            // valid JSON.
            log.error("Cannot parse BACKUP_RULE value", e);
            return true;
        }
    }

    private void nonMatchingObjectsMarkAsDeleted(Task task, BackupRule currentRule, OSType osType) {
        ArrayList<String> includes = new ArrayList<>();
        currentRule.getIncludes().forEach(include -> {
            include.getFilters().forEach(filter -> {
                filter.getConditions().forEach(condition -> {
                    includes.add(normalizePath(osType, include.getDirectory()) + File.separator + condition.getValue());
                });
            });
        });

        ArrayList<String> excludes = new ArrayList<>();
        currentRule.getExcludes().forEach(exclude -> {
            exclude.getFilters().forEach(filter -> {
                filter.getConditions().forEach(condition -> {
                    excludes.add(normalizePath(osType, exclude.getDirectory()) + File.separator + condition.getValue());
                });
            });
        });

        String rootGuid = poService.findOrCreateRootGuid(task);

        // Pair holds path (String) as left and current object (Pair<ProtectedObject, ProtectedObjectVersion>) as right
        LinkedList<Pair<String, Pair<ProtectedObject, ProtectedObjectVersion>>> processingQueue = new LinkedList<>(poService
                .findChildrenForPolicyCheck(task, rootGuid).stream()
                .map(po -> Pair.of("", po))
                .toList()
        );

        // With nothing stored under the root, the method returns before any counts are logged.
        if (processingQueue.isEmpty()) {
            return;
        }

        Map<String, String> dirToDelete = new HashMap<>();
        long deletedFilesCount = 0;

        Pair<String, Pair<ProtectedObject, ProtectedObjectVersion>> object;
        // Children are queued only when their directory is popped, so each descendant is checked
        // after its ancestors have been put into dirToDelete, which removeParents depends on.
        while ((object = processingQueue.pollLast()) != null) {
            // Root entries have an empty parent, so their path starts with a separator, for
            // example /home.
            String path = normalizePath(osType, object.getLeft() + File.separator + object.getRight().getLeft().getName());

            // For Windows clients that leading separator is dropped, so /C:/data becomes C:/data
            // and can match globs that start at the drive.
            if (osType == OSType.WINDOWS && path.startsWith(File.separator)) {
                path = path.substring(1);
            }

            if (object.getRight().getLeft().getType().isDirectory()) {
                if (policyRuleFilterService.directoryMatch(includes, excludes, path)) {
                    removeParents(dirToDelete, path);
                } else {
                    // Boolean.FALSE.equals selects only versions whose deleted flag is false; null
                    // and true are both skipped.
                    if (Boolean.FALSE.equals(object.getRight().getRight().getDeleted())) {
                        dirToDelete.put(path, object.getRight().getLeft().getGuid());
                    }
                }
                // Children are walked even under an unmatched directory, because an include may
                // still select something deeper down.
                String finalPath = path;
                processingQueue.addAll(poService.findChildrenForPolicyCheck(task, object.getRight().getLeft().getGuid()).stream()
                        .map(po -> Pair.of(finalPath, po))
                        .toList());
            } else {
                // A matched file keeps all its ancestor directories; an unmatched file that is not
                // yet deleted is deleted at once and counted.
                if (policyRuleFilterService.fileMatch(includes, excludes, path)) {
                    removeParents(dirToDelete, path);
                } else {
                    if (Boolean.FALSE.equals(object.getRight().getRight().getDeleted())) {
                        poService.delete(task, object.getRight().getLeft().getGuid(), false);
                        deletedFilesCount++;
                    }
                }
            }
        }

        log.infov("Policy rule modified - Deleted files: {0}", deletedFilesCount);

        // Directories still in the map have no matched descendant and are deleted after the walk.
        // For example, unmatched /a is dropped from the map once /a/b.txt matches, so /a is kept.
        dirToDelete.forEach((dirPath, poGuid) -> poService.delete(task, poGuid, false));

        log.infov("Policy rule modified - Deleted dirs: {0}", dirToDelete.size());
    }

    /**
     * Removes each ancestor of the path from the deletion candidates by comparing map keys with
     * Path.toString of that ancestor. For a/b/c.txt, three names, the loop removes a/b and then a;
     * a leading root such as / is never removed.
     */
    private void removeParents(Map<String, String> dirToDelete, String pathStr) {
        Path path = Path.of(pathStr);
        int count = path.getNameCount();

        // Skip at least the last element in order to start from the direct parent of the path
        for (int i = 1; i < count; i++ ) {
            path = path.getParent();
            dirToDelete.remove(path.toString());
        }
    }

    /**
     * Overwrites BACKUP_RULE with a one-element array holding only the current rule, so older
     * entries are dropped. A serialization failure is only logged and leaves the rule outdated for
     * the next call.
     */
    private void updatePolicyRuleTimestamp(Task task, BackupRule incomingRule) {
        BackupInfoDAO biDAO = daoManager.getBackupInfoDAO(task);

        BackupRuleModification latestRule = BackupRuleModification.builder()
                .ruleGuid(incomingRule.getRuleGuid())
                .lastTimeModified(incomingRule.getRuleModifiedAt())
                .build();

        try {
            biDAO.set(BackupInfoKey.BACKUP_RULE, objectMapper.writeValueAsString(List.of(latestRule)));
        } catch (JsonProcessingException e) {
            log.error("Cannot serialize BACKUP_RULE value", e);
        }
    }

    // on Windows, backslashes in paths are converted to forward slashes
    private String normalizePath(OSType osType, String path) {
        return osType == OSType.WINDOWS ?
                path.replace('\\', '/') :
                path;
    }
}
