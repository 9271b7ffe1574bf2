/*
 * Abstract holder for the views of one submission card: approve and reject buttons, an attachment
 * chip and list, an image, name, date, expandable text and a progress bar. It also carries the
 * submission being shown and the view model that handles the buttons. Callers assign both, and the
 * subclass reads them during a bind pass.
 */
package app.submissions.binding;

import app.submissions.SubmissionViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class SubmissionItemBinding3
        extends ViewDataBinding
{
    public static final int LAYOUT_VERSION = 0;
    public final MaterialButton approveButton;
    public final ExpandableAttachmentList attachmentList;
    public final MaterialCardView card;
    public final RelativeLayout container;
    public final TextView dateView;
    public final ExpandableTextView expandableText;
    public final ImageView imageView;
    public final TextView nameView;
    public final MaterialButton rejectButton;
    public final Chip chip;
    public final LinearProgressIndicator progressIndicator;
    /**
     * Null until assigned; the subclass then binds empty text and hides the attachment chip.
     */
    public SubmissionUI submission;
    /**
     * Null until assigned; the subclass then ignores button clicks and observes no action state.
     */
    public SubmissionViewModel viewModel;

    /**
     * Arguments are positional and differ from field order; the two buttons must come as approve,
     * then reject.
     */
    public SubmissionItemBinding3(Object obj, View view, Chip chip, ExpandableAttachmentList expandableAttachmentList, MaterialButton materialButton, MaterialButton materialButton2, RelativeLayout relativeLayout, MaterialCardView materialCardView, ImageView imageView, LinearProgressIndicator linearProgressIndicator, ExpandableTextView expandableTextView, TextView textView, TextView textView2) {
        // One observable local field slot is reserved; the subclass uses it for the view model's
        // action-state LiveData.
        super(obj, view, 1);
        this.chip = chip;
        this.attachmentList = expandableAttachmentList;
        this.approveButton = materialButton;
        this.rejectButton = materialButton2;
        this.container = relativeLayout;
        this.card = materialCardView;
        this.imageView = imageView;
        this.progressIndicator = linearProgressIndicator;
        this.expandableText = expandableTextView;
        this.dateView = textView;
        this.nameView = textView2;
    }
}
