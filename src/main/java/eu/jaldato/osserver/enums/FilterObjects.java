/*
 * Chooses between keeping only directories or only files in a filtered result.
 */
package eu.jaldato.osserver.enums;

public enum FilterObjects {
    ONLY_DIRECTORIES,
    ONLY_FILES;
}
