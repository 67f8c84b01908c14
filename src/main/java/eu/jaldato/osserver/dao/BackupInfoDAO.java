/*
 * Stores backup settings keyed by BackupInfoKey and reads them back. Each key has one row, and
 * every value is kept as text and parsed again on read.
 */
package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.enums.BackupInfoKey;
import eu.jaldato.osserver.generated.objects.tables.daos.BackupInfoDao;
import eu.jaldato.osserver.generated.objects.tables.pojos.BackupInfo;
import eu.jaldato.osserver.mapper.Mapper;

import java.sql.Timestamp;

import org.jooq.Configuration;

public class BackupInfoDAO implements DAOPerTask, DBObjectsDAO {

    private final BackupInfoDao dao;
    private final Mapper mapper;

    BackupInfoDAO(final Configuration configuration, final Mapper mapper) {
        this.dao = new BackupInfoDao(configuration);
        this.mapper = mapper;
    }

    /**
     * Works as an upsert. If a row already exists for the key, its text is replaced; otherwise a
     * new row is inserted. A null value throws NullPointerException from toString.
     */
    public void set(BackupInfoKey key, Object value) {
        var backupInfo = dao.fetchOneByInfoKey(key);
        if (backupInfo != null) {
            backupInfo.setInfoValue(value.toString());
            dao.update(backupInfo);
        } else {
            backupInfo = new BackupInfo(key, value.toString());
            dao.insert(backupInfo);
        }
    }

    /**
     * existsById treats the key itself as the row id, which matches the one-row-per-key lookup
     * used by the other methods.
     */
    public boolean isSet(BackupInfoKey key) {
        return dao.existsById(key);
    }

    /**
     * Throws NullPointerException when no row exists for the key, so call isSet first. A value
     * stored from a Timestamp parses back, because Timestamp.toString produces the format that
     * valueOf reads.
     */
    public Timestamp getTimestamp(BackupInfoKey key) {
        return Timestamp.valueOf(dao.fetchOneByInfoKey(key).getInfoValue());
    }

    public String getString(BackupInfoKey key) {
        return dao.fetchOneByInfoKey(key).getInfoValue();
    }
}
