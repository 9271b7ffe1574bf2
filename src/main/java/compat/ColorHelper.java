package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads color resources for the given context.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** The color of the resource, resolved against the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
