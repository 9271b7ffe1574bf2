/*
 * Binds an AssessmentUI to an expandable card row and keeps the row's expand label in step with
 * the instruction text. The constructor makes the instruction text and the size label call
 * resetTitle on click, which toggles the instructions and rewrites the label. bind dereferences
 * the assessment, so it must not be null. It pushes the model into the binding, sets the header
 * from the submission status, formats the points and question-count lines and shows the overdue
 * chip. It ends with executePendingBindings so the views update before it returns.
 */
package app.assignments;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.y0_2;

import app.databinding2.AttachmentCardBinding;
import app.databinding2.ExpandableCardBinding;
import app.recycler.LifecycleViewHolder;
import app.brivonor.MultiCaseLambda;
import assignments2.AssessmentUI;
import assignments2.AssignmentStatus;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class PointsViewHolder extends LifecycleViewHolder {
    public final AssignmentsAdapter adapter;

    public final ExpandableCardBinding binding;

    public PointsViewHolder(AssignmentsAdapter assignmentsAdapter, ExpandableCardBinding expandableCardBinding) {
        super(expandableCardBinding);
        this.adapter = assignmentsAdapter;
        this.binding = expandableCardBinding;
        expandableCardBinding.expandableText.setOnClickListener(
                new ResetOnClickListener(this, 0));
        expandableCardBinding.size.setOnClickListener(
                new ResetOnClickListener(this, 1));
    }

    public final void bind(AssessmentUI assessmentUI) {
        String headerText;
        boolean showLabel = false;
        AttachmentCardBinding attachmentCardBinding = (AttachmentCardBinding) this.binding;
        attachmentCardBinding.mViewState = assessmentUI;
        // Sets bit 1 of the binding's dirty flags while holding the binding's monitor, then raises
        // property change 21 and calls invalidateAll, which marks every binding expression for
        // re-evaluation.
        synchronized (attachmentCardBinding) {
            attachmentCardBinding.mDirtyFlags |= 1;
        }
        attachmentCardBinding.notifyPropertyChanged(21);
        attachmentCardBinding.invalidateAll();
        this.binding.expandableText.applyExpandableText(assessmentUI.instructions, true, true, false, new
                MultiCaseLambda(this, 2));
        TextView textView = this.binding.size;
        // The label is chosen the same way as in resetTitle but without toggling, so a freshly
        // bound row shows 2132018146 only when the text applied above is expanded, and 2132018147
        // otherwise.
        String label = this.itemView.getContext().getString(2132018146);
        if (!this.binding.expandableText.collapsed) {
            showLabel = true;
        }
        if (!showLabel) {
            label = null;
        }
        String fallbackLabel = this.itemView.getContext().getString(2132018147);
        if (label == null) {
            label = fallbackLabel;
        }
        textView.setText(label);
        TextView headerView = this.binding.header;
        AssignmentStatus assignmentStatus = assessmentUI.submissionStatus;
        // getClass() is called only so that a null status throws NullPointerException here.
        assignmentStatus.getClass();
        // The status picks the header: GRADED uses gradedOn, TURNED_IN uses submittedOn, and any
        // other status shows the due date, where dueOn first goes through y0_2.E0.
        if (assignmentStatus == AssignmentStatus.GRADED) {
            headerText = this.binding.getRoot().getResources().getString(R.string.assessment_graded_on,
                    y0_2.x(assessmentUI.gradedOn),
                    y0_2.F(assessmentUI.gradedOn)
            );
        } else {
            AssignmentStatus currentStatus = assessmentUI.submissionStatus;
            currentStatus.getClass();
            if (currentStatus == AssignmentStatus.TURNED_IN) {
                headerText = this.binding.getRoot().getResources().getString(R.string.assessment_turned_in_on,
                        y0_2.x(assessmentUI.submittedOn),
                        y0_2.F(assessmentUI.submittedOn)
                );
            } else {
                headerText = this.binding.getRoot().getContext().getString(R.string.assignment_due_date,
                        y0_2.x(y0_2.E0(assessmentUI.dueOn)),
                        y0_2.F(y0_2.E0(assessmentUI.dueOn))
                );
            }
        }
        headerView.setText(headerText);
        MaterialTextView maxPointsView = this.binding.subtitle;
        AssignmentsAdapter assignmentsAdapter = this.adapter;
        Intrinsics.checkNotNullExpressionValue(maxPointsView, "tvMaxPoints");
        assignmentsAdapter.getClass();
        SpannableStringBuilder maxPointsBuilder = new SpannableStringBuilder();
        // An empty maxPoints string leaves the builder empty, so the view is cleared; otherwise
        // maxPoints must parse as an integer, because parseInt throws NumberFormatException on a
        // value such as "10.5".
        if (assessmentUI.maxPoints.length() > 0) {
            AssignmentStatus pointsStatus = assessmentUI.submissionStatus;
            pointsStatus.getClass();
            boolean isGraded = false;
            if (pointsStatus == AssignmentStatus.GRADED) {
                isGraded = true;
            }
            String grade = assessmentUI.grade;
            // A graded row puts the grade and a slash first: grade "8" with maxPoints "10" starts
            // the text with "8/", followed by the quantity string chosen for 10.
            if (isGraded) {
                maxPointsBuilder.append(grade).append("/");
            }
            maxPointsBuilder.append(maxPointsView.getResources().
                    getQuantityString(2131886085, Integer.parseInt
                            (assessmentUI.maxPoints), assessmentUI.maxPoints)
            );
            // A bold StyleSpan runs from 0 to the end of the grade when graded, e.g. length 1 for
            // "8", and otherwise over as many characters as maxPoints has, e.g. 2 for "10"; 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            maxPointsBuilder.setSpan(
                    new StyleSpan(1), 0,
                    pointsStatus == AssignmentStatus.GRADED ?
                            grade.length() : assessmentUI.maxPoints.length(),
                    33
            );
        }
        String maxPointsText = maxPointsBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(maxPointsText, "toString(...)");
        maxPointsView.setText(maxPointsText);
        MaterialTextView questionCountView = this.binding.summary;
        AssignmentsAdapter questionAdapter = this.adapter;
        Intrinsics.checkNotNullExpressionValue(questionCountView, "tvQuestionCount");
        questionAdapter.getClass();
        SpannableStringBuilder questionCountBuilder = new SpannableStringBuilder();
        // This follows the same pattern as the points line: an empty questionCount clears the
        // view, and a value like "5" selects the quantity string for 5 with a span over its first
        // character.
        if (assessmentUI.questionCount.length() > 0) {
            questionCountBuilder.append(questionCountView.getResources().
                    getQuantityString(2131886086,
                            Integer.parseInt(assessmentUI.questionCount),
                            assessmentUI.questionCount)
            );
            questionCountBuilder.setSpan(new StyleSpan(1), 0,
                    assessmentUI.questionCount.length(), 33);
        }
        String questionCountText = questionCountBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(questionCountText, "toString(...)");
        questionCountView.setText(questionCountText);
        View view = this.binding.chip;
        int visibility = 8;
        // The chip is VISIBLE (0) only for overdue assessments and GONE (8) otherwise.
        if (assessmentUI.isOverdue) {
            visibility = 0;
        }
        view.setVisibility(visibility);
        this.binding.name.setText(assessmentUI.createdAt);
        this.binding.executePendingBindings();
    }

    /**
     * Toggles the instruction text first so that the collapsed flag read afterwards gives the new
     * state, then sets the size label from it.
     */
    public final void resetTitle() {
        String text;
        ExpandableCardBinding expandableCardBinding = this.binding;
        expandableCardBinding.expandableText.toggleExpansion();
        TextView textView = expandableCardBinding.size;
        boolean showLabel = false;
        String label = this.itemView.getContext().getString(2132018146);
        if (!expandableCardBinding.expandableText.collapsed) {
            showLabel = true;
        }
        if (!showLabel) {
            label = null;
        }
        String fallbackLabel = this.itemView.getContext().getString(2132018147);
        if (label == null) {
            text = fallbackLabel;
        } else {
            text = label;
        }
        textView.setText(text);
    }
}
