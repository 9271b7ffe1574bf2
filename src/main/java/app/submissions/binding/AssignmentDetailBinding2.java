/*
 * Declares the views of the assignment detail layout as a data binding base class. A concrete
 * subclass maps the layout and passes each view to the constructor in a fixed argument order. The
 * constructor stores each view in a public final field, and screens read those fields directly.
 * The mutable viewModel field is what the subclass reads during its binding pass and click
 * handling. A second group of non-final fields for a graded submissions screen sits alongside
 * them, and the constructor leaves that group untouched.
 */
package app.submissions.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.submissions.SubmissionViewModel;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from a concrete subclass, which supplies the views and implements the
 * abstract binding methods.
 */
public abstract class AssignmentDetailBinding2 extends androidx.databinding.ViewDataBinding {
    public final FloatingActionButton addFab;
    public final ExpandableAttachmentList attachments;
    public final ImageView attachmentImage;
    public final RecyclerView attachmentsRecycler;
    public final Button cancelButton;
    public final SwipeableCardView cardView;
    public final Chip chip;
    public final TextView classroomView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView createdDateView;
    public final RecyclerView commentsRecycler;
    public final LinearLayout container;
    public final FloatingActionButton editFab;
    public final TextView fileRequiredView;
    public final Group group;
    public final ImageView headerImage;
    public final ExpandableTextView instructionsView;
    public final MaterialTextView labelView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialButton submitButton;
    public final TextView statisticsView;
    public final TextView teacherNameView;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    public final TextView dueDateView;
    public final ImageView avatarImage;
    /**
     * Left unset by the constructor. While it is null, the subclass binds null text and its click
     * handlers return without acting.
     */
    public SubmissionViewModel viewModel;
    /**
     * The graded submissions screen's views (GradedSubmissionsFragment), set by the binding of
     * graded_submissions_fragment: tabLayout and refreshLayout are its tabs and swipe refresh under
     * the names the fragment reads; the stats list with its header, count, expand button and
     * footer; the submissions container; and the status views.
     */
    public TabLayout tabLayout;
    /**
     * None of these fields is assigned in the constructor below, so on an assignment detail
     * binding each stays null unless code outside this class sets it.
     */
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView gradedRecyclerView;
    public View submissionsContainer;
    public View statsCount;
    public View statsHeader;
    public ImageView statsIcon;
    public TextView statsTitle;
    public TextView statsText;
    public ImageView statsExpandButton;
    public View statsFooter;
    public TextView statsDetail;
    public Button viewGradedButton;
    public ProgressBar status;
    public TextView statusText;

    /**
     * Arguments are matched by position, not by name. Several share a type (three RecyclerViews,
     * three ImageViews, seven TextViews, two FloatingActionButtons), so swapping two of the same
     * type still compiles but wires the wrong view.
     */
    public AssignmentDetailBinding2(Object obj, View view, Group group, ExpandableAttachmentList expandableAttachmentList, RecyclerView recyclerView, LinearLayout linearLayout, MaterialButton materialButton, Button button, Chip chip, ConstraintLayout constraintLayout, SwipeableCardView swipeableCardView, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, ImageView imageView, ImageView imageView2, ProgressBar progressBar, RecyclerView recyclerView2, RecyclerView recyclerView3, ImageView imageView3, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, MaterialToolbar materialToolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ExpandableTextView expandableTextView, MaterialTextView materialTextView, TextView textView7, TextView textView8) {
        // The final argument reserves one observer slot in the data binding base class; the
        // subclass uses it for the assignment LiveData.
        super(obj, view, 1);
        this.group = group;
        this.attachments = expandableAttachmentList;
        this.recyclerView = recyclerView;
        this.container = linearLayout;
        this.submitButton = materialButton;
        this.cancelButton = button;
        this.chip = chip;
        this.contentLayout = constraintLayout;
        this.cardView = swipeableCardView;
        this.addFab = floatingActionButton;
        this.editFab = floatingActionButton2;
        // The first ImageView argument becomes the teacher avatar; the attachment icon is the
        // second.
        this.avatarImage = imageView;
        this.attachmentImage = imageView2;
        this.progressBar = progressBar;
        this.attachmentsRecycler = recyclerView2;
        this.commentsRecycler = recyclerView3;
        this.headerImage = imageView3;
        this.swipeRefresh = swipeRefreshLayout;
        this.tabs = tabLayout;
        this.toolbar = materialToolbar;
        this.titleView = textView;
        this.createdDateView = textView2;
        this.dueDateView = textView3;
        this.fileRequiredView = textView4;
        this.classroomView = textView5;
        this.instructionsView = expandableTextView;
        this.labelView = materialTextView;
        this.teacherNameView = textView7;
        this.statisticsView = textView8;
    }
}
