/*
 * Row holder for an expandable item that pairs an attachment list with a description text. The
 * constructor attaches ActionClickListener instances of types 1 to 3 to the description, the
 * attachment list and the name text. Each of them calls resetExpandable, which toggles both parts
 * together and then sets the name text's label to match the description's new state.
 */
package app.assignments;

import android.widget.TextView;

import app.databinding2.ExpandableListBinding;
import app.recycler.LifecycleViewHolder;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandableViewHolder extends LifecycleViewHolder {
    public static final int defaultFlag = 0;

    public final AssignmentsAdapter adapter;

    public final ExpandableListBinding binding;

    public ExpandableViewHolder(AssignmentsAdapter assignmentsAdapter, ExpandableListBinding expandableListBinding) {
        super(expandableListBinding);
        this.adapter = assignmentsAdapter;
        this.binding = expandableListBinding;
        expandableListBinding.description.setOnClickListener(
                new ActionClickListener(this, 1));
        expandableListBinding.attachmentList.setOnClickListener(
                new ActionClickListener(this, 2));
        expandableListBinding.nameText.setOnClickListener(
                new ActionClickListener(this, 3));
    }

    public final void resetExpandable() {
        ExpandableListBinding expandableListBinding = this.binding;

        ExpandableAttachmentList expandableAttachmentList = expandableListBinding.attachmentList;
        Intrinsics.checkNotNullExpressionValue(expandableAttachmentList, "attachments");
        // Both toggles run before the label is chosen, so the collapsed flag read below already
        // reflects this click.
        ExpandableAttachmentList.toggleExpansion(expandableAttachmentList);
        ExpandableTextView expandableTextView = expandableListBinding.description;
        expandableTextView.toggleExpansion();
        String text;
        TextView textView = expandableListBinding.nameText;
        boolean showLabel = false;
        String label = itemView.getContext().getString(2132018146);
        // An expanded description makes nameText show string 2132018146, and a collapsed one makes
        // it show 2132018147.
        if (!expandableTextView.collapsed) {
            showLabel = true;
        }
        if (!showLabel) {
            label = null;
        }
        String fallbackLabel = itemView.getContext().getString(2132018147);
        if (label == null) {
            text = fallbackLabel;
        } else {
            text = label;
        }
        textView.setText(text);
    }
}
