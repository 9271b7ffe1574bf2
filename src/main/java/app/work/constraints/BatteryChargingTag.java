/*
 * Holds one log tag, built once from "BatteryChrgTracker" through WorkManager's
 * Logger.tagWithPrefix when the class loads.
 */
package app.work.constraints;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryChargingTag {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("BatteryChrgTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tagWithPrefix;
    }
}
