/*
 * Feeds channel logos into a RecyclerView and uses one layout for every row, chosen by the
 * viewType given at construction. onCreateViewHolder inflates the list or grid item as an
 * ImageView. onBindViewHolder casts the item at that position to Channel or ChannelGridItem and
 * sets its image resource. submitList replaces items wholesale and redraws everything, so a list
 * must hold only the type that matches the adapter's viewType.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.holders.ChannelGridViewHolder
import app.livefeed.ChannelGridItem

// viewType picks the list (0) or grid (any other value) layout for every item.
class ChannelAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<@JvmSuppressWildcards Any> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType parameter is ignored here; the constructor value, shadowed by it, is read
        // through this.
        return when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_channel_list_item, parent, false)
                ImageViewHolder(view as ImageView)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_channel_grid_item, parent, false)
                ChannelGridViewHolder(view as ImageView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val channelListItem = items[position] as Channel
                (holder as ImageViewHolder).imageView.setImageResource(channelListItem.imageRes)
            }
            else -> {
                val channelGridItem = items[position] as ChannelGridItem
                (holder as ChannelGridViewHolder).channelLogo.setImageResource(channelGridItem.imageRes)
            }
        }
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            else -> items.size
        }
    }

    /**
     * Both branches do the same thing: they swap the reference and notify a full change, with no
     * diffing.
     */
    fun submitList(list: List<@JvmSuppressWildcards Any>) {
        when (viewType) {
            0 -> {
                items = list
                notifyDataSetChanged()
            }
            else -> {
                items = list
                notifyDataSetChanged()
            }
        }
    }

    /** A list handed over untyped (a Java raw list, as NewsDetailsLambda has it): its items, none for none. */
    @JvmName("submitItems")
    fun submitList(list: List<*>?) = submitList(list.orEmpty().filterNotNull())
}
