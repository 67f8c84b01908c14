/*
 * Lowercase header names for the task, transfer and agent GUIDs and for byte ranges, kept as
 * shared constants so every user spells them the same way.
 */
package eu.jaldato.osserver.enums;

import lombok.experimental.UtilityClass;

@UtilityClass
public class Header {
    public static final String TASK_GUID = "sbr-task-guid";
    public static final String TRANSFER_GUID = "sbr-transfer-guid";
    public static final String AGENT_GUID = "sbr-agent-guid";
    public static final String CONTENT_RANGE = "content-range";
    public static final String RANGE = "range";
}
