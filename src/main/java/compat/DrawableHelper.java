package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads drawable resources for the given context.
 */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    /** The drawable of the resource, resolved against the context's theme. */
    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
