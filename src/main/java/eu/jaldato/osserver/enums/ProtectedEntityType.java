/*
 * Kinds of protected entity: an OS agent or a storage.
 */
package eu.jaldato.osserver.enums;

public enum ProtectedEntityType {
    OS_AGENT, STORAGE
}
