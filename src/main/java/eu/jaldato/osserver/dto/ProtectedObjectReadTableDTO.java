/*
 * Immutable flat row for reading objects as a table, where times are SQL timestamps and type is
 * plain text.
 */
package eu.jaldato.osserver.dto;

import java.sql.Timestamp;

public record ProtectedObjectReadTableDTO (
		String poGuid,
		String parentGuid,
		String type,
		String name,
		String povGuid,
		Timestamp modificationTime,
		Timestamp backupTime,
		Boolean deleted,
		Long fileSize)
{}
