/*
 * Shows submission rows in a RecyclerView list and sets each row's grade badge (tvGrade) and label
 * (gradeView) from the submission's status, turned-in flag and grade. onCreateViewHolder inflates
 * submission_item and gives the layout the view model. onBindViewHolder sets the submission on the
 * binding and then picks exactly one of four states: published, turned in without a grade, graded,
 * or assigned. The points are shown against the assignment's maximum, which is read at bind time
 * from the view model's assignmentState, so a null assignment there shows a maximum of 0.
 */
package app.submissions;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DateTimeFormatKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.submissions.binding.SubmissionItemBinding;
import kotlin.jvm.internal.Intrinsics;

import com.branelor.thrillshare.submissions.list.models.AssignmentUI;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

import java.util.Arrays;

public final class SubmissionAdapter extends ListAdapter {
    public final SubmissionViewModel viewModel;

    public SubmissionAdapter(SubmissionViewModel submissionViewModel) {
        // Rows are diffed with the callback that AssignmentAdapter exposes.
        super(AssignmentAdapter.DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(submissionViewModel, "viewModel");
        this.viewModel = submissionViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubmissionViewHolder2 submissionViewHolder2 = (SubmissionViewHolder2) viewHolder;
        Intrinsics.checkNotNullParameter(submissionViewHolder2, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        SubmissionUI submissionUI = (SubmissionUI) item;
        SubmissionItemBinding submissionItemBinding2 = submissionViewHolder2.binding;
        // Set first so the layout's own bindings update whichever branch runs below.
        submissionItemBinding2.setSubmission(submissionUI);
        // Published status takes priority over every other field: a published submission gets the
        // point badge and the published label whether or not it was turned in.
        if (Intrinsics.areEqual(submissionUI.getStatus(), "ASSIGNMENT_SUBMISSION_STATUS_PUBLISHED")) {
            SubmissionItemBinding submissionItemBinding = submissionViewHolder2.binding;
            // Each branch sets visibility explicitly because holders are recycled, and a badge
            // hidden by the assigned case must be shown again here.
            submissionItemBinding.tvGrade.setVisibility(0);
            TextView textView = submissionItemBinding.tvGrade;
            Intrinsics.checkNotNullExpressionValue(textView, "tvGrade");
            textView.setBackground(DateTimeFormatKt.createBackgroundDrawable(2131099782, textView));
            submissionItemBinding.gradeView.setTextColor(submissionItemBinding.getRoot().getContext().getColor(R.color.griffin));
            SubmissionItemBinding submissionItemBinding3 = submissionViewHolder2.binding;
            TextView textView2 = submissionItemBinding3.tvGrade;
            String string = submissionItemBinding3.getRoot().getContext().getString(R.string.submission_point_space);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Object[] objArr = new Object[2];
            objArr[0] = submissionUI.getGrade();
            AssignmentUI assignmentUI = (AssignmentUI) submissionViewHolder2.adapter.viewModel.assignmentState.getValue();
            // A null assignment gives a maximum of 0 rather than failing. For example, grade "7"
            // with maxPoints 10 formats the string with the arguments "7" and 10.
            objArr[1] = util.Nulls.orZero(assignmentUI != null ? Integer.valueOf(assignmentUI.getMaxPoints()) : null);
            textView2.setText(String.format(string, Arrays.copyOf(objArr, 2)));
            SubmissionItemBinding submissionItemBinding12 = submissionViewHolder2.binding;
            submissionItemBinding12.gradeView.setText(submissionItemBinding12.getRoot().getContext().getString(R.string.submission_published_grade_label));
            return;
        }
        // Turned in but not yet graded: both views show the turned-in label, and the label text is
        // coloured banana.
        if (submissionUI.getTurnedIn() && submissionUI.getGrade().length() == 0) {
            SubmissionItemBinding submissionItemBinding4 = submissionViewHolder2.binding;
            submissionItemBinding4.tvGrade.setVisibility(0);
            TextView textView3 = submissionItemBinding4.tvGrade;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvGrade");
            textView3.setBackground(DateTimeFormatKt.createBackgroundDrawable(2131099787, textView3));
            submissionItemBinding4.gradeView.setTextColor(submissionItemBinding4.getRoot().getContext().getColor(R.color.banana));
            SubmissionItemBinding submissionItemBinding6 = submissionViewHolder2.binding;
            submissionItemBinding6.tvGrade.setText(submissionItemBinding6.getRoot().getContext().getString(R.string.submission_turned_in_grade_label));
            submissionItemBinding6.gradeView.setText(submissionItemBinding6.getRoot().getContext().getString(R.string.submission_turned_in_grade_label));
            return;
        }
        // With a non-empty grade this test is false, so any unpublished submission that has a
        // grade reaches the graded case below whether or not it was turned in. For example,
        // turnedIn false with grade "8" skips straight to it.
        if ((submissionUI.getTurnedIn() || submissionUI.getGrade().length() <= 0) && (!submissionUI.getTurnedIn() || submissionUI.getGrade().length() <= 0)) {
            if (!submissionUI.getTurnedIn() && submissionUI.getGrade().length() == 0) {
                SubmissionItemBinding submissionItemBinding7 = submissionViewHolder2.binding;
                // Not turned in and ungraded: the badge is set to GONE so it takes no space, and
                // the label shows the assigned text.
                submissionItemBinding7.tvGrade.setVisibility(8);
                submissionItemBinding7.gradeView.setTextColor(submissionItemBinding7.getRoot().getContext().getColor(R.color.griffin));
                SubmissionItemBinding submissionItemBinding9 = submissionViewHolder2.binding;
                submissionItemBinding9.gradeView.setText(submissionItemBinding9.getRoot().getContext().getString(R.string.submission_assigned_grade_label));
                return;
            }
            return;
        }
        // Graded but unpublished: the same point badge as the published case, but with a banana
        // background and the graded label.
        SubmissionItemBinding submissionItemBinding10 = submissionViewHolder2.binding;
        submissionItemBinding10.tvGrade.setVisibility(0);
        TextView textView4 = submissionItemBinding10.tvGrade;
        Intrinsics.checkNotNullExpressionValue(textView4, "tvGrade");
        textView4.setBackground(DateTimeFormatKt.createBackgroundDrawable(R.color.banana, textView4));
        submissionItemBinding10.gradeView.setTextColor(submissionItemBinding10.getRoot().getContext().getColor(R.color.griffin));
        SubmissionItemBinding submissionItemBinding11 = submissionViewHolder2.binding;
        TextView textView5 = submissionItemBinding11.tvGrade;
        String string2 = submissionItemBinding11.getRoot().getContext().getString(R.string.submission_point_space);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        Object[] objArr2 = new Object[2];
        objArr2[0] = submissionUI.getGrade();
        AssignmentUI assignmentUI2 = (AssignmentUI) submissionViewHolder2.adapter.viewModel.assignmentState.getValue();
        objArr2[1] = util.Nulls.orZero(assignmentUI2 != null ? Integer.valueOf(assignmentUI2.getMaxPoints()) : null);
        textView5.setText(String.format(string2, Arrays.copyOf(objArr2, 2)));
        SubmissionItemBinding submissionItemBinding13 = submissionViewHolder2.binding;
        submissionItemBinding13.gradeView.setText(submissionItemBinding13.getRoot().getContext().getString(R.string.submission_graded_grade_label));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = SubmissionItemBinding.INIT_MARKER;
        // attachToParent is false because RecyclerView adds the item view to the list itself.
        SubmissionItemBinding submissionItemBinding = (SubmissionItemBinding) DataBindingUtil.inflate(from, R.layout.submission_item, viewGroup, false, null);
        // Gives the layout's bindings the view model, so row clicks can reach it.
        submissionItemBinding.setViewModel(this.viewModel);
        // The holder keeps the adapter so that binding can read the view model's assignment for
        // the maximum points.
        return new SubmissionViewHolder2(this, submissionItemBinding);
    }
}
