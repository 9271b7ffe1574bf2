/*
 * Base binding for one submission row. It holds the row's views in public final fields plus two
 * variables: the SubmissionUI shown and the SubmissionViewModel that handles the row's taps. Each
 * setter stores its value and calls invalidateAll, which makes the subclass schedule a full
 * rebind. The one observer slot reserved here is used by the subclass for the view model's
 * navigation LiveData.
 */
package app.submissions.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.submissions.SubmissionViewModel;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class SubmissionItemBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final Chip chip;
    public final ExpandableAttachmentList attachments;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final RelativeLayout containerLayout;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final ImageView thumbnailView;
    public final LinearProgressIndicator progressBar;
    public final ExpandableTextView descriptionView;
    public final TextView dateView;
    public final TextView titleView;
    /**
     * Null until setSubmission runs. Until then the subclass binds null text and passes null to
     * the view model's click callbacks.
     */
    public SubmissionUI submission;
    public SubmissionViewModel viewModel;

    /**
     * Views arrive by position, and the two MaterialButtons and two TextViews are easy to swap. In
     * the subclass's mapping the card view is the row's root.
     */
    public SubmissionItemBinding2(Object obj, View view, Chip chip, ExpandableAttachmentList expandableAttachmentList, MaterialButton materialButton, MaterialButton materialButton2, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, MaterialCardView materialCardView, ImageView imageView, LinearProgressIndicator linearProgressIndicator, ExpandableTextView expandableTextView, TextView textView, TextView textView2) {
        super(obj, view, 1);
        this.chip = chip;
        this.attachments = expandableAttachmentList;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.containerLayout = relativeLayout;
        this.rootLayout = constraintLayout;
        this.cardView = materialCardView;
        this.thumbnailView = imageView;
        this.progressBar = linearProgressIndicator;
        this.descriptionView = expandableTextView;
        this.dateView = textView;
        this.titleView = textView2;
    }

    /** Read by the adapters before inflating (an unused marker, as NONE). */
    public static final int INIT_MARKER = 0;

    /** Sets the row's submission and rebinds the row. */
    public void setSubmission(SubmissionUI submission) {
        this.submission = submission;
        // Calls invalidateAll rather than marking one bit, so a single setter call rebinds every
        // view and reattaches the listeners in the subclass.
        invalidateAll();
    }

    /** Sets the view model that receives the row's clicks and rebinds the row. */
    public void setViewModel(SubmissionViewModel viewModel) {
        // The subclass's click handling reads this field at tap time, so replacing it redirects
        // later taps without new listeners.
        this.viewModel = viewModel;
        invalidateAll();
    }
}
