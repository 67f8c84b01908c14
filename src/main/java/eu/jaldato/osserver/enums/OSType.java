/*
 * Lists three operating system families: Windows, Linux and macOS.
 */
package eu.jaldato.osserver.enums;

public enum OSType {
    WINDOWS, LINUX, MACOS
}
