/*
 * Declares the views of a list row with a badge, several images, texts and a relative time for
 * data binding, assigning each once in the constructor. The first TextView argument is stored
 * twice, as titleView and unreadMessagesView, so writes through either name reach the one view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.BadgeView;
import com.branelor.core.ui.customviews.TimeAgo;

public abstract class ItemBadgeTimeBinding extends androidx.databinding.ViewDataBinding {
    /** The last message's text (tv_last_message) under the name the threads adapter's group rows write it to. */
    public final TextView unreadMessagesView;
    public static final int NO_ID = 0;
    public static final int DEFAULT_VALUE = 0;
    public final BadgeView badgeView;
    public final TextView dateView;
    public final AppCompatImageView iconView;
    public final ImageView leadingImage;
    public final TextView subtitleView;
    public final ImageView actionImage;
    public final TextView titleView;
    public final TimeAgo timeAgoView;
    public final ImageView trailingImage;
    public final ImageView statusImage;
    public final ConstraintLayout rootLayout;

    /**
     * Four ImageView parameters share one type, so swapping two of them still compiles but binds
     * the wrong images; 0 tells ViewDataBinding there are no observable local fields.
     */
    public ItemBadgeTimeBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, TimeAgo timeAgo, TextView textView3, BadgeView badgeView) {
        super(bindingComponent, view, 0);
        this.unreadMessagesView = textView;
        this.rootLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.leadingImage = imageView;
        this.trailingImage = imageView2;
        this.statusImage = imageView3;
        this.actionImage = imageView4;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.timeAgoView = timeAgo;
        this.dateView = textView3;
        this.badgeView = badgeView;
    }
}
