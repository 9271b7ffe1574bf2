/*
 * Holds the views of a recipient row and list, the bound RecipientUI, and several alias fields so
 * code written against different names reaches the same views. Its constructor reserves one
 * observable local field with ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.chat.ui.messages.thread.models.RecipientUI;

public abstract class RecipientsBaseBinding extends ViewDataBinding {
    /** Views under the names the recipient adapter reads. */
    public final ImageView ivAvatar;
    public final View staffSeparation;
    public final TextView tvParticipantRole;
    public final ImageView ivSelected;
    public static final int DEFAULT_VALUE;
    public final ImageView avatarView;
    public final ImageView avatarBadge;
    public final RecyclerView recipientList;
    public final View divider;
    public final TextView subtitleText;
    public final TextView nameText;
    public RecipientUI recipient;
    /**
     * The row's root ConstraintLayout, passed in by the subclass.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The tagged views under the names the row binding and the chat mapper use: the avatar [1], the
     * badge container [2] that marks a selected recipient, the profile name [3].
     */
    public final ImageView itemProfileAvatar;
    public final ImageView itemProfileBadgeContainer;
    public final TextView itemProfileName;
    public final TextView subtitleView;
    public final ImageView selectedIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecipientsBaseBinding(Object _bindingComponent, View _root, RecyclerView recipientList, ImageView avatarView, ImageView avatarBadge, ConstraintLayout rootLayout, View divider, TextView nameText, TextView subtitleText) {
        // One local field slot is reserved, so a subclass can observe one value.
        super(_bindingComponent, _root, 1);
        // Aliases: ivAvatar and itemProfileAvatar are avatarView; ivSelected,
        // itemProfileBadgeContainer and selectedIcon are avatarBadge; staffSeparation is divider;
        // tvParticipantRole, itemProfileName and subtitleView are subtitleText, not nameText.
        this.ivAvatar = avatarView;
        this.staffSeparation = divider;
        this.tvParticipantRole = subtitleText;
        this.ivSelected = avatarBadge;

        this.recipientList = recipientList;
        this.avatarView = avatarView;
        this.avatarBadge = avatarBadge;
        this.rootLayout = rootLayout;
        this.divider = divider;
        // nameText is the only text view with no alias.
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.itemProfileAvatar = avatarView;
        this.itemProfileBadgeContainer = avatarBadge;
        this.itemProfileName = subtitleText;
        this.subtitleView = subtitleText;
        this.selectedIcon = avatarBadge;
    }

}
