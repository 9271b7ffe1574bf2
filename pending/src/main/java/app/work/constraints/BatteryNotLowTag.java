package app.work.constraints;

import R0.n_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryNotLowTag {
    public static final String TAG;

    static {
        // The logger tag is built once at class load and shared by every battery-not-low tracker.
        String tagWithPrefix = n_2.f("BatteryNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BatteryNotLowTracker\")");
        TAG = tagWithPrefix;
    }
}
