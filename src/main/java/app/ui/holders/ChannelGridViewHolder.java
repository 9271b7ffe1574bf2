/*
 * RecyclerView holder whose whole item view is one ImageView, kept in channelLogo for direct
 * access.
 */
package app.ui.holders;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChannelGridViewHolder extends RecyclerView.ViewHolder {

    public final ImageView channelLogo;

    public ChannelGridViewHolder(ImageView channelLogo) {
        super(channelLogo);
        this.channelLogo = channelLogo;
    }
}
