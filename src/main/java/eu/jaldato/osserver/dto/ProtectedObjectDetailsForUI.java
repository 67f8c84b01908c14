/*
 * Holds a protected object with its version history for display, keeping the newest version
 * separately in lastVersion.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.ObjectType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProtectedObjectDetailsForUI {
	/**
	 * Field order fixes the all-arguments constructor's parameter order, so reordering fields
	 * changes what callers pass where.
	 */
	private String guid;
	private ObjectType type;
	private String name;
	private String parentGuid;
	private boolean deleted;
	private ProtectedObjectVersionDetailsForUI lastVersion;
	private List<ProtectedObjectVersionDetailsForUI> versions;
}
