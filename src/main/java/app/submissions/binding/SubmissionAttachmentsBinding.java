/*
 * Holds the views of a submission attachments layout. The constructor takes each view in a fixed
 * order and stores it in a public final field. The zero passed to the base class reserves no
 * observer slots, so no LiveData change makes this binding rebind.
 */
package app.submissions.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class SubmissionAttachmentsBinding extends androidx.databinding.ViewDataBinding {
    public final ExpandableAttachmentList attachmentsList;
    public final MaterialButton button;
    public final AppCompatTextView headerView;
    public final TextView emptyView;
    public final ExpandableTextView descriptionView;
    public final AppCompatTextView footerView;
    public final MaterialToolbar toolbar;

    /**
     * Argument order differs from field order: the toolbar comes third, before the header text, so
     * callers must follow the parameter list.
     */
    public SubmissionAttachmentsBinding(Object obj, View view, ExpandableAttachmentList expandableAttachmentList, MaterialButton materialButton, MaterialToolbar materialToolbar, AppCompatTextView appCompatTextView, TextView textView, ExpandableTextView expandableTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.attachmentsList = expandableAttachmentList;
        this.button = materialButton;
        this.toolbar = materialToolbar;
        this.headerView = appCompatTextView;
        this.emptyView = textView;
        this.descriptionView = expandableTextView;
        this.footerView = appCompatTextView2;
    }
}
