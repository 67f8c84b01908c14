/*
 * Classifies stored objects as root, file or directory, and counts both root and directory as
 * directories. The static helpers build a new set of the constants on each side of that split.
 */
package eu.jaldato.osserver.enums;

import java.util.Arrays;
import java.util.Set;

import static java.util.stream.Collectors.toSet;

public enum ObjectType {
    /**
     * FILE uses the no-argument constructor, which makes it the only constant that is not a
     * directory.
     */
    ROOT(true), FILE, DIRECTORY(true);

    private final boolean directory;

    ObjectType() {
        this.directory = false;
    }

    ObjectType(boolean isDirectory) {
        this.directory = isDirectory;
    }

    public boolean isDirectory() {
        return directory;
    }

    public boolean isFile() {
        return !directory;
    }

    /**
     * Yields {ROOT, DIRECTORY}, while fileTypes yields {FILE}, as a new unordered set on each
     * call.
     */
    public static Set<ObjectType> directoryTypes() {
        return Arrays.stream(ObjectType.values())
                .filter(ObjectType::isDirectory)
                .collect(toSet());
    }

    public static Set<ObjectType> fileTypes() {
        return Arrays.stream(ObjectType.values())
                .filter(objectType -> !objectType.isDirectory())
                .collect(toSet());
    }
}
