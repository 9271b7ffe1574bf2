package threads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.binding.ViewBindings;
import androidx.paging.PagingDataAdapter;
import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding2.ItemBadgeTimeBinding;
import app.ui.binding2.ItemTimeAgoBinding;
import chat.ChatThreadUI;

import kotlin.collections.CollectionsKt;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Chat thread list with two row layouts chosen by participant count.
 */
public final class ThreadsAdapter extends PagingDataAdapter {
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(13);
    public final ThreadsViewModel viewModel;

    public ThreadsAdapter(ThreadsViewModel threadsViewModel) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(threadsViewModel, "viewModel");
        this.viewModel = threadsViewModel;
    }

    /**
     * Three or more participants give 2131558593; fewer, or a null item, give 2131558594.
     * onCreateViewHolder must map the same values.
     */
    @Override
    public final int getItemViewType(int position) {
        Integer chatThreadMessageViewType;
        ChatThreadUI chatThreadUI = (ChatThreadUI) getItem(position);
        if (chatThreadUI != null) {
            if (chatThreadUI.totalParticipants >= 3) {
                chatThreadMessageViewType = 2131558593;
            } else {
                chatThreadMessageViewType = 2131558594;
            }
        } else {
            chatThreadMessageViewType = null;
        }
        if (chatThreadMessageViewType == null) {
            return 2131558594;
        }
        return chatThreadMessageViewType.intValue();
    }

    /**
     * A null item returns at once, leaving whatever the recycled holder showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String string;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChatThreadUI chatThreadUI = (ChatThreadUI) getItem(position);
        if (chatThreadUI == null) {
            return;
        }
        int i = chatThreadUI.totalParticipants;
        String str = chatThreadUI.sentBy;
        int i2 = chatThreadUI.flaggedMessageCount;
        String str2 = chatThreadUI.lastMessage;
        String str3 = chatThreadUI.timeAgo;
        boolean z = chatThreadUI.unreadMessages;
        String str4 = "getString(...)";
        if (holder instanceof ThreadViewHolder) {
            final ThreadViewHolder threadViewHolder = (ThreadViewHolder) holder;
            final ItemTimeAgoBinding itemTimeAgoBinding = threadViewHolder.binding;
            itemTimeAgoBinding.rootLayout.setOnClickListener(new ThreadClickListener(threadViewHolder.adapter, chatThreadUI, 1));
            View view = itemTimeAgoBinding.unreadMessagesView;
            Intrinsics.checkNotNullExpressionValue(view, "tvUnreadMessages");
            // The unread indicator shows only when unreadMessages is true, and the title is bold
            // (style 1) in the same case.
            view.setVisibility(z ? 0 : 8);
            itemTimeAgoBinding.dateView.setContentDescription(chatThreadUI.firstParticipantName());
            TextView textView2 = itemTimeAgoBinding.dateView;
            textView2.setText(chatThreadUI.firstParticipantName());
            final TimeAgo timeAgo = itemTimeAgoBinding.timeAgoView;
            timeAgo.setText(str3);
            timeAgo.setContentDescription(timeAgo.getText());
            itemTimeAgoBinding.titleView.setContentDescription(str2);
            TextView textView3 = itemTimeAgoBinding.titleView;
            int i3;
            if (z) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            textView3.setTypeface(null, i3);
            TextView textView4 = itemTimeAgoBinding.titleView;
            int i4;
            if (app.support.Intrinsics.isZero(Integer.valueOf(i2))) {
                i4 = 0;
            } else {
                i4 = 8;
            }
            textView4.setVisibility(i4);
            TextView textView5 = itemTimeAgoBinding.titleView;
            String content;
            // A blank or whitespace-only lastMessage is replaced by text built from sentBy, two
            // spaces and string 2132018174.
            if (StringsKt.trim(str2).toString().length() == 0) {
                content = W_2.r(str, "  ", textView5.getContext().getString(2132018174));
            } else {
                content = str2;
            }
            textView5.setText(content);
            String firstParticipantName = chatThreadUI.firstParticipantName();
            final ImageView imageView = itemTimeAgoBinding.imageView;
            imageView.setContentDescription(firstParticipantName);
            ViewBindings.loadImageWithDefaults(imageView, chatThreadUI.avatarUrl, chatThreadUI.firstParticipantName(), null, Integer.valueOf(R.color.white), Integer.valueOf(R.color.initials_background), 24);
            int messageTypeRes = chatThreadUI.messageTypeRes;
            // With a positive participant count and message type 2132017732, the subtitle lists
            // the wards, at most two followed by a "+N" entry. Wards [A, B, C, D] become [A, B,
            // +2]. The early return skips the type fallback below.
            if (app.support.Intrinsics.isPositive(Integer.valueOf(i)) && messageTypeRes == R.string.label_guardian) {
                TextView textView6 = itemTimeAgoBinding.subtitleView;
                String string3 = threadViewHolder.itemView.getResources().getString(2132018453);
                Intrinsics.checkNotNullExpressionValue(string3, str4);
                List list = chatThreadUI.wards;
                if (list.size() > 2) {
                    ArrayList shortList = (ArrayList) CollectionsKt.toMutableList(list.subList(0, 2));
                    shortList.add("+" + (list.size() - 2));
                    list = shortList;
                }
                textView6.setText(String.format(string3, Arrays.copyOf(new Object[]{CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null)}, 1)));
                return;
            }
            // The three known message types show their own string; any other value shows
            // 2132017726.
            TextView textView7 = itemTimeAgoBinding.subtitleView;
            if (messageTypeRes == 2132018242) {
                string = threadViewHolder.itemView.getResources().getString(messageTypeRes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (messageTypeRes == 2132018264) {
                string = threadViewHolder.itemView.getResources().getString(messageTypeRes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (messageTypeRes == 2132017732) {
                string = threadViewHolder.itemView.getResources().getString(messageTypeRes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else {
                string = threadViewHolder.itemView.getResources().getString(2132017726);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }
            textView7.setText(string);
        } else if (holder instanceof BroadcastViewHolder) {
            BroadcastViewHolder broadcastViewHolder = (BroadcastViewHolder) holder;
            boolean isBroadcast = Intrinsics.areEqual(chatThreadUI.threadType, "THREAD_TYPE_BROADCAST");
            ItemBadgeTimeBinding itemBadgeTimeBinding = broadcastViewHolder.binding;
            List list2 = chatThreadUI.groups;
            // Broadcast threads make the avatar, participants image and group icon invisible,
            // keeping their space, and show the trailing image. Otherwise the group icon shows
            // only when groups is non-empty, and the avatar and participants image only when it is
            // empty.
            if (isBroadcast) {
                View view = itemBadgeTimeBinding.leadingImage;
                Intrinsics.checkNotNullExpressionValue(view, "ivAvatar");
                view.setVisibility(4);
                View view2 = itemBadgeTimeBinding.actionImage;
                Intrinsics.checkNotNullExpressionValue(view2, "ivParticipants");
                view2.setVisibility(4);
                View view3 = itemBadgeTimeBinding.iconView;
                Intrinsics.checkNotNullExpressionValue(view3, "groupIconImg");
                view3.setVisibility(4);
                itemBadgeTimeBinding.trailingImage.setVisibility(0);
            } else {
                View view4 = itemBadgeTimeBinding.leadingImage;
                Intrinsics.checkNotNullExpressionValue(view4, "ivAvatar");
                view4.setVisibility(!list2.isEmpty() ? 4 : 0);
                View view5 = itemBadgeTimeBinding.actionImage;
                Intrinsics.checkNotNullExpressionValue(view5, "ivParticipants");
                int i5;
                if (!list2.isEmpty()) {
                    i5 = 4;
                } else {
                    i5 = 0;
                }
                view5.setVisibility(i5);
                View view6 = itemBadgeTimeBinding.iconView;
                Intrinsics.checkNotNullExpressionValue(view6, "groupIconImg");
                view6.setVisibility(list2.isEmpty() ? 4 : 0);
            }
            itemBadgeTimeBinding.rootLayout.setOnClickListener(new ThreadClickListener(broadcastViewHolder.adapter, chatThreadUI, 0));
            itemBadgeTimeBinding.timeAgoView.setText(str3);
            TimeAgo timeAgo2 = itemBadgeTimeBinding.timeAgoView;
            timeAgo2.setContentDescription(timeAgo2.getText());
            itemBadgeTimeBinding.unreadMessagesView.setContentDescription(str2);
            TextView textView8 = itemBadgeTimeBinding.unreadMessagesView;
            int i6;
            if (z) {
                i6 = 1;
            } else {
                i6 = 0;
            }
            textView8.setTypeface(null, i6);
            TextView textView9 = itemBadgeTimeBinding.unreadMessagesView;
            int i7;
            if (app.support.Intrinsics.isZero(Integer.valueOf(i2))) {
                i7 = 0;
            } else {
                i7 = 8;
            }
            textView9.setVisibility(i7);
            TextView textView10 = itemBadgeTimeBinding.unreadMessagesView;
            String content3;
            if (StringsKt.trim(str2).toString().length() == 0) {
                content3 = W_2.r(str, "  ", textView10.getContext().getString(2132018174));
            } else {
                content3 = str2;
            }
            textView10.setText(content3);
            String firstParticipantName2 = chatThreadUI.firstParticipantName();
            final ImageView imageView2 = itemBadgeTimeBinding.leadingImage;
            imageView2.setContentDescription(firstParticipantName2);
            ViewBindings.loadImageWithDefaults(imageView2, chatThreadUI.avatarUrl, chatThreadUI.firstParticipantName(), null, Integer.valueOf(R.color.white), Integer.valueOf(R.color.initials_background), 24);
            final ImageView imageView3 = itemBadgeTimeBinding.actionImage;
            Intrinsics.checkNotNull(imageView3);
            final List list3 = chatThreadUI.displayNames;
            ViewBindings.setContentDescriptionFromList(imageView3, list3);
            View view7 = itemBadgeTimeBinding.getRoot();
            String content4;
            // More than two participants describe the image with count string 2132017871.
            // Otherwise the first participant's name is used.
            if (i > 2) {
                String string4 = view7.getContext().getString(2132017871, Integer.valueOf(i));
                Intrinsics.checkNotNullExpressionValue(string4, str4);
                content4 = String.format(string4, Arrays.copyOf(new Object[0], 0));
            } else {
                content4 = chatThreadUI.firstParticipantName();
            }
            ViewBindings.loadImageWithDefaults(imageView3, chatThreadUI.avatarUrl, content4, Boolean.TRUE, Integer.valueOf(R.color.white), Integer.valueOf(R.color.initials_background), 16);
            TextView textView11 = itemBadgeTimeBinding.subtitleView;
            String content2;
            // The subtitle uses the same count string when groups is non-empty, else 2132017726.
            if (!list2.isEmpty()) {
                String string5 = view7.getContext().getString(2132017871, Integer.valueOf(i));
                Intrinsics.checkNotNullExpressionValue(string5, str4);
                content2 = String.format(string5, Arrays.copyOf(new Object[0], 0));
            } else {
                content2 = view7.getContext().getString(2132017726);
            }
            textView11.setText(content2);
            TextView textView12 = itemBadgeTimeBinding.dateView;
            Intrinsics.checkNotNullExpressionValue(textView12, "tvTitle");
            // The title is the participant display names joined with ", ".
            String title = CollectionsKt.joinToString(list3, ", ", "", "", -1, "...", null);
            textView12.setContentDescription(title);
            textView12.setText(title);
            View view8 = itemBadgeTimeBinding.badgeView;
            Intrinsics.checkNotNullExpressionValue(view8, "tvUnreadMessages");
            view8.setVisibility(z ? 0 : 8);
            View view9 = itemBadgeTimeBinding.statusImage;
            Intrinsics.checkNotNullExpressionValue(view9, "ivFlaggedMessagesChat");
            int i10 = 8;
            // The flagged icon needs both a positive flaggedMessageCount and the
            // "flagged_messages" flag enabled; otherwise it is gone.
            if (app.support.Intrinsics.isPositive(Integer.valueOf(i2)) && broadcastViewHolder.adapter.viewModel.flagManager.isEnabled("flagged_messages")) {
                i10 = 0;
            }
            view9.setVisibility(i10);
            AppCompatImageView appCompatImageView = itemBadgeTimeBinding.iconView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "groupIconImg");
            ViewBindings.setContentDescriptionFromList(appCompatImageView, list3);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only 2131558593 builds a BroadcastViewHolder; every other view type falls back to
        // ThreadViewHolder.
        if (viewType == 2131558593) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            int noId = ItemBadgeTimeBinding.NO_ID;
            ItemBadgeTimeBinding itemBadgeTimeBinding2 = (ItemBadgeTimeBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.messages_list_group_item, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(itemBadgeTimeBinding2, "inflate(...)");
            return new BroadcastViewHolder(this, itemBadgeTimeBinding2);
        }
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        int noId2 = ItemTimeAgoBinding.NO_ID;
        ItemTimeAgoBinding itemTimeAgoBinding2 = (ItemTimeAgoBinding) androidx.databinding.DataBindingUtil.inflate(from2, R.layout.messages_list_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(itemTimeAgoBinding2, "inflate(...)");
        return new ThreadViewHolder(this, itemTimeAgoBinding2);
    }
}
