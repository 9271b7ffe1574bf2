/*
 * Holds the views and bound values of an assignment detail screen, with the setters for flags,
 * subtitle, assignment and submission left abstract for a subclass to implement. The constructor
 * receives views already found in the inflated layout and stores several of them twice, under a
 * second field name, so both names reach the same object. The has-attachments, has-grade and
 * has-next accessors route through the abstract flag setters, so callers using them get the same
 * change marking and rebind as a direct setFlag call.
 */
package app.submissions.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.thrillshare.submissions.list.models.AssignmentUI;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AssignmentDetailBinding extends ViewDataBinding {
    public final MaterialButton approveButton;
    public final RecyclerView attachmentList;
    public AssignmentUI assignment;
    public final MaterialButton saveButton;
    public final TextView titleView;
    public SubmissionUI submission;
    /**
     * Boxed, so it can be null; the subclass's binding pass unboxes it and reads null as false.
     */
    public Boolean flag2;
    public final TextView gradeView;
    public Boolean flag3;
    public final TextInputEditText gradeInput;
    public final TextView feedbackView;
    public final TextView reviewLabel;
    public final MaterialButton discardButton;
    public final TextInputEditText commentInput;
    public final TextView dueDateView;
    public final MaterialToolbar toolbar;
    public Boolean flag;
    public String subtitle;
    /**
     * The names GradedAssignmentDetailFragment and its click listener (GradedAssignmentClickListener)
     * read: the attachment list, the submit (approve) and discard buttons, the previous button and the
     * grade and comment inputs under second names; the grade and the status text it hands over.
     */
    public final RecyclerView recyclerView;
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;
    public View clickTarget;
    public final TextInputEditText gradeText;
    public final TextInputEditText commentText;
    public String grade;
    public String statusText;

    /**
     * Argument order differs from field order: the first three buttons are approve, save and
     * discard, and the two inputs arrive as comment then grade, so a subclass must pass them in
     * exactly this order.
     */
    public AssignmentDetailBinding(Object dataBinding, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, RecyclerView recyclerView, TextView textView, TextView gradeView, TextView reviewLabel, TextView dueDateView, TextInputEditText commentInput, TextInputEditText gradeInput, MaterialToolbar toolbar, TextView feedbackView) {
        super(dataBinding, view, 0);
        this.approveButton = materialButton;
        this.saveButton = materialButton2;
        this.discardButton = materialButton3;
        this.attachmentList = recyclerView;
        this.titleView = textView;
        this.gradeView = gradeView;
        this.reviewLabel = reviewLabel;
        this.dueDateView = dueDateView;
        this.commentInput = commentInput;
        this.gradeInput = gradeInput;
        this.toolbar = toolbar;
        this.feedbackView = feedbackView;
        // Each alias below is the same instance as a field set above (recyclerView is
        // attachmentList, submitButton is approveButton, cancelButton is discardButton), so
        // enabling or hiding one through either name affects the other.
        this.recyclerView = recyclerView;
        this.submitButton = materialButton;
        this.cancelButton = materialButton3;
        this.gradeText = gradeInput;
        this.commentText = commentInput;
    }

    public abstract void setFlag(Boolean bool);

    public abstract void setFlag2(Boolean bool);

    public abstract void setFlag3(Boolean bool);

    public abstract void setSubtitle(String subtitle);

    public abstract void setAssignment(AssignmentUI assignment);

    public abstract void setSubmission(SubmissionUI submission);

    public SubmissionUI getSubmission() {
        return this.submission;
    }

    // The fragment's variables: flag shows the attachments, flag2 enables submit (a grade is
    // chosen), flag3 enables next (a later submission exists).
    public Boolean getHasAttachments() {
        return this.flag;
    }

    /**
     * The field is not written here; setFlag owns both the field and the change marking, so
     * getHasAttachments sees the new value only once setFlag has run.
     */
    public void setHasAttachments(Boolean hasAttachments) {
        setFlag(hasAttachments);
    }

    public Boolean getHasGrade() {
        return this.flag2;
    }

    public void setHasGrade(Boolean hasGrade) {
        setFlag2(hasGrade);
    }

    /**
     * Takes a primitive, so it can never pass null; the value is boxed on its way to setFlag3.
     */
    public void setHasNext(boolean hasNext) {
        setFlag3(hasNext);
    }
}
