/*
 * Carries three values, a guid, a protected-object-version guid and a backup destination role, in
 * a mutable serializable bean with plain getters and setters. equals, hashCode and toString read
 * the same three fields in the same order, so instances with matching fields behave as one value
 * in hashed collections as long as none is changed while stored.
 */
package eu.jaldato.osserver.generated.objects.tables.pojos;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;

import java.io.Serializable;

@SuppressWarnings("all")
public class Location implements Serializable {

	/**
	 * Kept at 1L, so a serialized form still reads back after a field is added, and the new field
	 * comes back as null.
	 */
	private static final long serialVersionUID = 1L;

	private String guid;
	private String protectedObjectVersionGuid;
	private BackupDestinationRoleType backupDestinationType;

	public Location() {}

	/**
	 * Copies each field reference from value; a null value throws NullPointerException.
	 */
	public Location(Location value) {
		this.guid = value.guid;
		this.protectedObjectVersionGuid = value.protectedObjectVersionGuid;
		this.backupDestinationType = value.backupDestinationType;
	}

	public Location(
		String guid,
		String protectedObjectVersionGuid,
		BackupDestinationRoleType backupDestinationType
	) {
		this.guid = guid;
		this.protectedObjectVersionGuid = protectedObjectVersionGuid;
		this.backupDestinationType = backupDestinationType;
	}

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getProtectedObjectVersionGuid() {
		return this.protectedObjectVersionGuid;
	}

	public void setProtectedObjectVersionGuid(String protectedObjectVersionGuid) {
		this.protectedObjectVersionGuid = protectedObjectVersionGuid;
	}

	public BackupDestinationRoleType getBackupDestinationType() {
		return this.backupDestinationType;
	}

	public void setBackupDestinationType(BackupDestinationRoleType backupDestinationType) {
		this.backupDestinationType = backupDestinationType;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses an exact class match rather than instanceof, so a subclass instance never equals a
		// Location, even with the same fields.
		if (getClass() != obj.getClass())
			return false;
		final Location other = (Location) obj;
		if (guid == null) {
			if (other.guid != null)
				return false;
		}
		else if (!guid.equals(other.guid))
			return false;
		if (protectedObjectVersionGuid == null) {
			if (other.protectedObjectVersionGuid != null)
				return false;
		}
		else if (!protectedObjectVersionGuid.equals(other.protectedObjectVersionGuid))
			return false;
		if (backupDestinationType == null) {
			if (other.backupDestinationType != null)
				return false;
		}
		else if (!backupDestinationType.equals(other.backupDestinationType))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Starts at 1 and multiplies by 31 before adding each field's hash, with null adding 0;
		// all three null gives 31, 961, then 29791.
		result = prime * result + ((this.guid == null) ? 0 : this.guid.hashCode());
		result = prime * result + ((this.protectedObjectVersionGuid == null) ? 0 : this.protectedObjectVersionGuid.hashCode());
		// Enum hashCode is identity-based, so this result can differ between JVM runs and is not
		// fit for storing.
		result = prime * result + ((this.backupDestinationType == null) ? 0 : this.backupDestinationType.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Location (");

		// A null field prints as "null", so a new Location() gives "Location (null, null, null)".
		sb.append(guid);
		sb.append(", ").append(protectedObjectVersionGuid);
		sb.append(", ").append(backupDestinationType);

		sb.append(")");
		return sb.toString();
	}
}
