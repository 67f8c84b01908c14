/*
 * Carries seven values, five strings plus a boxed Integer and a backup destination role enum, in a
 * mutable serializable bean. equals, hashCode and toString each walk the seven fields in
 * declaration order, so a field added to one of them has to be added to all three to keep them
 * consistent. Instances with matching fields behave as one value in hashed collections while none
 * of them is changed.
 */
package eu.jaldato.osserver.generated.objects.tables.pojos;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;

import java.io.Serializable;

@SuppressWarnings("all")
public class StorageSession implements Serializable {

	/**
	 * Kept at 1L, so a serialized form still reads back after a field is added, and the new field
	 * comes back as null.
	 */
	private static final long serialVersionUID = 1L;

	private String guid;
	private String backupDestinationGuid;
	private String mfSessionId;
	private String mfObjectName;
	/**
	 * Boxed, so it may be null; Integer.equals compares values, so two separately boxed 1000s
	 * still match where == would not.
	 */
	private Integer encryption;
	private BackupDestinationRoleType backupDestinationType;
	private String compressionType;

	public StorageSession() {}

	/**
	 * Copies field references from value; setting a field on the copy later only replaces its own
	 * reference and leaves value unchanged. A null value throws NullPointerException.
	 */
	public StorageSession(StorageSession value) {
		this.guid = value.guid;
		this.backupDestinationGuid = value.backupDestinationGuid;
		this.mfSessionId = value.mfSessionId;
		this.mfObjectName = value.mfObjectName;
		this.encryption = value.encryption;
		this.backupDestinationType = value.backupDestinationType;
		this.compressionType = value.compressionType;
	}

	public StorageSession(
		String guid,
		String backupDestinationGuid,
		String mfSessionId,
		String mfObjectName,
		Integer encryption,
		BackupDestinationRoleType backupDestinationType,
		String compressionType
	) {
		this.guid = guid;
		this.backupDestinationGuid = backupDestinationGuid;
		this.mfSessionId = mfSessionId;
		this.mfObjectName = mfObjectName;
		this.encryption = encryption;
		this.backupDestinationType = backupDestinationType;
		this.compressionType = compressionType;
	}

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getBackupDestinationGuid() {
		return this.backupDestinationGuid;
	}

	public void setBackupDestinationGuid(String backupDestinationGuid) {
		this.backupDestinationGuid = backupDestinationGuid;
	}

	public String getMfSessionId() {
		return this.mfSessionId;
	}

	public void setMfSessionId(String mfSessionId) {
		this.mfSessionId = mfSessionId;
	}

	public String getMfObjectName() {
		return this.mfObjectName;
	}

	public void setMfObjectName(String mfObjectName) {
		this.mfObjectName = mfObjectName;
	}

	public Integer getEncryption() {
		return this.encryption;
	}

	public void setEncryption(Integer encryption) {
		this.encryption = encryption;
	}

	public BackupDestinationRoleType getBackupDestinationType() {
		return this.backupDestinationType;
	}

	public void setBackupDestinationType(BackupDestinationRoleType backupDestinationType) {
		this.backupDestinationType = backupDestinationType;
	}

	public String getCompressionType() {
		return this.compressionType;
	}

	public void setCompressionType(String compressionType) {
		this.compressionType = compressionType;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals a StorageSession even with the
		// same fields.
		if (getClass() != obj.getClass())
			return false;
		final StorageSession other = (StorageSession) obj;
		// A null field equals only a null field; for non-null fields the field's own equals
		// decides, and the first mismatch returns false.
		if (guid == null) {
			if (other.guid != null)
				return false;
		}
		else if (!guid.equals(other.guid))
			return false;
		if (backupDestinationGuid == null) {
			if (other.backupDestinationGuid != null)
				return false;
		}
		else if (!backupDestinationGuid.equals(other.backupDestinationGuid))
			return false;
		if (mfSessionId == null) {
			if (other.mfSessionId != null)
				return false;
		}
		else if (!mfSessionId.equals(other.mfSessionId))
			return false;
		if (mfObjectName == null) {
			if (other.mfObjectName != null)
				return false;
		}
		else if (!mfObjectName.equals(other.mfObjectName))
			return false;
		if (encryption == null) {
			if (other.encryption != null)
				return false;
		}
		else if (!encryption.equals(other.encryption))
			return false;
		if (backupDestinationType == null) {
			if (other.backupDestinationType != null)
				return false;
		}
		else if (!backupDestinationType.equals(other.backupDestinationType))
			return false;
		if (compressionType == null) {
			if (other.compressionType != null)
				return false;
		}
		else if (!compressionType.equals(other.compressionType))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Starts at 1 and multiplies by 31 before each field; all seven null gives 31 to the
		// seventh power, 27512614111, which wraps in int to 1742810335.
		result = prime * result + ((this.guid == null) ? 0 : this.guid.hashCode());
		result = prime * result + ((this.backupDestinationGuid == null) ? 0 : this.backupDestinationGuid.hashCode());
		result = prime * result + ((this.mfSessionId == null) ? 0 : this.mfSessionId.hashCode());
		result = prime * result + ((this.mfObjectName == null) ? 0 : this.mfObjectName.hashCode());
		result = prime * result + ((this.encryption == null) ? 0 : this.encryption.hashCode());
		// Enum hashCode is identity-based, so the overall value can change between JVM runs and is
		// not fit for storing.
		result = prime * result + ((this.backupDestinationType == null) ? 0 : this.backupDestinationType.hashCode());
		result = prime * result + ((this.compressionType == null) ? 0 : this.compressionType.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("StorageSession (");

		// A null field prints as "null", so a new StorageSession() gives "StorageSession (null,
		// null, null, null, null, null, null)".
		sb.append(guid);
		sb.append(", ").append(backupDestinationGuid);
		sb.append(", ").append(mfSessionId);
		sb.append(", ").append(mfObjectName);
		sb.append(", ").append(encryption);
		sb.append(", ").append(backupDestinationType);
		sb.append(", ").append(compressionType);

		sb.append(")");
		return sb.toString();
	}
}
