package app.work.constraints;

import R0.n_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class StorageNotLowTag {
    public static final String TAG;

    static {
        // The logger tag is built once at class load and shared by storage-not-low tracking.
        String tagWithPrefix = n_2.f("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tagWithPrefix;
    }
}
