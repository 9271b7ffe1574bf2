package app.ui.adapter

import androidx.annotation.DrawableRes

/**
 * An item of ChannelAdapter's list mode (viewType 0): a channel shown by its icon alone.
 */
interface Channel {
    @get:DrawableRes
    val imageRes: Int
}
