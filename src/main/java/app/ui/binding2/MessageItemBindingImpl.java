/*
 * Binds one message row: it reads the message's type, attachments, creator, timestamp and content,
 * then toggles the broadcast-only views, the content card and the attachment list and fills the
 * avatar, name and time. The adapter side can hand in a new item through mItem and extra dirty
 * bits through mDirtyFlags; executeBindings merges both with its own flags under the lock before
 * binding. Only bits in mask 0x9 lead to any view change.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.attachments.AttachmentUi;
import app.messages.model.MessageType;
import app.binding.ViewBindings;

import com.branelor.chat.ui.messages.thread.models.MessageUI;
import com.branelor.chat.ui.messages.thread.models.RecipientUI;
import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.common.util.TextBindingAdapters;

public final class MessageItemBindingImpl extends MessageItemBaseBinding {

    /**
     * Ids for slots 9 to 17; slots 1 to 8 and the root slot 0 are found through layout tags and
     * cleared in the constructor.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Bit 0x8 is the full rebind set by invalidateAll; 0x9 is the only mask a pass tests.
     */
    public long dirtyFlags = -1L;

    /** The message as the thread adapter sets it before requesting a rebind; the next rebind binds it. */
    public MessageUI mItem;

    /** Dirty bits the thread adapter sets; the next rebind takes them in. */
    public long mDirtyFlags;

    static {
        viewIdIndex.put(2131362928, 9);
        viewIdIndex.put(2131362875, 10);
        viewIdIndex.put(2131362541, 11);
        viewIdIndex.put(2131362652, 12);
        viewIdIndex.put(2131362034, 13);
        viewIdIndex.put(2131362056, 14);
        viewIdIndex.put(2131363418, 15);
        viewIdIndex.put(2131363356, 16);
        viewIdIndex.put(2131362008, 17);
    }

    public MessageItemBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, viewIdIndex));
    }

    /**
     * Slot indices must line up with the base constructor's positional parameters.
     */
    private MessageItemBindingImpl(View root, Object[] bindings) {
        super(null, root
                , (MaterialButton) bindings[17]
                , (AppCompatTextView) bindings[13]
                , (View) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
                , (AppCompatTextView) bindings[14]
                , (CardView) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[2]
                , (ImageView) bindings[12]
                , (AppCompatTextView) bindings[10]
                , (CardView) bindings[9]
                , (RecyclerView) bindings[3]
                , (TimeAgo) bindings[8]
                , (LinearLayout) bindings[16]
                , (MaterialTextView) bindings[15]
                , (TextView) bindings[1]
        );
        this.attachmentList.setTag(null);
        this.divider.setTag(null);
        this.timeLabel.setTag(null);
        this.avatarView.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeAgo.setTag(null);
        this.fullNameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds whatever message is set by then.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Both flag words are read and zeroed together, so bits from either source are consumed
        // exactly once.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags |= this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null mItem keeps the previously bound message rather than clearing it.
        if (this.mItem != null) {
            this.message = this.mItem;
        }
        MessageUI message = this.message;
        // Example: after invalidateAll, 0x8 & 0x9 = 0x8, so every value is recomputed and every
        // view below rewritten.
        long messageDirty = dirtyFlags & 0x9L;
        boolean messageMessageTypeMESSAGETYPEBROADCAST = false;
        String messageContentTrim = null;
        String messageCreatedAt;
        String messageCreatedByFullName;
        int messageCreatedByPlaceHolderBackgroundColor;
        int messageCreatedByPlaceHolderFontColor;
        boolean hasAttachments;
        boolean hasContent;
        String messageCreatedByAvatarUrl;

        if (messageDirty != 0L) {
                MessageType messageMessageType;
                List<AttachmentUi> messageMessageAttachments;
                RecipientUI messageCreatedBy;
                String messageContent;
                // With a null message every input is null, which below gives not-broadcast,
                // hasAttachments true, hasContent true and placeholder colours 0.
                if (message != null) {
                    messageMessageType = message.getMessageType();
                    messageMessageAttachments = message.getMessageAttachments();
                    messageCreatedBy = message.getCreatedBy();
                    messageCreatedAt = message.getCreatedAt();
                    messageContent = message.getContent();
                } else {
                    messageContent = null;
                    messageMessageType = null;
                    messageMessageAttachments = null;
                    messageCreatedBy = null;
                    messageCreatedAt = null;
                }

                // Enum constants compare by identity; a null type is not broadcast.
                messageMessageTypeMESSAGETYPEBROADCAST = (messageMessageType) == (MessageType.MESSAGE_TYPE_BROADCAST);

                // A null attachment list counts as not empty, so hasAttachments comes out true.
                boolean messageMessageAttachmentsEmpty = messageMessageAttachments != null ? messageMessageAttachments.isEmpty() : false;
                if (messageCreatedBy != null) {
                    messageCreatedByFullName = messageCreatedBy.getFullName();
                    messageCreatedByAvatarUrl = messageCreatedBy.getAvatarUrl();
                    messageCreatedByPlaceHolderBackgroundColor = messageCreatedBy.getPlaceHolderBackgroundColor();
                    messageCreatedByPlaceHolderFontColor = messageCreatedBy.getPlaceHolderFontColor();
                } else {
                    messageCreatedByPlaceHolderFontColor = 0;
                    messageCreatedByPlaceHolderBackgroundColor = 0;
                    messageCreatedByFullName = null;
                    messageCreatedByAvatarUrl = null;
                }
                // Example: content "  hi " trims to "hi", so hasContent is true; "   " trims to ""
                // and hides the card.
                if (messageContent != null) {
                    messageContentTrim = messageContent.trim();
                }
                hasAttachments = !messageMessageAttachmentsEmpty;

                boolean messageContentTrimIsEmpty = false;
                if (messageContentTrim != null) {
                    messageContentTrimIsEmpty = messageContentTrim.isEmpty();
                }
                hasContent = !messageContentTrimIsEmpty;
        } else {
            // These defaults are never shown, because the view writes below use the same
            // messageDirty test.
            hasContent = false;
            messageCreatedByPlaceHolderFontColor = 0;
            messageCreatedByPlaceHolderBackgroundColor = 0;
            messageCreatedAt = null;
            messageCreatedByFullName = null;
            messageCreatedByAvatarUrl = null;
            hasAttachments = false;
        }

        if (messageDirty != 0L) {
            // Divider, time label and avatar appear only for broadcast messages.
            ViewBindings.setVisibleIf(this.divider, messageMessageTypeMESSAGETYPEBROADCAST);
            ViewBindings.setVisibleIf(this.timeLabel, messageMessageTypeMESSAGETYPEBROADCAST);
            ViewBindings.setVisibleIf(this.avatarView, messageMessageTypeMESSAGETYPEBROADCAST);
            // imageCard is the view the base also calls messageCard.
            ViewBindings.setVisibleIf(this.imageCard, hasContent);
            // Passes the creator's avatar URL, name and placeholder colours; without a creator the
            // colours are 0.
            ViewBindings.loadImageOrInitials(this.imageView, messageCreatedByAvatarUrl, messageCreatedByFullName, null, null, messageCreatedByPlaceHolderBackgroundColor, messageCreatedByPlaceHolderFontColor);
            ViewBindings.setVisibleIf(this.attachmentList, hasAttachments);
            TextBindingAdapters.setText(this.timeAgo, messageCreatedAt);
            TextBindingAdapters.setText(this.fullNameText, messageCreatedByFullName);
            // setContentDescription needs API 4; below that the descriptions are skipped but text
            // and images still bind.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(messageCreatedByFullName);

                this.timeAgo.setContentDescription(messageCreatedAt);

                this.fullNameText.setContentDescription(messageCreatedByFullName);

            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
