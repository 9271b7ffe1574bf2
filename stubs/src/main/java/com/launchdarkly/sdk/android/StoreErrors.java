// Stand-in for the LaunchDarkly Android SDK's exception-logging helper, which is not served here:
// the message and the exception go to the Android log, at error level or else at warning level.
package com.launchdarkly.sdk.android;

import android.util.Log;

import com.launchdarkly.logging.LDLogger;

public final class StoreErrors {
    private StoreErrors() {
    }

    public static void logException(LDLogger logger, Throwable e, boolean asError, String message) {
        if (asError) {
            Log.e(LDLogger.TAG, message + ": " + e);
        } else {
            Log.w(LDLogger.TAG, message + ": " + e);
        }
    }
}
