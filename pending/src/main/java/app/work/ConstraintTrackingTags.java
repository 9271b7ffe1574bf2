package app.work;

import app.uri.Logger2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintTrackingTags {
    public static final String TAG;

    static {
        // The prefixed tag is computed once at class load and shared by every user of TAG.
        String tagWithPrefix = Logger2.tagWithPrefix("ConstraintTrkngWrkr");
        // Fails fast at class load if the logger returns null, so TAG is never null.
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tagWithPrefix;
    }
}
