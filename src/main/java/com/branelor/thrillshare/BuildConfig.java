package com.branelor.thrillshare;

/**
 * Constants of this build. Only the product flavor is read (ThrillshareApplication compares it
 * with "production"); a local build is not the production flavor.
 */
public final class BuildConfig {
    public static final String FLAVOR = "development";

    private BuildConfig() {
    }
}
