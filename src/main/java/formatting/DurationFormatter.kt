package formatting

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Play lengths as the create-post screen's audio label shows them: a media player duration in
 * milliseconds as minutes and seconds ("01:05").
 */
object DurationFormatter {
    @JvmStatic
    fun format(durationMs: Int): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs.toLong())
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs.toLong()) % 60
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}
