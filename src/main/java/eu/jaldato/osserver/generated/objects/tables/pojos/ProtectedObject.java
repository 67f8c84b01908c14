/*
 * Mutable, serializable holder for a row with a guid, object type, name, parent guid and last
 * version guid, each nullable. It can be built empty, from all five values, or by copying another
 * instance field by field. Its equals, hashCode and toString all cover every field, so mutating an
 * instance kept in a hash-based collection breaks lookups.
 */
package eu.jaldato.osserver.generated.objects.tables.pojos;

import eu.jaldato.osserver.enums.ObjectType;

import java.io.Serializable;

@SuppressWarnings("all")
public class ProtectedObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String guid;
	private ObjectType type;
	private String name;
	private String parentGuid;
	private String lastVersionGuid;

	public ProtectedObject() {}

	/**
	 * Copies the five references as they are; passing null throws NullPointerException.
	 */
	public ProtectedObject(ProtectedObject value) {
		this.guid = value.guid;
		this.type = value.type;
		this.name = value.name;
		this.parentGuid = value.parentGuid;
		this.lastVersionGuid = value.lastVersionGuid;
	}

	/**
	 * Four of the five parameters are Strings, so argument order is unchecked beyond type; guid
	 * comes first and lastVersionGuid last.
	 */
	public ProtectedObject(
		String guid,
		ObjectType type,
		String name,
		String parentGuid,
		String lastVersionGuid
	) {
		this.guid = guid;
		this.type = type;
		this.name = name;
		this.parentGuid = parentGuid;
		this.lastVersionGuid = lastVersionGuid;
	}

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public ObjectType getType() {
		return this.type;
	}

	public void setType(ObjectType type) {
		this.type = type;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentGuid() {
		return this.parentGuid;
	}

	public void setParentGuid(String parentGuid) {
		this.parentGuid = parentGuid;
	}

	public String getLastVersionGuid() {
		return this.lastVersionGuid;
	}

	public void setLastVersionGuid(String lastVersionGuid) {
		this.lastVersionGuid = lastVersionGuid;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so a subclass never compares equal.
		if (getClass() != obj.getClass())
			return false;
		final ProtectedObject other = (ProtectedObject) obj;
		// Per-field null-safe comparison where two nulls match; the first differing field returns
		// false.
		if (guid == null) {
			if (other.guid != null)
				return false;
		}
		else if (!guid.equals(other.guid))
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		}
		else if (!type.equals(other.type))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		}
		else if (!name.equals(other.name))
			return false;
		if (parentGuid == null) {
			if (other.parentGuid != null)
				return false;
		}
		else if (!parentGuid.equals(other.parentGuid))
			return false;
		if (lastVersionGuid == null) {
			if (other.lastVersionGuid != null)
				return false;
		}
		else if (!lastVersionGuid.equals(other.lastVersionGuid))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// With every field null the fold gives 31^5 = 28629151; each non-null field adds its own
		// hash at its position's weight.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.guid == null) ? 0 : this.guid.hashCode());
		result = prime * result + ((this.type == null) ? 0 : this.type.hashCode());
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		result = prime * result + ((this.parentGuid == null) ? 0 : this.parentGuid.hashCode());
		result = prime * result + ((this.lastVersionGuid == null) ? 0 : this.lastVersionGuid.hashCode());
		return result;
	}

	/**
	 * Renders as ProtectedObject (guid, type, name, parentGuid, lastVersionGuid), with null fields
	 * printed as null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ProtectedObject (");

		sb.append(guid);
		sb.append(", ").append(type);
		sb.append(", ").append(name);
		sb.append(", ").append(parentGuid);
		sb.append(", ").append(lastVersionGuid);

		sb.append(")");
		return sb.toString();
	}
}
