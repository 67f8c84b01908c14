/*
 * Tells server and desktop editions of an operating system apart.
 */
package eu.jaldato.osserver.enums;

public enum OSVariant {
    SERVER, DESKTOP
}
