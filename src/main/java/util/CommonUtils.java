package util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/** Null checks and the layout direction test used by ConfigHolder's merged helpers. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Whether the view lays out right to left. */
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Throws when the named parameter is null, naming it in the message. */
    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNull(Object value) {
        Objects.requireNonNull(value);
    }
}
