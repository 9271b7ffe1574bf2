package androidx.lifecycle

import android.content.Context

/**
 * Theme colour lookup, as the binding adapters call it.
 */
object ContextColors {

    /** Resolves a colour attribute against the context's theme. */
    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int = y0_2.X(context, attr)
}
