/*
 * Holds one backup info entry as a serializable bean: an enum key paired with a string value.
 * Equality, hashing and the text form all compare or print both fields, so instances can be
 * copied, compared and used as hash keys.
 */
package eu.jaldato.osserver.generated.objects.tables.pojos;

import eu.jaldato.osserver.enums.BackupInfoKey;

import java.io.Serializable;

@SuppressWarnings("all")
public class BackupInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private BackupInfoKey infoKey;
	private String infoValue;

	public BackupInfo() {}

	/**
	 * Copies both fields by reference, so a null argument throws NullPointerException.
	 */
	public BackupInfo(BackupInfo value) {
		this.infoKey = value.infoKey;
		this.infoValue = value.infoValue;
	}

	public BackupInfo(
		BackupInfoKey infoKey,
		String infoValue
	) {
		this.infoKey = infoKey;
		this.infoValue = infoValue;
	}

	public BackupInfoKey getInfoKey() {
		return this.infoKey;
	}

	public void setInfoKey(BackupInfoKey infoKey) {
		this.infoKey = infoKey;
	}

	public String getInfoValue() {
		return this.infoValue;
	}

	public void setInfoValue(String infoValue) {
		this.infoValue = infoValue;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a BackupInfo, even with
		// matching fields.
		if (getClass() != obj.getClass())
			return false;
		final BackupInfo other = (BackupInfo) obj;
		// A null field equals only another null field.
		if (infoKey == null) {
			if (other.infoKey != null)
				return false;
		}
		else if (!infoKey.equals(other.infoKey))
			return false;
		if (infoValue == null) {
			if (other.infoValue != null)
				return false;
		}
		else if (!infoValue.equals(other.infoValue))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null field adds 0; keep this in step with equals when adding fields.
		result = prime * result + ((this.infoKey == null) ? 0 : this.infoKey.hashCode());
		result = prime * result + ((this.infoValue == null) ? 0 : this.infoValue.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("BackupInfo (");

		// A null field prints as "null", e.g. "BackupInfo (null, abc)".
		sb.append(infoKey);
		sb.append(", ").append(infoValue);

		sb.append(")");
		return sb.toString();
	}
}
