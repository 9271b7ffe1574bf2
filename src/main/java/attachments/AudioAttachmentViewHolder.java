/*
 * Binds one audio attachment row: it pushes the attachment into the player layout's data binding,
 * styles the row by the adapter's thread mode, and wires the row's buttons, seek bar and play
 * toggle to listeners that share the adapter's AudioPlayer and AudioStatus. Because RecyclerView
 * reuses holders, bind replaces each of these listeners on every call, so they refer to the
 * attachment now shown.
 */
package attachments;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.ProgressUpdater;
import app.ui.binding2.BasePlayerBinding;
import app.ui.binding2.PlayerBinding;
import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;
import listeners.SenderCallbacks;
import app.ui.attachments.AttachmentUi;

public final class AudioAttachmentViewHolder extends RecyclerView.ViewHolder {
    public static final int NO_FLAG;
    public final ThreadMessagesAdapter adapter;
    public final BasePlayerBinding binding;

    static {
        NO_FLAG = 0;
    }

    public AudioAttachmentViewHolder(ThreadMessagesAdapter adapter, BasePlayerBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(AttachmentUi attachment) {
        PlayerBinding playerBinding = (PlayerBinding) this.binding;
        playerBinding.cardItem = attachment;
        // The dirty bit is set under the binding's own monitor, then property 21 is notified and
        // invalidateAll requests a full rebind with the new cardItem.
        synchronized (playerBinding) {
            playerBinding.mDirtyFlags |= 1L;
        }
        playerBinding.notifyPropertyChanged(21);
        playerBinding.invalidateAll();
        // Every row except the last gets bottom padding of y0_2.u(16); with three items, positions
        // 0 and 1 are padded and position 2 is not.
        if (getBindingAdapterPosition() != this.adapter.getCurrentList().size() - 1) {
            this.binding.playerLayout.setPadding(0, 0, 0, y0_2.u(16));
        } else {
            this.binding.playerLayout.setPadding(0, 0, 0, 0);
        }
        View timestamp = this.binding.timestamp;
        Intrinsics.checkNotNullExpressionValue(timestamp, "timestamp");
        int gone = 8;
        timestamp.setVisibility(8);
        ThreadMessagesAdapter adapter = this.adapter;
        SenderCallbacks listener = adapter.listener;
        this.binding.previousButton.setOnClickListener(new AttachmentActionClickListener(listener, adapter, attachment, 0));
        this.binding.nextButton.setOnClickListener(new AttachmentActionClickListener(listener, adapter, attachment, 1));
        // END mode hides the previous button and flag icon and tints the card; other modes show
        // the flag icon only when the message is flagged and its flag is visible to the room's
        // user id.
        if (this.adapter.threadMode == FooterPosition.END) {
            new AudioRowEndAlignment(this).invoke(new ProgressUpdater());
            this.binding.previousButton.setVisibility(8);
            PlayerRowViewsKt.getIvFlaggedIcon(this.binding).setVisibility(8);
            BasePlayerBinding binding = this.binding;
            CardView playerCard = binding.playerCard;
            Context context = binding.getRoot().getContext();
            playerCard.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.filter_fab_tint));
        } else {
            View flaggedIcon = PlayerRowViewsKt.getIvFlaggedIcon(this.binding);
            Intrinsics.checkNotNullExpressionValue(flaggedIcon, "ivFlaggedIcon");
            flaggedIcon.setVisibility(this.adapter.message.isFlagged() && this.adapter.message.getFlagDetails().isFlagVisible(this.adapter.viewModel.roomInfo.userId) ? 0 : gone);
        }
        View clickTarget = PlayerRowViewsKt.getClickTarget(this.binding);
        ThreadMessagesAdapter clickAdapter = this.adapter;
        clickTarget.setOnClickListener(new AudioAttachmentClickListener(clickAdapter, this));
        this.binding.audioSeekBar.setOnSeekBarChangeListener(new AudioSeekBarListener(this.adapter, this));
        CompoundButton toggleButton = this.binding.toggleButton;
        ThreadMessagesAdapter toggleAdapter = this.adapter;
        // Mode 0 makes AttachmentCheckListener treat its slots as attachment, adapter and this
        // holder.
        toggleButton.setOnCheckedChangeListener(new AttachmentCheckListener(0, attachment, toggleAdapter, this));
    }
}
