/*
 * Holds one log tag, built once from "BrdcstRcvrCnstrntTrckr" through Logger.tagWithPrefix;
 * BroadcastReceiverConstraintTracker logs under it.
 */
package app.work.constraints;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class BroadcastReceiverTag {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
        TAG = tagWithPrefix;
    }
}
