/*
 * Carries four values, its own guid, a protected-object-data guid, a storage-session guid and a
 * backup time, in a mutable serializable bean. equals, hashCode and toString walk the four fields
 * in declaration order, so instances with matching fields behave as one value in hashed
 * collections. Changing a field on an instance held as a HashMap key or in a HashSet changes its
 * hash and strands it there.
 */
package eu.jaldato.osserver.generated.objects.tables.pojos;

import java.io.Serializable;
import java.sql.Timestamp;

@SuppressWarnings("all")
public class ProtectedObjectDataLocation implements Serializable {

	private static final long serialVersionUID = 1L;

	private String guid;
	private String protectedObjectDataGuid;
	private String storageSessionGuid;
	private Timestamp backupTime;

	public ProtectedObjectDataLocation() {}

	/**
	 * Copies field references, so the Timestamp is shared rather than cloned: calling setTime on
	 * it changes both objects. A null value throws NullPointerException.
	 */
	public ProtectedObjectDataLocation(ProtectedObjectDataLocation value) {
		this.guid = value.guid;
		this.protectedObjectDataGuid = value.protectedObjectDataGuid;
		this.storageSessionGuid = value.storageSessionGuid;
		this.backupTime = value.backupTime;
	}

	public ProtectedObjectDataLocation(
		String guid,
		String protectedObjectDataGuid,
		String storageSessionGuid,
		Timestamp backupTime
	) {
		this.guid = guid;
		this.protectedObjectDataGuid = protectedObjectDataGuid;
		this.storageSessionGuid = storageSessionGuid;
		this.backupTime = backupTime;
	}

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getProtectedObjectDataGuid() {
		return this.protectedObjectDataGuid;
	}

	public void setProtectedObjectDataGuid(String protectedObjectDataGuid) {
		this.protectedObjectDataGuid = protectedObjectDataGuid;
	}

	public String getStorageSessionGuid() {
		return this.storageSessionGuid;
	}

	public void setStorageSessionGuid(String storageSessionGuid) {
		this.storageSessionGuid = storageSessionGuid;
	}

	public Timestamp getBackupTime() {
		return this.backupTime;
	}

	public void setBackupTime(Timestamp backupTime) {
		this.backupTime = backupTime;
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
		final ProtectedObjectDataLocation other = (ProtectedObjectDataLocation) obj;
		// Each field pair must be both null or equal by the field's own equals; the first mismatch
		// returns false.
		if (guid == null) {
			if (other.guid != null)
				return false;
		}
		else if (!guid.equals(other.guid))
			return false;
		if (protectedObjectDataGuid == null) {
			if (other.protectedObjectDataGuid != null)
				return false;
		}
		else if (!protectedObjectDataGuid.equals(other.protectedObjectDataGuid))
			return false;
		if (storageSessionGuid == null) {
			if (other.storageSessionGuid != null)
				return false;
		}
		else if (!storageSessionGuid.equals(other.storageSessionGuid))
			return false;
		// Timestamp.equals also compares nanoseconds, so two times in the same millisecond with
		// different nanos are not equal.
		if (backupTime == null) {
			if (other.backupTime != null)
				return false;
		}
		else if (!backupTime.equals(other.backupTime))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Starts at 1 and multiplies by 31 before adding each field's hash, with null adding 0;
		// all four null gives 31, 961, 29791, then 923521.
		result = prime * result + ((this.guid == null) ? 0 : this.guid.hashCode());
		result = prime * result + ((this.protectedObjectDataGuid == null) ? 0 : this.protectedObjectDataGuid.hashCode());
		result = prime * result + ((this.storageSessionGuid == null) ? 0 : this.storageSessionGuid.hashCode());
		result = prime * result + ((this.backupTime == null) ? 0 : this.backupTime.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ProtectedObjectDataLocation (");

		// A null field prints as "null"; a set backupTime prints in Timestamp's yyyy-mm-dd
		// hh:mm:ss.fffffffff form.
		sb.append(guid);
		sb.append(", ").append(protectedObjectDataGuid);
		sb.append(", ").append(storageSessionGuid);
		sb.append(", ").append(backupTime);

		sb.append(")");
		return sb.toString();
	}
}
