/*
 * Holds one log tag, built once from "StorageNotLowTracker" through WorkManager's
 * Logger.tagWithPrefix when the class loads.
 */
package app.work.constraints;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class StorageNotLowTag {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tagWithPrefix;
    }
}
