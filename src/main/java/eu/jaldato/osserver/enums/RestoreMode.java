/*
 * How a restore treats existing targets: always overwrite, always skip, or overwrite only when
 * different.
 */
package eu.jaldato.osserver.enums;

public enum RestoreMode {
    OVERWRITE_ALWAYS, SKIP_ALWAYS, OVERWRITE_IF_DIFFERENT
}
