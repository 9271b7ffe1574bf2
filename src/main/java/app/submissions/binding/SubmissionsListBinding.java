/*
 * Abstract holder for a submissions screen's views: toolbar, tabs, three lists, a refresh layout,
 * a loading bar, two floating buttons, a swipeable card, an attachment list and many labels. It
 * also holds the view model that a subclass binds against. The constructor only stores each
 * positional argument in a named field; it reads nothing from the views and sets no listeners.
 */
package app.submissions.binding;

import app.submissions.SubmissionViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SubmissionsListBinding
        extends ViewDataBinding
{
    public final ExpandableAttachmentList attachmentList;
    public final ImageView backgroundImage;
    public final FloatingActionButton addButton;
    public final TextView titleText;
    public final FloatingActionButton filterButton;
    public final RecyclerView recyclerView;
    public final TextView countText;
    public final ConstraintLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView emptyIcon;
    public final TextView messageText;
    public final TextView emptyText;
    public final RecyclerView pendingList;
    public final MaterialButton retryButton;
    public final TabLayout tabs;
    public final ExpandableTextView descriptionText;
    public final TextView headerText;
    public final SwipeableCardView swipeCard;
    public final ProgressBar loadingBar;
    public final TextView statusText;
    public final TextView footerText;
    public final ImageView closeIcon;
    public final LinearLayout footer;
    public final MaterialToolbar toolbar;
    public final RecyclerView completedList;
    public final TextView subtitleText;
    /**
     * Null until a caller assigns it; it is not passed through the constructor.
     */
    public SubmissionViewModel viewModel;

    /**
     * Arguments are grouped by type, not by field order, so passing two of the same type out of
     * order swaps views silently; for example, the three RecyclerViews become recyclerView,
     * pendingList and completedList, in that order.
     */
    public SubmissionsListBinding(Object obj, View view, ExpandableAttachmentList expandableAttachmentList, RecyclerView recyclerView, LinearLayout linearLayout, MaterialButton materialButton, ConstraintLayout constraintLayout, SwipeableCardView swipeableCardView, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, ImageView imageView, ImageView imageView2, ProgressBar progressBar, RecyclerView recyclerView2, RecyclerView recyclerView3, ImageView imageView3, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, MaterialToolbar materialToolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ExpandableTextView expandableTextView, MaterialTextView materialTextView, TextView textView6, TextView textView7) {
        // Reserves one observable local field for the subclass to register.
        super(obj, view, 1);
        this.attachmentList = expandableAttachmentList;
        this.recyclerView = recyclerView;
        // The LinearLayout, third in the argument list, is stored as footer.
        this.footer = linearLayout;
        this.retryButton = materialButton;
        this.contentLayout = constraintLayout;
        this.swipeCard = swipeableCardView;
        // The first floating button becomes addButton and the second becomes filterButton.
        this.addButton = floatingActionButton;
        this.filterButton = floatingActionButton2;
        // The first two ImageViews become backgroundImage and closeIcon; the third, which comes
        // after the lists, becomes emptyIcon.
        this.backgroundImage = imageView;
        this.closeIcon = imageView2;
        this.loadingBar = progressBar;
        this.pendingList = recyclerView2;
        this.completedList = recyclerView3;
        this.emptyIcon = imageView3;
        this.refreshLayout = swipeRefreshLayout;
        this.tabs = tabLayout;
        this.toolbar = materialToolbar;
        // The first five plain TextViews map in order to header, subtitle, count, status and
        // message text.
        this.headerText = textView;
        this.subtitleText = textView2;
        this.countText = textView3;
        this.statusText = textView4;
        this.messageText = textView5;
        this.descriptionText = expandableTextView;
        // The single MaterialTextView argument is stored in the TextView field titleText; the two
        // plain TextViews after it become footerText and emptyText.
        this.titleText = materialTextView;
        this.footerText = textView6;
        this.emptyText = textView7;
    }
}
