/*
 * Mutable, serializable holder for a guid, a checksum string and a file size, all nullable, with
 * equals, hashCode and toString computed over the three fields.
 */
package eu.jaldato.osserver.generated.objects.tables.pojos;

import java.io.Serializable;

@SuppressWarnings("all")
public class ProtectedObjectData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String guid;
	private String checksum;
	/**
	 * Boxed Long, so an unknown size is null rather than 0; callers unboxing it must check first.
	 */
	private Long fileSize;

	public ProtectedObjectData() {}

	/**
	 * Field-by-field copy; a null argument throws NullPointerException.
	 */
	public ProtectedObjectData(ProtectedObjectData value) {
		this.guid = value.guid;
		this.checksum = value.checksum;
		this.fileSize = value.fileSize;
	}

	public ProtectedObjectData(
		String guid,
		String checksum,
		Long fileSize
	) {
		this.guid = guid;
		this.checksum = checksum;
		this.fileSize = fileSize;
	}

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getChecksum() {
		return this.checksum;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public Long getFileSize() {
		return this.fileSize;
	}

	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class check, so subclasses never compare equal.
		if (getClass() != obj.getClass())
			return false;
		final ProtectedObjectData other = (ProtectedObjectData) obj;
		// Guid, checksum and size must all match, with two nulls counting as a match.
		if (guid == null) {
			if (other.guid != null)
				return false;
		}
		else if (!guid.equals(other.guid))
			return false;
		if (checksum == null) {
			if (other.checksum != null)
				return false;
		}
		else if (!checksum.equals(other.checksum))
			return false;
		if (fileSize == null) {
			if (other.fileSize != null)
				return false;
		}
		else if (!fileSize.equals(other.fileSize))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Worked case: all three fields null gives 31 * (31 * (31 * 1 + 0) + 0) + 0 = 29791.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.guid == null) ? 0 : this.guid.hashCode());
		result = prime * result + ((this.checksum == null) ? 0 : this.checksum.hashCode());
		result = prime * result + ((this.fileSize == null) ? 0 : this.fileSize.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Example output: ProtectedObjectData (g1, abc, 42), with null values printed as null.
		StringBuilder sb = new StringBuilder("ProtectedObjectData (");

		sb.append(guid);
		sb.append(", ").append(checksum);
		sb.append(", ").append(fileSize);

		sb.append(")");
		return sb.toString();
	}
}
