package versioning;

import android.os.Build;

/** The Android API level the app runs on (app.platform.VersionProvider hands it on). */
public final class VersionSource {

    private VersionSource() {
    }

    public static int currentVersion() {
        return Build.VERSION.SDK_INT;
    }
}
