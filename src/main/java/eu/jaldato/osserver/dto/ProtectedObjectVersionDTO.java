/*
 * Transfers one version of a protected object; unlike ProtectedObjectDTO, equality compares every
 * field, and storePathVariant is plain text.
 */
package eu.jaldato.osserver.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class ProtectedObjectVersionDTO {
	private String guid;
	private String protectedObjectGuid;
	private String storageSessionGuid;
	/**
	 * Primitive, so it reads 0 when unset, while modificationTime and fileSize may be null.
	 */
	private long backupTime;
	@Schema(nullable = true)
	private Long modificationTime;
	private Boolean deleted;
	@Schema(nullable = true)
	private Long fileSize;
	private String metadata;
	private String storePathVariant;
}
