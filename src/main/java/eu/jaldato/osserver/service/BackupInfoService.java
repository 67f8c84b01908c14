/*
 * Stores and reads per-task backup information through the DAOs that DAOManager returns for a
 * task, converting the available-backup list to and from JSON with Jackson.
 * saveAvailableBackupList writes the list under one key, and fetchAvailableBackupsByBdRoleType
 * parses whatever is stored under that same key, so the two must agree on the JSON shape. The
 * agent database timestamp is kept under its own key and read back as an Optional.
 */
package eu.jaldato.osserver.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.dao.BackupInfoDAO;
import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.ProtectedObjectDAO;
import eu.jaldato.osserver.dto.AvailableBackupDTO;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.BackupInfoKey;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Timestamp;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;

/**
 * Should be used instead of BackupInfoDAO to perform JSON object conversions
 */
@ApplicationScoped
@AllArgsConstructor(onConstructor_ = @Inject)
public class BackupInfoService {
    private DAOManager daoManager;
    private ObjectMapper objectMapper;

    /**
     * Reads the available backups from the task's protected-object DAO, serializes the whole list
     * into one JSON string and stores it under LIST_AVAILABLE_BACKUPS. A Jackson failure becomes
     * an unchecked RuntimeException that keeps the cause.
     */
    public void saveAvailableBackupList(Task task) {
        BackupInfoDAO biDAO = daoManager.getBackupInfoDAO(task);
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        List<AvailableBackupDTO> availableBackups = poDAO.listAvailableBackups();
        String availableBackupJson;
        try {
            availableBackupJson = objectMapper.writeValueAsString(availableBackups);
        } catch (JsonProcessingException e) {
            throw new RuntimeException("Unable to serialize available backup list", e);
        }

        biDAO.set(BackupInfoKey.LIST_AVAILABLE_BACKUPS, availableBackupJson);
    }

    /**
     * Parses the stored list and returns the availableBackups of the first entry whose role type
     * equals bdRoleType. For a stored list with entries for two role types, only the matching
     * entry's timestamps come back; if no entry matches, orElseThrow throws
     * NoSuchElementException.
     */
    public List<Timestamp> fetchAvailableBackupsByBdRoleType(Task task, BackupDestinationRoleType bdRoleType) {
        BackupInfoDAO biDAO = daoManager.getBackupInfoDAO(task);
        String availableBackupJson = biDAO.getString(BackupInfoKey.LIST_AVAILABLE_BACKUPS);

        List<AvailableBackupDTO> availableBackupDTOS;
        try {
            availableBackupDTOS = objectMapper.readValue(
                    availableBackupJson, new TypeReference<List<AvailableBackupDTO>>() {}
            );
        } catch (JsonProcessingException e) {
            throw new RuntimeException("Unable to deserialize available backup list", e);
        }

        return availableBackupDTOS.stream()
                .filter(availableBackupDTO -> availableBackupDTO.bdRoleType().equals(bdRoleType))
                .findFirst()
                .orElseThrow()
                .availableBackups();
    }

    public void setAgentDbTimestamp(Task task, Long timeStamp) {
        BackupInfoDAO backupInfo =  daoManager.getBackupInfoDAO(task);
        backupInfo.set(BackupInfoKey.AGENT_DB_TIMESTAMP, timeStamp);
    }

    /**
     * Returns empty when the key is not set. Otherwise the stored value is read as a string and
     * parsed, so "42" gives Optional.of(42L), while a non-numeric string throws
     * NumberFormatException.
     */
    public Optional<Long> getAgentDbTimestamp(Task task) {
        BackupInfoDAO backupInfo =  daoManager.getBackupInfoDAO(task);
        if (!backupInfo.isSet(BackupInfoKey.AGENT_DB_TIMESTAMP)) {
            return Optional.empty();
        }

        String timestampString = backupInfo.getString(BackupInfoKey.AGENT_DB_TIMESTAMP);
        return Optional.of(Long.parseLong(timestampString));
    }

    /**
     * Needed because the client proxy's constructor implicitly calls this no-argument constructor;
     * instances made this way keep both fields null.
     */
    public BackupInfoService() {}

}
