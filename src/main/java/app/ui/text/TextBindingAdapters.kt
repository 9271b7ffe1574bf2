package app.ui.text

import android.widget.TextView

/**
 * The binding adapter MessageItemBinding calls for its timestamp: the raw API timestamp goes in as the
 * view's text (a TimeAgo formats it as "time ago" in its own setText).
 */
object TextBindingAdapters {
    @JvmStatic
    fun setTimestampText(view: TextView, timestamp: String?) {
        view.text = timestamp
    }
}
