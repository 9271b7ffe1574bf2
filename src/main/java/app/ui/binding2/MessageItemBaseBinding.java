/*
 * Holds the views of one message row, from avatar, name and timestamp to content card, attachment
 * list and retry button, plus the MessageUI the generated subclass binds from. Two views have a
 * second name: the divider is also broadcastDivider and imageCard is also messageCard, so code
 * using either name reaches the same view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.chat.ui.messages.thread.models.MessageUI;
import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MessageItemBaseBinding extends ViewDataBinding {
    /** The divider under the name the thread adapter reads. */
    public final View broadcastDivider;
    /** The content card (shown when the message has content) under the name the thread adapter restyles. */
    public final CardView messageCard;
    /**
     * Always 0, set in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final RecyclerView attachmentList;
    public final CardView imageCard;
    public final View divider;
    public final CardView attachmentCard;
    public final ImageView imageView;
    public final AppCompatTextView contentText;
    public final ImageView fileIcon;
    public final MaterialButton retryButton;
    public final TextView fullNameText;
    public final ImageView avatarView;
    public final LinearLayout recipientsLayout;
    public final TimeAgo timeAgo;
    public final TextView timeLabel;
    public final AppCompatTextView senderName;
    public final AppCompatTextView fileName;
    public final MaterialTextView statusText;
    public final ImageView thumbnailView;
    /**
     * The message a rebind reads; the subclass replaces it with its pending item when one is set.
     */
    public MessageUI message;

    static {
        DEFAULT_VALUE = 0;
    }

    public MessageItemBaseBinding(Object _bindingComponent, View _root, MaterialButton retryButton, AppCompatTextView senderName, View divider, TextView timeLabel, ImageView avatarView, AppCompatTextView contentText, CardView imageCard, ImageView fileIcon, ImageView imageView, ImageView thumbnailView, AppCompatTextView fileName, CardView attachmentCard, RecyclerView attachmentList, TimeAgo timeAgo, LinearLayout recipientsLayout, MaterialTextView statusText, TextView fullNameText) {
        // No observable fields are registered, so rebinds come only from explicit invalidation.
        super(_bindingComponent, _root, 0);
        // Each alias points at the same object as its counterpart assigned below.
        this.broadcastDivider = divider;
        this.messageCard = imageCard;

        // Parameter order differs from field declaration order; the subclass passes views by
        // position, so reordering parameters would swap views of the same type.
        this.retryButton = retryButton;
        this.senderName = senderName;
        this.divider = divider;
        this.timeLabel = timeLabel;
        this.avatarView = avatarView;
        this.contentText = contentText;
        this.imageCard = imageCard;
        this.fileIcon = fileIcon;
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
        this.fileName = fileName;
        this.attachmentCard = attachmentCard;
        this.attachmentList = attachmentList;
        this.timeAgo = timeAgo;
        this.recipientsLayout = recipientsLayout;
        this.statusText = statusText;
        this.fullNameText = fullNameText;
    }

}
