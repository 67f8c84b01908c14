/*
 * Lists the four store path variants that code can choose among.
 */
package eu.jaldato.osserver.enums;

public enum StorePathVariant {
    PO_POV, PO, POD_LONG, POD
}
