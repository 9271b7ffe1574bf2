/*
 * Declares the views of a list row with an image, three texts, a relative time and a badge for
 * data binding. The badge is stored as both badgeView and unreadMessagesView; that assignment
 * compiles only because BadgeView is a TextView subtype, so both names give the same object.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.BadgeView;
import com.branelor.core.ui.customviews.TimeAgo;

public abstract class ItemTimeAgoBinding extends androidx.databinding.ViewDataBinding {
    /** The unread-count badge under the name the threads adapter reads. */
    public final TextView unreadMessagesView;
    public static final int NO_ID = 0;
    public static final int DEFAULT_VALUE = 0;
    public final BadgeView badgeView;
    public final TextView dateView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TimeAgo timeAgoView;
    public final ConstraintLayout rootLayout;

    /**
     * 0 tells ViewDataBinding there are no observable local fields.
     */
    public ItemTimeAgoBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TimeAgo timeAgo, BadgeView badgeView2) {
        super(bindingComponent, view, 0);
        this.unreadMessagesView = badgeView2;
        this.rootLayout = constraintLayout;
        this.imageView = imageView2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.dateView = textView3;
        this.timeAgoView = timeAgo;
        this.badgeView = badgeView2;
    }
}
