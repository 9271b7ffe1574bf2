/*
 * Holds one log tag, built once by WorkManager's Logger.tagWithPrefix; the Kotlin null check
 * throws if that call returns null.
 */
package app.work;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintTrackingTags {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tagWithPrefix;
    }
}
