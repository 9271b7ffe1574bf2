package app.work.constraints;

import R0.n_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintTrackerTag {
    public static final String TAG;

    static {
        // The logger tag is built once at class load and shared by constraint tracker logging.
        String tagWithPrefix = n_2.f("ConstraintTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTracker\")");
        TAG = tagWithPrefix;
    }
}
