package app.colors

import androidx.core.graphics.ColorUtils

object ColorAlpha {
    /**
     * Returns the color with its alpha channel replaced by alpha (0 to 255); a null color counts as 0.
     */
    @JvmStatic
    fun withAlpha(color: Int?, alpha: Int): Int = ColorUtils.setAlphaComponent(color ?: 0, alpha)
}
