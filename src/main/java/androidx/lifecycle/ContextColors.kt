package androidx.lifecycle

import android.content.Context

/**
 * Theme colour lookup, as the binding adapters call it.
 */
object ContextColors {

    /**
     * Resolves a colour attribute against the context's theme. The length counter's two numbers (setCharacterCount),
     * 0x7f04…, name no attribute in this build: under the limit it takes the surface text colour, at it the error colour.
     */
    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int = y0_2.X(context, when (attr) {
        2130968868 -> com.google.android.material.R.attr.colorOnSurface
        2130968850 -> com.google.android.material.R.attr.colorError
        else -> attr
    })
}
