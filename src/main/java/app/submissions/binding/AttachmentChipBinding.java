/*
 * Abstract data-binding holder that keeps typed references to the views of one submission history
 * entry, plus a model that a subclass reads when it binds. The concrete subclass resolves the
 * views and passes them in; this class only stores them and exposes them as final fields.
 */
package app.submissions.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feedback.model.SubmissionHistoryUI;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.google.android.material.chip.Chip;

public abstract class AttachmentChipBinding
        extends ViewDataBinding
{
    public static final int LAYOUT_VERSION = 0;

    public final ExpandableAttachmentList attachmentList;

    public final Chip chip;

    public final TextView dateView;

    public final ExpandableTextView descriptionView;

    public final ImageView imageView;

    public final TextView tvHistoryGrade;

    /**
     * Not final and not set by the constructor, so it stays null until assigned; the subclass then
     * binds empty values.
     */
    public SubmissionHistoryUI model;

    public final TextView statusView;

    public final TextView titleView;

    /**
     * The four text views are positional: title, date, grade and status, in that order, so a
     * caller that swaps them puts text in the wrong view.
     */
    public AttachmentChipBinding(Object obj, View view, Chip chip, ExpandableAttachmentList expandableAttachmentList, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, ExpandableTextView expandableTextView) {
        // Zero observable local fields, so nothing in this holder is watched for changes.
        super(obj, view, 0);
        this.chip = chip;
        this.attachmentList = expandableAttachmentList;
        this.imageView = imageView;
        this.titleView = textView;
        this.dateView = textView2;
        this.tvHistoryGrade = textView3;
        this.statusView = textView4;
        this.descriptionView = expandableTextView;
    }
}
