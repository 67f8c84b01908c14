/*
 * Immutable record with a metadata database's name, type, data guid, metadata text and file size.
 */
package eu.jaldato.osserver.dto;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

@Schema
public record MetadataDatabaseDTO(
        String name, String type, String protectedObjectDataGuid, String metadata, long fileSize) {}
