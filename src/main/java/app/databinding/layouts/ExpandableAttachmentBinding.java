/*
 * Abstract data-binding base for an expandable attachment card, keeping final references to the
 * card's views in the order the subclass constructor passes them, plus mutable listener,
 * selectedIndex and viewModel values for bindings to read. The subclass supplies
 * onSelectedIndexChanged and uses the three observable slots reserved here. Two extra fields
 * expose views already held under other names.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.approval.LiveFeedViewModel;

import app.livefeed.LiveFeedUI;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ExpandableAttachmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VIEW_INDEX;
    public final FloatingActionButton addFab;
    public final ExpandableAttachmentList attachmentList;
    public final MaterialButton collapseButton;
    public final ConstraintLayout rootLayout;
    public final MaterialButton dismissButton;
    public final TextView titleText;
    public final LinearLayout container;
    public final ExpandableTextView descriptionText;
    public final MaterialButton expandButton;
    public final Group expandedGroup;
    public final Group collapsedGroup;
    public final View spacerView;
    public final ImageView chevronIcon;
    public final View dividerView;
    public final RecyclerView listRecycler;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final SwipeableCardView card;
    public final FloatingActionButton shareFab;
    public LiveFeedUI listener;
    /**
     * Boxed, so it can be null.
     */
    public Integer selectedIndex;
    public final ImageView thumbnail;
    public final TextView subtitleText;
    public LiveFeedViewModel viewModel;

    static {
        DEFAULT_VIEW_INDEX = 0;
    }

    /**
     * Parameters arrive in a different order from the field declarations, e.g. the third button
     * becomes dismissButton and the two Group parameters become expandedGroup then collapsedGroup,
     * so a subclass must pass views in this exact order.
     */
    public ExpandableAttachmentBinding(Object obj, View view, ExpandableAttachmentList expandableAttachmentList, RecyclerView recyclerView, LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2, ImageView imageView, MaterialButton materialButton3, ConstraintLayout constraintLayout, SwipeableCardView swipeableCardView, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, Group group, Group group2, ImageView imageView2, View view2, View view3, RecyclerView recyclerView2, ImageView imageView3, TextView textView, TextView textView2, ExpandableTextView expandableTextView) {
        // 3 is the number of observable slots the subclass may register.
        super(obj, view, 3);
        this.attachmentList = expandableAttachmentList;
        this.recyclerView = recyclerView;
        this.container = linearLayout;
        this.expandButton = materialButton;
        this.collapseButton = materialButton2;
        this.chevronIcon = imageView;
        this.dismissButton = materialButton3;
        this.rootLayout = constraintLayout;
        this.card = swipeableCardView;
        this.addFab = floatingActionButton;
        this.shareFab = floatingActionButton2;
        this.expandedGroup = group;
        this.collapsedGroup = group2;
        this.thumbnail = imageView2;
        this.dividerView = view2;
        this.spacerView = view3;
        this.listRecycler = recyclerView2;
        this.iconView = imageView3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.descriptionText = expandableTextView;
        // actionButton is the same object as dismissButton and secondaryFab the same as addFab, so
        // any change made through one name shows through the other.
        this.actionButton = materialButton3;
        this.secondaryFab = floatingActionButton;
    }

    /**
     * The post card's tagged button and fab (bindings 8 and 12) under the names PostCardBinding binds
     * the post actions to.
     */
    public final MaterialButton actionButton;
    public final FloatingActionButton secondaryFab;

    /**
     * Receives the new index, possibly null because it is boxed; the response is left to the
     * subclass.
     */
    public abstract void onSelectedIndexChanged(Integer num);
}
