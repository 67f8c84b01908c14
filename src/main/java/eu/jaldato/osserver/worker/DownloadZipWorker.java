/*
 * Builds a zip of the task's downloaded files at <staging path>/<task guid>.zip from metadata
 * batches read off the task context's agent queue. Each pass drains up to 10 queue elements and
 * writes, for every DTO, either a directory entry or a file entry copied from the storage object
 * of the DTO's version. It keeps going until a pass contains the end object, after which the task
 * becomes COMPLETED. If the task is finished meanwhile, it returns early with the zip closed and
 * the state unchanged, and any error marks it FAILED.
 */
package eu.jaldato.osserver.worker;

import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.service.ProtectedObjectService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.util.FilePath;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.apache.commons.compress.archivers.zip.UnicodePathExtraField;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.compress.archivers.zip.ZipEncoding;
import org.apache.commons.compress.archivers.zip.ZipEncodingHelper;

@RequiredArgsConstructor
@JBossLog
public class DownloadZipWorker extends Thread {

    private static final int BATCH_SIZE = 10;

    private final Task task;

    private final ProtectedObjectService poService;

    private final TaskService taskService;

    @Override
    public void run() {
        try {
            log.infov("DownloadZip worker started for task [{0}]", task.getGuid());

            try (ZipArchiveOutputStream zipOut = new ZipArchiveOutputStream(
                    new FileOutputStream(task.getStagingPath() + File.separator + task.getGuid() + ".zip"))) {

                // Names are written as UTF-8 with the language encoding flag set; the library's
                // own Unicode extra fields are turned off because the entry loop adds one itself.
                ZipEncoding encoding = ZipEncodingHelper.getZipEncoding(StandardCharsets.UTF_8);
                zipOut.setEncoding(StandardCharsets.UTF_8.name());
                zipOut.setUseLanguageEncodingFlag(true);
                zipOut.setCreateUnicodeExtraFields(ZipArchiveOutputStream.UnicodeExtraFieldPolicy.NEVER);

                boolean downloadWorkerRunning = true;
                while (downloadWorkerRunning) {
                    List<Map<String, List<MetadataDTO>>> list = new ArrayList<>(BATCH_SIZE);
                    task.getTaskContext().getAgentQueue().drainTo(list, BATCH_SIZE);
                    if (list.isEmpty()) {
                        // This check runs only while no data arrives; a task that has data is
                        // checked after each processed pass below.
                        if (taskService.isFinished(task.getGuid())) {
                            log.info("DownloadZip worker interrupted");
                            return;
                        }
                        try {
                            Thread.sleep(1000); //wait for any data from agent
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            log.warn("Interrupted sleep.", e);
                            return;
                        }
                        continue; //wait for any data from agent
                    }

                    // The batch that holds the end object is still written before the loop ends.
                    if (task.getTaskContext().containsEndObject(list))
                        downloadWorkerRunning = false;

                    // Map<resourceGuid, List<MetadataDTO>>
                    Map<String, List<MetadataDTO>> resultFlatMapFiltered =
                            task.getTaskContext().getResultFlatMapFiltered(task.getGuid(), list);

                    for (Map.Entry<String, List<MetadataDTO>> entry : resultFlatMapFiltered.entrySet()) {
                        for (int i = 0; i < entry.getValue().size(); i++) {
                            MetadataDTO metadataDTO = entry.getValue().get(i);
                            // The entry name joins path, platform separator and name, with
                            // unsupported characters removed.
                            Path pathInZipFile = Path.of(FilePath.removeUnsupportedCharacters(metadataDTO.getPath() + File.separator + metadataDTO.getName()));
                            if (!metadataDTO.getType().isDirectory()) {
                                ZipArchiveEntry ze = new ZipArchiveEntry(pathInZipFile.toString());
                                // add the encoded entry name as a unicode path extra field
                                if (encoding.canEncode(ze.getName())) {
                                    ByteBuffer en = encoding.encode(ze.getName());
                                    // The length is the encoded buffer's limit minus its position,
                                    // so only the encoded bytes are stored; the field is skipped
                                    // when UTF-8 cannot encode the name.
                                    ze.addExtraField(new UnicodePathExtraField(ze.getName(), en.array(), en.arrayOffset(), en.limit() - en.position()));
                                }
                                zipOut.putArchiveEntry(ze);
                                // Each file's bytes are streamed from the storage object that its
                                // version resolves to.
                                ProtectedObjectVersion pov = poService.findVersion(task, metadataDTO.getPovGuid());
                                Path externalFile = poService.storageObjectPath(task, pov);
                                Files.copy(externalFile, zipOut);
                                // A storage file is deleted only after the last DTO of its
                                // resource list has been copied; with three DTOs, only the file
                                // resolved at index 2 is deleted.
                                if (i == entry.getValue().size() - 1) {
                                    // delete double file, it is copied to zip file and is not needed anymore
                                    Files.delete(externalFile);
                                }
                            } else {
                                // The trailing slash marks the entry as a directory, which gets no
                                // content.
                                ZipArchiveEntry ze = new ZipArchiveEntry(pathInZipFile + "/");
                                zipOut.putArchiveEntry(ze);
                            }

                            // Closed for both kinds of entry so the next putArchiveEntry starts
                            // cleanly.
                            zipOut.closeArchiveEntry();
                        }
                    }

                    if (taskService.isFinished(task.getGuid())) {
                        log.info("DownloadZip worker interrupted");
                        return;
                    }
                }

                // COMPLETED is set before try-with-resources closes and finishes the zip.
                taskService.updateState(task.getGuid(), TaskStateType.COMPLETED);

            } catch (Throwable t) {
                log.error("DownloadZip task error", t);
                taskService.updateState(task.getGuid(), TaskStateType.FAILED);

            } finally {
                log.infov("DownloadZip worker finished for task [{0}]", task.getGuid());
            }
        } catch (Throwable ex) {
            throw ex;
        }
    }
}
