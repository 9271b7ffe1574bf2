/*
 * Holds the app's stored preferences as an immutable value: the Firebase token, the remember-me
 * and fingerprint flags, the session and the app version, with value equality over all five
 * fields.
 */
package data.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class AppPrefs {

    public final String firebaseToken;
    public final boolean rememberMe;

    public final AppSession appSession;

    public final boolean fingerPrintEnabled;

    public final String appVersion;

    public AppPrefs(String firebaseToken, boolean rememberMe, AppSession appSession, boolean fingerPrintEnabled, String appVersion) {
        this.firebaseToken = firebaseToken;
        this.rememberMe = rememberMe;
        this.appSession = appSession;
        this.fingerPrintEnabled = fingerPrintEnabled;
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppPrefs)) {
            return false;
        }
        AppPrefs appPrefs = (AppPrefs) other;
        // Compares reference fields with null-tolerant areEqual and flags with ==, so two
        // instances are equal only when all five fields match.
        return Intrinsics.areEqual(firebaseToken, appPrefs.firebaseToken) && rememberMe == appPrefs.rememberMe && Intrinsics.areEqual(appSession, appPrefs.appSession) && fingerPrintEnabled == appPrefs.fingerPrintEnabled && Intrinsics.areEqual(appVersion, appPrefs.appVersion);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, using 1231 for true and
        // 1237 for false as Boolean.hashCode does; each reference field must be non-null when this
        // runs.
        return (((((((firebaseToken.hashCode() * 31) + (rememberMe ? 1231 : 1237)) * 31) + appSession.hashCode()) * 31) + (fingerPrintEnabled ? 1231 : 1237)) * 31) + appVersion.hashCode();
    }

    @Override
    public final String toString() {
        return "AppPrefs(firebaseToken=" + firebaseToken + ", rememberMe=" + rememberMe + ", appSession=" + appSession + ", fingerPrintEnabled=" + fingerPrintEnabled + ", appVersion=" + appVersion + ")";
    }
}
