package terms.databinding;

import app.rooms.assignment.CreateAssignmentViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Binding for the assignment form with rich text description, grading, due date and attachments;
 * fields are the layout views and the bound view model.
 */
public abstract class RichEditorFormBinding extends ViewDataBinding
{
    public final MaterialButton addLinkButton;
    public final MaterialTextView attachmentsLabel;
    public final RecyclerView attachmentsList;
    public final MaterialCardView attachmentsCard;
    public final MaterialButton attachButton;
    public final MaterialButton cancelButton;
    public final MaterialCardView descriptionCard;
    public final TextView dueDateErrorText;
    public final RequiredFieldTextInputEditText dueDateDisplayInput;
    public final RequiredFieldTextInputEditText dueDateInput;
    public final MaterialTextView dueDateLabel;
    public final RichEditor editor;
    public final TextView gradeHintText;
    public final MaterialCardView gradeCard;
    public final RequiredFieldTextInputEditText instructionsInput;
    public final TextView instructionsErrorText;
    public final TextInputLayout instructionsLayout;
    public final ConstraintLayout gradeRequiredLayout;
    public final ConstraintLayout fileRequiredLayout;
    public final WaitProgress loadingProgress;
    public final RequiredFieldTextInputEditText maxPointsInput;
    public final RequiredFieldTextInputEditText pointsInput;
    public final TextView pointsErrorText;
    public final MaterialTextView pointsLabel;
    public final MaterialButton removeButton;
    public final RequiredFieldTextInputEditText titleInput;
    public final TextView titleErrorText;
    public final MaterialTextView titleLabel;
    public final MaterialToolbar toolbar;
    public final SwitchMaterial gradeRequiredSwitch;
    public final SwitchMaterial fileRequiredSwitch;
    public final MaterialButton saveButton;
    public CreateAssignmentViewModel viewModel;

    public RichEditorFormBinding(final Object bindingComponent, final View view, final MaterialButton saveButton, final MaterialButton cancelButton, final MaterialButton attachButton, final MaterialButton addLinkButton, final MaterialButton removeButton, final RequiredFieldTextInputEditText titleInput, final RequiredFieldTextInputEditText instructionsInput, final RequiredFieldTextInputEditText maxPointsInput, final RequiredFieldTextInputEditText dueDateInput, final RequiredFieldTextInputEditText dueDateDisplayInput, final RequiredFieldTextInputEditText pointsInput, final ConstraintLayout gradeRequiredLayout, final ConstraintLayout fileRequiredLayout, final MaterialCardView descriptionCard, final MaterialCardView attachmentsCard, final WaitProgress loadingProgress, final RichEditor editor, final RecyclerView attachmentsList, final MaterialCardView gradeCard, final SwitchMaterial gradeRequiredSwitch, final SwitchMaterial fileRequiredSwitch, final TextInputLayout instructionsLayout, final MaterialToolbar toolbar, final MaterialTextView titleLabel, final MaterialTextView dueDateLabel, final MaterialTextView pointsLabel, final MaterialTextView attachmentsLabel, final TextView titleErrorText, final TextView instructionsErrorText, final TextView dueDateErrorText, final TextView pointsErrorText, final TextView gradeHintText) {
        // Declares sixteen observable fields for change tracking; the order of view arguments must
        // match the generated caller.
        super(bindingComponent, view, 16);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.attachButton = attachButton;
        this.addLinkButton = addLinkButton;
        this.removeButton = removeButton;
        this.titleInput = titleInput;
        this.instructionsInput = instructionsInput;
        this.maxPointsInput = maxPointsInput;
        this.dueDateInput = dueDateInput;
        this.dueDateDisplayInput = dueDateDisplayInput;
        this.pointsInput = pointsInput;
        this.gradeRequiredLayout = gradeRequiredLayout;
        this.fileRequiredLayout = fileRequiredLayout;
        this.descriptionCard = descriptionCard;
        this.attachmentsCard = attachmentsCard;
        this.loadingProgress = loadingProgress;
        this.editor = editor;
        this.attachmentsList = attachmentsList;
        this.gradeCard = gradeCard;
        this.gradeRequiredSwitch = gradeRequiredSwitch;
        this.fileRequiredSwitch = fileRequiredSwitch;
        this.instructionsLayout = instructionsLayout;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.dueDateLabel = dueDateLabel;
        this.pointsLabel = pointsLabel;
        this.attachmentsLabel = attachmentsLabel;
        this.titleErrorText = titleErrorText;
        this.instructionsErrorText = instructionsErrorText;
        this.dueDateErrorText = dueDateErrorText;
        this.pointsErrorText = pointsErrorText;
        this.gradeHintText = gradeHintText;
    }
}
