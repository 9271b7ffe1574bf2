/*
 * Reads theme settings once per Context. It then lightens colors that match the theme's base color
 * with an elevation overlay, optionally tinted, while keeping the input alpha. Other colors, and
 * all colors when disabled, pass through unchanged.
 */
package theme;

import androidx.core.graphics.ColorUtils;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ThemeColorResolver {

    /**
     * Math.round(5.1) gives 5, the alpha applied to the tint color.
     */
    public static final int TINT_ALPHA = (int) Math.round(5.1d);

    public final boolean enabled;

    public final int overlayColor;

    public final int tintColor;

    public final int baseColor;

    public final float density;

    public ThemeColorResolver(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, 2130969070, false);
        this.overlayColor = MaterialColors.getColor(context, 2130969069, 0);
        this.tintColor = MaterialColors.getColor(context, 2130969068, 0);
        this.baseColor = MaterialColors.getColor(context, 2130968893, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int adjust(int color, float elevation) {
        if (this.enabled) {
            // The input's alpha is forced to 255 before comparing, so translucent variants of the
            // base color also match. Example: density 2 and elevation 8 give log1p(4) ≈ 1.609, so
            // ratio = (1.609 × 4.5 + 2) / 100 ≈ 0.092.
            if (ColorUtils.setAlphaComponent(color, 255) == this.baseColor) {
                // Overlay strength grows logarithmically with the elevation in dp, capped at 100%.
                float ratio = (this.density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min((((float) Math.log1p(elevation / this.density)) * 4.5f) + 2.0f, 100.0f) / 100.0f;
                int alpha = Color.alpha(color);
                int blended = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, ratio);
                // Zero elevation or density gives ratio 0, which also skips the tint.
                if (ratio > 0.0f && this.tintColor != 0) {
                    blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.tintColor, TINT_ALPHA), blended);
                }
                return ColorUtils.setAlphaComponent(blended, alpha);
            }
        }
        return color;
    }
}
