/*
 * Carries one protected object's current state together with its version, parent and storage
 * details, and the nullable schema marks tell API clients which fields may be absent.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.enums.StorePathVariant;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

@Getter
@Setter
@ToString
@NoArgsConstructor
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class ProtectedObjectDTO {
	/**
	 * Equality and hash code compare only guid, so two instances with the same guid but different
	 * names or versions count as equal in sets and maps.
	 */
	@EqualsAndHashCode.Include
	private String guid;
	private ObjectType type;
	private String povGuid;
	@Schema(nullable = true)
	private String parentGuid;
	private long backupTime;
	@Schema(nullable = true)
	private Long modificationTime;
	private String name;
	private Boolean deleted;
	@Schema(nullable = true)
	private Long fileSize;
	private String metadata;
	private StorePathVariant storePathVariant;
	
}
