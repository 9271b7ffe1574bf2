// Stand-in for the LaunchDarkly logging facade (com.launchdarkly.logging.LDLogger), which is not
// served here: info lines go to the Android log under the SDK's tag.
package com.launchdarkly.logging;

import android.util.Log;

public class LDLogger {
    public static final String TAG = "LaunchDarklySdk";

    public void info(String message) {
        Log.i(TAG, message);
    }
}
