/*
 * Builds the binding object for an inflated view. The int given to getDataBinder is looked up in
 * layoutIds to get a case number from 1 to 27. The view's tag must then equal the one layout
 * string that case accepts, and a binding class is created for it. Most cases pass the view
 * straight to a binding constructor. Six cases wire the binding here instead: they pull child
 * views out of MapperViews.mapBindings, clear those views' tags, store the binding on the root
 * view and invalidate it. collectDependencies supplies four further mappers, and an int with no
 * entry in layoutIds yields null.
 */
package com.branelor.chat.ui;

import app.ui.binding2.AvatarBinding;
import app.ui.binding2.AvatarBindingImpl;
import app.ui.binding2.CardButtonBinding;
import app.ui.binding2.ChatListBindingImpl;
import app.ui.binding2.ChatThreadBindingImpl;
import app.ui.binding2.ComposeBindingImpl;
import app.ui.binding2.DownloadItemBinding;
import app.ui.binding2.FabTextBinding;
import app.ui.binding2.FooterBinding;
import app.ui.binding2.FormBinding;
import app.ui.binding2.HomeScreenBinding;
import app.ui.binding2.ItemBadgeTimeBindingImpl;
import app.ui.binding2.ItemTimeAgoBindingImpl;
import app.ui.binding2.chat.MessageDocumentAttachmentListItemBinding;
import app.ui.binding2.MessageFailedBottomSheetDialogBinding;
import app.ui.binding2.chat.MessageImageAttachmentListItemBinding;
import app.ui.binding2.MessageItemBinding;
import app.ui.binding2.MessageItemBindingImpl;
import app.ui.binding2.MessageOptionsBottomSheetDialogBinding;
import app.ui.binding2.PlayerBinding;
import app.ui.binding2.RecipientBinding;
import app.ui.binding2.RefreshableListBinding;
import app.ui.binding2.SimpleTextBinding;
import app.ui.binding2.SettingsBinding;
import app.ui.binding2.TextGridBinding;
import app.ui.binding2.ToolbarRecyclerBindingImpl;
import app.ui.binding2.VoiceMessageBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.MapperViews;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.BadgeView;
import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no fields of their own. Every lookup reads the shared static layoutIds table,
 * which the static block fills once when the class is initialised, before any method can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are the int values accepted by getDataBinder, and values are case numbers 1 to 27, one
     * per key with no repeats. The field is public and the SparseIntArray is mutable, so any
     * change made from outside alters every later lookup.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 27 equals the number of put calls below, so the array never has
        // to grow while it is being filled.
        SparseIntArray sparseIntArray = new SparseIntArray(27);
        layoutIds = sparseIntArray;
        // Keys are added in ascending order. For example, 2131558447 maps to 1, and
        // getDataBinder's case 1 pairs that with the tag
        // "layout/attachment_options_bottom_sheet_dialog_0". Changing a value here changes which
        // case, and so which tag and binding class, a key leads to.
        sparseIntArray.put(2131558447, 1);
        sparseIntArray.put(2131558449, 2);
        sparseIntArray.put(2131558499, 3);
        sparseIntArray.put(2131558525, 4);
        sparseIntArray.put(2131558526, 5);
        sparseIntArray.put(2131558527, 6);
        sparseIntArray.put(2131558529, 7);
        sparseIntArray.put(2131558541, 8);
        sparseIntArray.put(2131558588, 9);
        sparseIntArray.put(2131558589, 10);
        sparseIntArray.put(2131558590, 11);
        sparseIntArray.put(2131558591, 12);
        sparseIntArray.put(2131558592, 13);
        sparseIntArray.put(2131558593, 14);
        sparseIntArray.put(2131558594, 15);
        sparseIntArray.put(2131558597, 16);
        sparseIntArray.put(2131558598, 17);
        sparseIntArray.put(2131558599, 18);
        sparseIntArray.put(2131558668, 19);
        sparseIntArray.put(2131558669, 20);
        sparseIntArray.put(2131558670, 21);
        sparseIntArray.put(2131558671, 22);
        sparseIntArray.put(2131558673, 23);
        sparseIntArray.put(2131558692, 24);
        sparseIntArray.put(2131558693, 25);
        sparseIntArray.put(2131558727, 26);
        sparseIntArray.put(2131558731, 27);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four add calls. A new list with new mapper instances is
        // built on every call, so nothing is shared between the lists returned.
        ArrayList arrayList = new ArrayList(4);
        // The list order is the order the mappers appear in to the caller: the library's base
        // adapters mapper first, then the three app module mappers.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.branelor.attachments.DataBinderMapperImpl());
        arrayList.add(new com.branelor.core.ui.DataBinderMapperImpl());
        arrayList.add(new com.branelor.thrillshare.submissions.list.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for a key it does not hold. The <= 0 test therefore turns
        // any unknown int into a null result instead of an exception. For example, key 2131558590
        // gives 11, which passes the test, while a key absent from the table gives 0 and returns
        // at once.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        // The tag is read once and used by every case. If it is null, the else branch throws, so
        // no case ever runs against an untagged view.
        Object tag = view.getTag();
        if (tag != null) {
            // The cases cover exactly the values 1 to 27 stored in layoutIds. Each case either
            // returns a binding or throws, so none falls through to the next.
            switch (i2) {
                case 1:
                    // Calling equals on the string literal means a tag that is not a String simply
                    // fails the match. A mismatch leads to the IllegalArgumentException below
                    // rather than a ClassCastException.
                    if ("layout/attachment_options_bottom_sheet_dialog_0".equals(tag)) {
                        return new TextGridBinding(view);
                    }
                    // Only an exact tag match is accepted. Any other value, including the tag of
                    // another layout in this table, ends here with an IllegalArgumentException.
                    throw new IllegalArgumentException(W_2.p("The tag for attachment_options_bottom_sheet_dialog is invalid. Received: ", tag));
                case 2:
                    if ("layout/attachments_list_item_0".equals(tag)) {
                        return new DownloadItemBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for attachments_list_item is invalid. Received: ", tag));
                case 3:
                    if ("layout/document_attachment_list_item_0".equals(tag)) {
                        return new CardButtonBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for document_attachment_list_item is invalid. Received: ", tag));
                case 4:
                    if ("layout/fragment_message_info_0".equals(tag)) {
                        return new HomeScreenBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for fragment_message_info is invalid. Received: ", tag));
                case 5:
                    if ("layout/fragment_remove_message_flag_bottom_sheet_dialog_0".equals(tag)) {
                        return new FooterBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for fragment_remove_message_flag_bottom_sheet_dialog is invalid. Received: ", tag));
                case 6:
                    if ("layout/fragment_report_message_0".equals(tag)) {
                        return new FormBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for fragment_report_message is invalid. Received: ", tag));
                case 7:
                    if ("layout/fragment_thread_info_0".equals(tag)) {
                        return new SettingsBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for fragment_thread_info is invalid. Received: ", tag));
                case 8:
                    if ("layout/image_attachment_list_item_0".equals(tag)) {
                        return new AvatarBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for image_attachment_list_item is invalid. Received: ", tag));
                case 9:
                    if ("layout/message_audio_attachment_list_item_0".equals(tag)) {
                        // With a count of 9, mapBindings returns an array of nine slots, indices 0
                        // to 8, and every index is read below. Each slot is cast to the type the
                        // PlayerBinding constructor expects, so a layout whose views differ would
                        // fail with ClassCastException at these casts.
                        Object[] mapBindings = MapperViews.mapBindings(null, view, 9, null, PlayerBinding.VIEW_INDEXES);
                        ToggleButton toggleButton = (ToggleButton) mapBindings[5];
                        SeekBar seekBar = (SeekBar) mapBindings[6];
                        MaterialButton materialButton = (MaterialButton) mapBindings[7];
                        MaterialButton materialButton2 = (MaterialButton) mapBindings[8];
                        CardView cardView = (CardView) mapBindings[2];
                        // Index 0 holds the ConstraintLayout, the same position the other
                        // hand-wired cases use for their root-level layout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) mapBindings[3];
                        ImageView imageView = (ImageView) mapBindings[4];
                        TimeAgo timeAgo = (TimeAgo) mapBindings[1];
                        // The first argument passed is null, matching the null component given to
                        // mapBindings, so the component parameter of getDataBinder is never used
                        // in this case.
                        PlayerBinding playerBinding = new PlayerBinding(null, view, toggleButton, seekBar, materialButton, materialButton2, cardView, constraintLayout, linearLayoutCompat, imageView, timeAgo);
                        // Setting the field to -1 turns on every bit of the dirty mask, so the
                        // first rebind treats every bound property as changed.
                        playerBinding.mDirtyFlags = -1;
                        // The tags on these two views are cleared now that the binding holds
                        // direct references to them. Only these two are cleared; the other
                        // captured views keep whatever tag they had.
                        playerBinding.playerLayout.setTag((Object) null);
                        playerBinding.timeAgo.setTag((Object) null);
                        // The binding is attached to the root view under an int key, the same key
                        // used in cases 10, 12, 14, 15 and 22. This happens before invalidateAll,
                        // so the view already carries its binding when the refresh is requested.
                        view.setTag(2131362340, playerBinding);
                        // invalidateAll is the last step, called only after every field, tag and
                        // the view's key have been set. Any rebind it triggers therefore sees a
                        // fully wired binding.
                        playerBinding.invalidateAll();
                        return playerBinding;
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for message_audio_attachment_list_item is invalid. Received: ", tag));
                case 10:
                    if ("layout/message_document_attachment_list_item_0".equals(tag)) {
                        // The count is 9 again, so the slots run from 0 to 8. This case uses the
                        // binding's own sViewsWithIds table, unlike case 9, which passes
                        // PlayerBinding.VIEW_INDEXES.
                        Object[] mapBindings2 = MapperViews.mapBindings(null, view, 9, null, MessageDocumentAttachmentListItemBinding.sViewsWithIds);
                        MaterialButton materialButton3 = (MaterialButton) mapBindings2[7];
                        MaterialButton materialButton4 = (MaterialButton) mapBindings2[8];
                        CardView cardView2 = (CardView) mapBindings2[4];
                        // Two ConstraintLayouts are taken from this array. Slot 0 is passed as the
                        // outer layout and slot 5 as the inner one, in the constructor's argument
                        // order.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings2[0];
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings2[5];
                        ImageView imageView2 = (ImageView) mapBindings2[1];
                        ImageView imageView3 = (ImageView) mapBindings2[6];
                        TimeAgo timeAgo2 = (TimeAgo) mapBindings2[3];
                        TextView textView = (TextView) mapBindings2[2];
                        MessageDocumentAttachmentListItemBinding messageDocumentAttachmentListItemBinding = new MessageDocumentAttachmentListItemBinding(null, view, materialButton3, materialButton4, cardView2, constraintLayout2, constraintLayout3, imageView2, imageView3, timeAgo2, textView);
                        messageDocumentAttachmentListItemBinding.mDirtyFlags = -1;
                        // Four views lose their tags here: the card, the file name, the file icon
                        // and the send view. Each had its reference captured from the array above.
                        messageDocumentAttachmentListItemBinding.attachmentCard.setTag((Object) null);
                        messageDocumentAttachmentListItemBinding.fileName.setTag((Object) null);
                        messageDocumentAttachmentListItemBinding.fileIcon.setTag((Object) null);
                        messageDocumentAttachmentListItemBinding.messageFileSend.setTag((Object) null);
                        // The same key and the same order as case 9 are used: store the binding on
                        // the view first, then invalidate it.
                        view.setTag(2131362340, messageDocumentAttachmentListItemBinding);
                        messageDocumentAttachmentListItemBinding.invalidateAll();
                        return messageDocumentAttachmentListItemBinding;
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for message_document_attachment_list_item is invalid. Received: ", tag));
                case 11:
                    if ("layout/message_failed_bottom_sheet_dialog_0".equals(tag)) {
                        return new MessageFailedBottomSheetDialogBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for message_failed_bottom_sheet_dialog is invalid. Received: ", tag));
                case 12:
                    if ("layout/message_image_attachment_list_item_0".equals(tag)) {
                        // A count of 6 gives slots 0 to 5, all read below. Slot 1 is passed as the
                        // constructor's second ImageView and slot 2 as the first, following the
                        // constructor's parameter order rather than array order.
                        Object[] mapBindings3 = MapperViews.mapBindings(null, view, 6, null, MessageImageAttachmentListItemBinding.sViewsWithIds);
                        MaterialButton materialButton5 = (MaterialButton) mapBindings3[4];
                        MaterialButton materialButton6 = (MaterialButton) mapBindings3[5];
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) mapBindings3[0];
                        ImageView imageView4 = (ImageView) mapBindings3[2];
                        ImageView imageView5 = (ImageView) mapBindings3[1];
                        TimeAgo timeAgo3 = (TimeAgo) mapBindings3[3];
                        MessageImageAttachmentListItemBinding messageImageAttachmentListItemBinding = new MessageImageAttachmentListItemBinding(null, view, materialButton5, materialButton6, constraintLayout4, imageView4, imageView5, timeAgo3);
                        messageImageAttachmentListItemBinding.mDirtyFlags = -1;
                        // All four captured views with bound content have their tags cleared here.
                        // The root ConstraintLayout at slot 0 keeps its tag.
                        messageImageAttachmentListItemBinding.retryButton.setTag((Object) null);
                        messageImageAttachmentListItemBinding.cancelButton.setTag((Object) null);
                        messageImageAttachmentListItemBinding.thumbnailView.setTag((Object) null);
                        messageImageAttachmentListItemBinding.imageView.setTag((Object) null);
                        view.setTag(2131362340, messageImageAttachmentListItemBinding);
                        messageImageAttachmentListItemBinding.invalidateAll();
                        return messageImageAttachmentListItemBinding;
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for message_image_attachment_list_item is invalid. Received: ", tag));
                case 13:
                    if ("layout/message_options_bottom_sheet_dialog_0".equals(tag)) {
                        return new MessageOptionsBottomSheetDialogBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for message_options_bottom_sheet_dialog is invalid. Received: ", tag));
                case 14:
                    if ("layout/messages_list_group_item_0".equals(tag)) {
                        // A count of 11 gives slots 0 to 10, each read once below. Slot 0 is the
                        // root ConstraintLayout, and slots 1 to 10 fill the remaining constructor
                        // arguments in a non-sequential order.
                        Object[] mapBindings4 = MapperViews.mapBindings(null, view, 11, null, ItemBadgeTimeBindingImpl.sViewsWithIds);
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) mapBindings4[0];
                        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings4[4];
                        ImageView imageView6 = (ImageView) mapBindings4[1];
                        ImageView imageView7 = (ImageView) mapBindings4[2];
                        ImageView imageView8 = (ImageView) mapBindings4[6];
                        ImageView imageView9 = (ImageView) mapBindings4[3];
                        TextView textView2 = (TextView) mapBindings4[10];
                        TextView textView3 = (TextView) mapBindings4[9];
                        TimeAgo timeAgo4 = (TimeAgo) mapBindings4[5];
                        TextView textView4 = (TextView) mapBindings4[8];
                        BadgeView badgeView = (BadgeView) mapBindings4[7];
                        ItemBadgeTimeBindingImpl itemBadgeTimeBindingImpl = new ItemBadgeTimeBindingImpl(null, view, constraintLayout5, appCompatImageView, imageView6, imageView7, imageView8, imageView9, textView2, textView3, timeAgo4, textView4, badgeView);
                        itemBadgeTimeBindingImpl.mDirtyFlags = -1;
                        // Only the root layout and the TimeAgo view have their tags cleared. The
                        // image, text and badge views are left as they are.
                        itemBadgeTimeBindingImpl.rootLayout.setTag((Object) null);
                        itemBadgeTimeBindingImpl.timeAgoView.setTag((Object) null);
                        view.setTag(2131362340, itemBadgeTimeBindingImpl);
                        itemBadgeTimeBindingImpl.invalidateAll();
                        return itemBadgeTimeBindingImpl;
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for messages_list_group_item is invalid. Received: ", tag));
                case 15:
                    if ("layout/messages_list_item_0".equals(tag)) {
                        // A count of 7 gives slots 0 to 6. The three TextViews come from slots 6,
                        // 5 and 4, in that order of constructor arguments.
                        Object[] mapBindings5 = MapperViews.mapBindings(null, view, 7, null, ItemTimeAgoBindingImpl.sViewsWithIds);
                        ConstraintLayout constraintLayout6 = (ConstraintLayout) mapBindings5[0];
                        ImageView imageView10 = (ImageView) mapBindings5[1];
                        TextView textView5 = (TextView) mapBindings5[6];
                        TextView textView6 = (TextView) mapBindings5[5];
                        TextView textView7 = (TextView) mapBindings5[4];
                        TimeAgo timeAgo5 = (TimeAgo) mapBindings5[2];
                        BadgeView badgeView2 = (BadgeView) mapBindings5[3];
                        ItemTimeAgoBindingImpl itemTimeAgoBindingImpl = new ItemTimeAgoBindingImpl(null, view, constraintLayout6, imageView10, textView5, textView6, textView7, timeAgo5, badgeView2);
                        itemTimeAgoBindingImpl.mDirtyFlags = -1;
                        // In this case only the root layout's tag is cleared, which is fewer than
                        // in the other hand-wired cases.
                        itemTimeAgoBindingImpl.rootLayout.setTag((Object) null);
                        view.setTag(2131362340, itemTimeAgoBindingImpl);
                        itemTimeAgoBindingImpl.invalidateAll();
                        return itemTimeAgoBindingImpl;
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for messages_list_item is invalid. Received: ", tag));
                case 16:
                    if ("layout/messages_thread_attachments_fragment_0".equals(tag)) {
                        return new ToolbarRecyclerBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for messages_thread_attachments_fragment is invalid. Received: ", tag));
                case 17:
                    if ("layout/messages_thread_fragment_0".equals(tag)) {
                        return new ChatThreadBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for messages_thread_fragment is invalid. Received: ", tag));
                case 18:
                    if ("layout/messages_thread_members_fragment_0".equals(tag)) {
                        return new ChatListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for messages_thread_members_fragment is invalid. Received: ", tag));
                case 19:
                    if ("layout/receipts_message_item_0".equals(tag)) {
                        return new AvatarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for receipts_message_item is invalid. Received: ", tag));
                case 20:
                    if ("layout/received_message_flagged_hidden_item_0".equals(tag)) {
                        return new ComposeBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for received_message_flagged_hidden_item is invalid. Received: ", tag));
                case 21:
                    if ("layout/received_message_list_item_0".equals(tag)) {
                        return new MessageItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for received_message_list_item is invalid. Received: ", tag));
                case 22:
                    if ("layout/recipient_list_item_0".equals(tag)) {
                        // A count of 8 gives slots 0 to 7. The slots that reach the constructor
                        // are 7, 1, 2, 0, 4, 5 and 3, in that order.
                        Object[] mapBindings6 = MapperViews.mapBindings(null, view, 8, null, RecipientBinding.sViewsWithIds);
                        View view2 = (View) mapBindings6[6];
                        RecyclerView recyclerView = (RecyclerView) mapBindings6[7];
                        ImageView imageView11 = (ImageView) mapBindings6[1];
                        ImageView imageView12 = (ImageView) mapBindings6[2];
                        ConstraintLayout constraintLayout7 = (ConstraintLayout) mapBindings6[0];
                        View view3 = (View) mapBindings6[4];
                        TextView textView8 = (TextView) mapBindings6[5];
                        TextView textView9 = (TextView) mapBindings6[3];
                        RecipientBinding recipientBinding = new RecipientBinding(null, view, recyclerView, imageView11, imageView12, constraintLayout7, view3, textView8, textView9);
                        recipientBinding.mDirtyFlags = -1;
                        // Four views have their tags cleared after capture: the list, the avatar,
                        // the badge container and the name.
                        recipientBinding.recipientList.setTag((Object) null);
                        recipientBinding.itemProfileAvatar.setTag((Object) null);
                        recipientBinding.itemProfileBadgeContainer.setTag((Object) null);
                        recipientBinding.itemProfileName.setTag((Object) null);
                        // As in the other hand-wired cases, the binding is stored on the root view
                        // and then invalidated, so callers receive a binding that is already
                        // attached to its view.
                        view.setTag(2131362340, recipientBinding);
                        recipientBinding.invalidateAll();
                        return recipientBinding;
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for recipient_list_item is invalid. Received: ", tag));
                case 23:
                    if ("layout/record_audio_message_fragment_0".equals(tag)) {
                        return new VoiceMessageBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for record_audio_message_fragment is invalid. Received: ", tag));
                case 24:
                    if ("layout/sent_message_flagged_hidden_item_0".equals(tag)) {
                        return new FabTextBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for sent_message_flagged_hidden_item is invalid. Received: ", tag));
                case 25:
                    if ("layout/sent_message_list_item_0".equals(tag)) {
                        return new MessageItemBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for sent_message_list_item is invalid. Received: ", tag));
                case 26:
                    if ("layout/threads_fragment_0".equals(tag)) {
                        return new RefreshableListBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for threads_fragment is invalid. Received: ", tag));
                case 27:
                    if ("layout/unread_separator_list_item_0".equals(tag)) {
                        return new SimpleTextBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for unread_separator_list_item is invalid. Received: ", tag));
            }
        } else {
            // A view that reaches a known case but has no tag is rejected with a RuntimeException.
            // An unknown key returns null before this check, so an untagged view with an unknown
            // key does not throw.
            throw new RuntimeException("view must have a tag");
        }
        // Every value in layoutIds is between 1 and 27, and each of those cases returns or throws.
        // This return is reached only if a value outside that range is put into the shared map.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewArr, int i) {
        // This overload builds no binding on any path. It returns null or throws, and it checks
        // the tag of the first view only.
        int length = viewArr.length;
        // The checks are evaluated left to right, which makes them safe on an empty array. With
        // length 0, viewArr[0] is never touched and null is returned. With a known key and an
        // untagged first view, it throws the same RuntimeException as the single-view overload.
        if (length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }
}
