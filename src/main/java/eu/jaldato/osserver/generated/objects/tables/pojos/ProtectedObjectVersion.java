/*
 * Carries eight values, among them two timestamps, a boxed Boolean flag, a raw byte array and an
 * enum, in a mutable serializable bean. equals and hashCode compare the byte array by content
 * through java.util.Arrays, while every other field uses its own equals and hashCode. toString
 * prints every field except the bytes, which it replaces with a fixed marker. Instances with
 * matching fields behave as one value in hashed collections, as long as none of them, including
 * the contents of the shared byte array, changes while stored.
 */
package eu.jaldato.osserver.generated.objects.tables.pojos;

import eu.jaldato.osserver.enums.StorePathVariant;

import java.io.Serializable;
import java.sql.Timestamp;

@SuppressWarnings("all")
public class ProtectedObjectVersion implements Serializable {

	private static final long serialVersionUID = 1L;

	private String guid;
	private String protectedObjectGuid;
	private Timestamp backupTime;
	private Timestamp modificationTime;
	/**
	 * Boxed, so it can be null as well as true or false; equals treats null as its own value and
	 * hashCode adds 0 for it.
	 */
	private Boolean deleted;
	/**
	 * Held by reference: the constructors, getter and setter all pass the same array through, so
	 * writing into the array returned by getMetadata changes this object's equality and hash.
	 */
	private byte[] metadata;
	private StorePathVariant storePathVariant;
	private String protectedObjectDataGuid;

	public ProtectedObjectVersion() {}

	/**
	 * Copies field references, so metadata and both timestamps end up shared with value; a null
	 * value throws NullPointerException.
	 */
	public ProtectedObjectVersion(ProtectedObjectVersion value) {
		this.guid = value.guid;
		this.protectedObjectGuid = value.protectedObjectGuid;
		this.backupTime = value.backupTime;
		this.modificationTime = value.modificationTime;
		this.deleted = value.deleted;
		this.metadata = value.metadata;
		this.storePathVariant = value.storePathVariant;
		this.protectedObjectDataGuid = value.protectedObjectDataGuid;
	}

	public ProtectedObjectVersion(
		String guid,
		String protectedObjectGuid,
		Timestamp backupTime,
		Timestamp modificationTime,
		Boolean deleted,
		byte[] metadata,
		StorePathVariant storePathVariant,
		String protectedObjectDataGuid
	) {
		this.guid = guid;
		this.protectedObjectGuid = protectedObjectGuid;
		this.backupTime = backupTime;
		this.modificationTime = modificationTime;
		this.deleted = deleted;
		this.metadata = metadata;
		this.storePathVariant = storePathVariant;
		this.protectedObjectDataGuid = protectedObjectDataGuid;
	}

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getProtectedObjectGuid() {
		return this.protectedObjectGuid;
	}

	public void setProtectedObjectGuid(String protectedObjectGuid) {
		this.protectedObjectGuid = protectedObjectGuid;
	}

	public Timestamp getBackupTime() {
		return this.backupTime;
	}

	public void setBackupTime(Timestamp backupTime) {
		this.backupTime = backupTime;
	}

	public Timestamp getModificationTime() {
		return this.modificationTime;
	}

	public void setModificationTime(Timestamp modificationTime) {
		this.modificationTime = modificationTime;
	}

	public Boolean getDeleted() {
		return this.deleted;
	}

	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}

	public byte[] getMetadata() {
		return this.metadata;
	}

	public void setMetadata(byte[] metadata) {
		this.metadata = metadata;
	}

	public StorePathVariant getStorePathVariant() {
		return this.storePathVariant;
	}

	public void setStorePathVariant(StorePathVariant storePathVariant) {
		this.storePathVariant = storePathVariant;
	}

	public String getProtectedObjectDataGuid() {
		return this.protectedObjectDataGuid;
	}

	public void setProtectedObjectDataGuid(String protectedObjectDataGuid) {
		this.protectedObjectDataGuid = protectedObjectDataGuid;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals this class even with the same
		// fields.
		if (getClass() != obj.getClass())
			return false;
		final ProtectedObjectVersion other = (ProtectedObjectVersion) obj;
		if (guid == null) {
			if (other.guid != null)
				return false;
		}
		else if (!guid.equals(other.guid))
			return false;
		if (protectedObjectGuid == null) {
			if (other.protectedObjectGuid != null)
				return false;
		}
		else if (!protectedObjectGuid.equals(other.protectedObjectGuid))
			return false;
		if (backupTime == null) {
			if (other.backupTime != null)
				return false;
		}
		else if (!backupTime.equals(other.backupTime))
			return false;
		if (modificationTime == null) {
			if (other.modificationTime != null)
				return false;
		}
		else if (!modificationTime.equals(other.modificationTime))
			return false;
		if (deleted == null) {
			if (other.deleted != null)
				return false;
		}
		else if (!deleted.equals(other.deleted))
			return false;
		// Arrays.equals compares length and each byte, so two distinct arrays with the same
		// content count as equal, where plain equals on arrays would compare identity.
		if (metadata == null) {
			if (other.metadata != null)
				return false;
		}
		else if (!java.util.Arrays.equals(metadata, other.metadata))
			return false;
		if (storePathVariant == null) {
			if (other.storePathVariant != null)
				return false;
		}
		else if (!storePathVariant.equals(other.storePathVariant))
			return false;
		if (protectedObjectDataGuid == null) {
			if (other.protectedObjectDataGuid != null)
				return false;
		}
		else if (!protectedObjectDataGuid.equals(other.protectedObjectDataGuid))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Starts at 1 and multiplies by 31 before each field; with all eight fields null this is
		// 31 to the eighth power, which wraps in int arithmetic to -1807454463, so negative
		// results are normal.
		result = prime * result + ((this.guid == null) ? 0 : this.guid.hashCode());
		result = prime * result + ((this.protectedObjectGuid == null) ? 0 : this.protectedObjectGuid.hashCode());
		result = prime * result + ((this.backupTime == null) ? 0 : this.backupTime.hashCode());
		result = prime * result + ((this.modificationTime == null) ? 0 : this.modificationTime.hashCode());
		result = prime * result + ((this.deleted == null) ? 0 : this.deleted.hashCode());
		// Content hash to match the Arrays.equals check; an empty array hashes to 1, not 0, so it
		// differs from a null array.
		result = prime * result + ((this.metadata == null) ? 0 : java.util.Arrays.hashCode(metadata));
		// Enum hashCode is identity-based, so the overall value can change between JVM runs and is
		// not fit for storing.
		result = prime * result + ((this.storePathVariant == null) ? 0 : this.storePathVariant.hashCode());
		result = prime * result + ((this.protectedObjectDataGuid == null) ? 0 : this.protectedObjectDataGuid.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ProtectedObjectVersion (");

		sb.append(guid);
		sb.append(", ").append(protectedObjectGuid);
		sb.append(", ").append(backupTime);
		sb.append(", ").append(modificationTime);
		sb.append(", ").append(deleted);
		// The bytes are never printed; this marker appears even when metadata is null.
		sb.append(", ").append("[binary...]");
		sb.append(", ").append(storePathVariant);
		sb.append(", ").append(protectedObjectDataGuid);

		sb.append(")");
		return sb.toString();
	}
}
