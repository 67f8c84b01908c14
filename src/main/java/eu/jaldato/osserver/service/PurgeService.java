/*
 * Writes one line per stored object version of a backup destination to a new dump file, turning
 * each version's store variant and identifiers into a path through ProtectedObjectService. The
 * task's database is opened first and closed in finally, so it is closed even when opening,
 * writing or path building fails.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.ProtectedObjectVersionDAO;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@ApplicationScoped
@AllArgsConstructor(onConstructor_ = @Inject)
@NoArgsConstructor(force = true)
@JBossLog
public class PurgeService {

    private DAOManager daoManager;
    private ProtectedObjectService poService;

    public void dumpAllStoredPaths(Task task, String backupDestinationGuid, Path dumpFile) {
        try {
            daoManager.openDB(task);
            ProtectedObjectVersionDAO povDAO = daoManager.getProtectedObjectVersionDAO(task);
            // CREATE_NEW makes an existing dump file fail with an IOException instead of being
            // overwritten. The writer is closed before closeDB runs.
            try(BufferedWriter bw = Files.newBufferedWriter(dumpFile, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)) {
                povDAO.processAllStoredVersions(backupDestinationGuid, (storePathVariant, poGuid, povGuid, podGuid) -> {
                    try {
                        String path = poService.storageObjectPath(storePathVariant, poGuid, povGuid, podGuid).toString();
                        // Each path is framed by File.pathSeparator; where that is ':', the path
                        // x/y is written as ':/x/y:' followed by a newline.
                        bw.write(File.pathSeparator+"/"+path+File.pathSeparator+"\n");
                    } catch (IOException e) {
                        // The callback cannot throw a checked IOException, so write failures are
                        // wrapped in an ApiException here.
                        throw new ApiException(ErrorCode.UNEXPECTED_ERROR, "Some problem with write to dump file", e);
                    }
                });
            } catch (IOException e) {
                throw new ApiException(ErrorCode.UNEXPECTED_ERROR, "Some problem with dump file", e);
            }

        } finally {
            daoManager.closeDB(task);
        }
    }
}
