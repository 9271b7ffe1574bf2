/*
 * Singleton that reads the current version code from VersionSource on each call.
 */
package app.platform;

import versioning.VersionSource;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersionCode() {
        return VersionSource.currentVersion();
    }
}
