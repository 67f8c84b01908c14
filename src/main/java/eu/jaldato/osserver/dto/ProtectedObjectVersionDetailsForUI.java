/*
 * Built only through its builder; any field left unset stays 0, false or null.
 */
package eu.jaldato.osserver.dto;

import java.sql.Timestamp;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class ProtectedObjectVersionDetailsForUI{
	private String guid;
	private long fileSize;
	private Timestamp backupTime;
	private Timestamp modificationTime;
	private boolean deleted;
}
