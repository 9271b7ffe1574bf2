package app.extensions

import androidx.lifecycle.y0_2
import java.util.TimeZone

/**
 * Whether the text is a timestamp in the app's ISO date-time pattern (the one the date helpers of
 * y0_2 parse), so that formatting it will not fail.
 */
fun String.isValidDate(): Boolean =
    runCatching { y0_2.C0(this, TimeZone.getTimeZone("UTC")) != null }.getOrDefault(false)
