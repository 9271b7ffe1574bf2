package extensions

import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow

private val SIZE_UNITS = arrayOf("Bytes", "KB", "MB", "GB", "TB")

/**
 * Formats a byte count held as text for display ("0 Bytes", "1.5 MB"); text that is not a number
 * is returned unchanged.
 */
fun String.formatTimeSafely(): String {
    val bytes = toDoubleOrNull() ?: return this
    if (bytes <= 0.0) return "0 Bytes"
    val unit = floor(ln(bytes) / ln(1024.0)).toInt().coerceIn(0, SIZE_UNITS.lastIndex)
    val value = bytes / 1024.0.pow(unit)
    return (if (unit == 0) value.toLong().toString() else String.format("%.2f", value).trimEnd('0').trimEnd('.')) + " " + SIZE_UNITS[unit]
}
