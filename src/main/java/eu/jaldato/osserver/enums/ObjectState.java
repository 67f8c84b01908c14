/*
 * Four object states, ranging from no transfer needed to storing.
 */
package eu.jaldato.osserver.enums;

public enum ObjectState {
    TRANSFER_NOT_NEEDED, TRANSFERRING_DATA, READY_FOR_STORE, STORING
}
