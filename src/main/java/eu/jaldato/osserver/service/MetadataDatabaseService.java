/*
 * Writes a task's metadata tree into a JSON recovery file in the task's staging directory, and
 * deletes it again. prepareFile walks the tree depth-first from the DAO's root guid, emitting each
 * object as one element of a flat array, and releaseFile removes the file; both derive the path
 * from getMetadataDatabaseRecoveryPath.
 */
package eu.jaldato.osserver.service;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.MetadataDatabaseDAO;
import eu.jaldato.osserver.dto.MetadataDatabaseDTO;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import lombok.extern.jbosslog.JBossLog;

@JBossLog
@ApplicationScoped
@RequiredArgsConstructor
public class MetadataDatabaseService {

    private static final String RECOVERY_FILE_SUFFIX = "-metadata-recovery.json";

    private final DAOManager daoManager;
    private final ObjectMapper objectMapper;

    /**
     * E.g. staging path /stage and guid t1 give /stage/t1-metadata-recovery.json.
     */
    public Path getMetadataDatabaseRecoveryPath(Task task) {
        return Path.of(task.getStagingPath(), task.getGuid() + RECOVERY_FILE_SUFFIX);
    }

    @SneakyThrows
    public void prepareFile(Task task) {
        MetadataDatabaseDAO dao = daoManager.getMetadataDatabaseDAO(task);
        Path path = getMetadataDatabaseRecoveryPath(task);
        // Files.newOutputStream creates or truncates the file, and the try-with-resources closes
        // the generator when done or on failure.
        try (JsonGenerator generator = objectMapper.getFactory().createGenerator(Files.newOutputStream(path))) {
            generator.writeStartArray();
            writeChildren(dao, dao.getRootGuid(), generator);
            generator.writeEndArray();
        }
        log.infov("Metadata database recovery file prepared [{0}]", path);
    }

    private void writeChildren(MetadataDatabaseDAO dao, String parentGuid, JsonGenerator generator) throws IOException {
        for (MetadataDatabaseDAO.MetadataDatabaseObject o : dao.getChildren(parentGuid)) {
            // A missing file size is written as 0. A directory's children follow it immediately,
            // looked up with its protectedObjectDataGuid as the parent key, so nesting depth
            // bounds the recursion.
            generator.writeObject(new MetadataDatabaseDTO(o.name(), o.type().name(), o.protectedObjectDataGuid(), o.metadata(), o.fileSize().orElse(0L)));
            if (o.type().isDirectory()) {
                writeChildren(dao, o.protectedObjectDataGuid(), generator);
            }
        }
    }

    @SneakyThrows
    public void releaseFile(Task task) {
        Files.deleteIfExists(getMetadataDatabaseRecoveryPath(task));
    }
}
