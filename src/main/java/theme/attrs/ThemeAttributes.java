package theme.attrs;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Theme attribute reads and the overlay blend that ThemeColorResolver uses.
 */
public final class ThemeAttributes {

    private ThemeAttributes() {
    }

    /** The theme's boolean for attr, or defaultValue when the theme does not set it. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }

    /** The theme's color for attr, or defaultValue when the theme does not set it. */
    public static int resolveColor(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }

    /** overlayColor laid over baseColor at the given alpha fraction (0 to 1). */
    public static int blend(int baseColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(baseColor, overlayColor, overlayAlpha);
    }
}
