package extensions

import androidx.lifecycle.y0_2

/**
 * The document size (bytes, as text) for display; the same formatter as the document list's
 * (y0_2.f0), text that is not a number is returned unchanged.
 */
fun String.formatTimeSafely(): String = y0_2.f0(this)
