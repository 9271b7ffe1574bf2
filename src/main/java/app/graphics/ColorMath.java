package app.graphics;

import androidx.core.graphics.ColorUtils;

/**
 * Color helpers that ThemeColorResolver uses.
 */
public final class ColorMath {

    private ColorMath() {
    }

    /** The color with its alpha replaced by alpha (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** foreground drawn over background. */
    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
