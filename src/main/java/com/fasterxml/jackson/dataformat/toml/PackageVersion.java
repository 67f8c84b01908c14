/*
 * Publishes this module's parsed version so that Jackson components can report it through the
 * Versioned interface.
 */
package com.fasterxml.jackson.dataformat.toml;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.util.VersionUtil;

public final class PackageVersion implements Versioned {

    /**
     * Parsed once, when the class loads, from the version string, the group id and the artifact
     * id.
     */
    public final static Version VERSION = VersionUtil.parseVersion("2.22.3",
            "com.fasterxml.jackson.dataformat", "jackson-dataformat-toml");

    @Override
    public Version version() {
        return VERSION;
    }

}
