/*
 * Each call returns a new SimpleDateFormat, so no instance is shared between threads.
 */
package app.timestamp

import java.text.SimpleDateFormat
import java.util.Locale

object TimestampFormatFactory : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
}
