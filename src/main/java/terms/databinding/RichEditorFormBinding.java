/*
 * Holds direct references to the 32 views of a rich-text form layout, so a generated subclass and
 * the screen using it can reach each view without lookups. The constructor receives every view by
 * position and copies it into a final field, then passes the binding component and root view to
 * ViewDataBinding. The only mutable state is the viewModel slot, which subclasses read when they
 * compute bindings.
 */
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
 * Abstract: a concrete binding supplies onFieldChange, executeBindings and the other
 * ViewDataBinding hooks, while this class only owns the view fields.
 */
public abstract class RichEditorFormBinding extends ViewDataBinding
{
    public final MaterialButton submitButton;
    public final MaterialTextView classesLabel;
    public final RecyclerView attachmentsList;
    public final MaterialCardView editableSection;
    public final MaterialButton attachButton;
    public final MaterialButton secondaryActionView;
    public final MaterialCardView descriptionCard;
    public final TextView thirdItemLabel;
    public final RequiredFieldTextInputEditText thirdItemInput;
    public final RequiredFieldTextInputEditText firstItemInput;
    public final MaterialTextView titleLabel;
    public final RichEditor instructionsEditor;
    public final TextView toggleLabel;
    public final MaterialCardView scheduledDateView;
    public final RequiredFieldTextInputEditText countInput;
    public final TextView secondItemLabel;
    public final TextInputLayout toggleContent;
    public final ConstraintLayout gradeRequiredLayout;
    public final ConstraintLayout fileRequiredLayout;
    public final WaitProgress waitProgress;
    public final RequiredFieldTextInputEditText secondItemInput;
    public final RequiredFieldTextInputEditText fourthItemInput;
    public final TextView thirdItemHint;
    public final MaterialTextView classesText;
    public final MaterialButton classesButton;
    public final RequiredFieldTextInputEditText titleInput;
    public final TextView titleErrorText;
    public final MaterialTextView titleMessageText;
    public final MaterialToolbar toolbar;
    public final SwitchMaterial fileRequiredSwitch;
    public final SwitchMaterial toggleSwitch;
    public final MaterialButton saveButton;
    /**
     * Not final and assigned after construction, so anything bound from it sees null until it is
     * set.
     */
    public CreateAssignmentViewModel viewModel;

    /**
     * Arguments are matched by position, not by name, and several land in fields with different
     * names; if the layout's views are reordered, the argument list and these assignments must
     * change together.
     */
    public RichEditorFormBinding(final Object bindingComponent, final View view, final MaterialButton saveButton, final MaterialButton cancelButton, final MaterialButton attachButton, final MaterialButton addLinkButton, final MaterialButton removeButton, final RequiredFieldTextInputEditText titleInput, final RequiredFieldTextInputEditText instructionsInput, final RequiredFieldTextInputEditText maxPointsInput, final RequiredFieldTextInputEditText dueDateInput, final RequiredFieldTextInputEditText dueDateDisplayInput, final RequiredFieldTextInputEditText pointsInput, final ConstraintLayout gradeRequiredLayout, final ConstraintLayout fileRequiredLayout, final MaterialCardView descriptionCard, final MaterialCardView attachmentsCard, final WaitProgress loadingProgress, final RichEditor editor, final RecyclerView attachmentsList, final MaterialCardView gradeCard, final SwitchMaterial gradeRequiredSwitch, final SwitchMaterial fileRequiredSwitch, final TextInputLayout instructionsLayout, final MaterialToolbar toolbar, final MaterialTextView titleLabel, final MaterialTextView dueDateLabel, final MaterialTextView pointsLabel, final MaterialTextView attachmentsLabel, final TextView titleErrorText, final TextView instructionsErrorText, final TextView dueDateErrorText, final TextView pointsErrorText, final TextView gradeHintText) {
        // The 16 tells ViewDataBinding how many observable local-field slots to reserve, so a
        // subclass may register observables only at indexes 0 to 15.
        super(bindingComponent, view, 16);
        this.saveButton = saveButton;
        // The parameter named cancelButton is stored as secondaryActionView, and addLinkButton and
        // removeButton below become submitButton and classesButton.
        this.secondaryActionView = cancelButton;
        this.attachButton = attachButton;
        this.submitButton = addLinkButton;
        this.classesButton = removeButton;
        this.titleInput = titleInput;
        // The six text inputs are renamed too: instructionsInput becomes countInput,
        // maxPointsInput becomes secondItemInput, and the due-date and points inputs fill the
        // first, third and fourth item fields.
        this.countInput = instructionsInput;
        this.secondItemInput = maxPointsInput;
        this.firstItemInput = dueDateInput;
        this.thirdItemInput = dueDateDisplayInput;
        this.fourthItemInput = pointsInput;
        this.gradeRequiredLayout = gradeRequiredLayout;
        this.fileRequiredLayout = fileRequiredLayout;
        this.descriptionCard = descriptionCard;
        this.editableSection = attachmentsCard;
        this.waitProgress = loadingProgress;
        this.instructionsEditor = editor;
        this.attachmentsList = attachmentsList;
        this.scheduledDateView = gradeCard;
        // The two switches cross over: gradeRequiredSwitch is kept as fileRequiredSwitch, and the
        // parameter named fileRequiredSwitch is kept as toggleSwitch.
        this.fileRequiredSwitch = gradeRequiredSwitch;
        this.toggleSwitch = fileRequiredSwitch;
        this.toggleContent = instructionsLayout;
        this.toolbar = toolbar;
        // Labels shift by one name: titleLabel goes to titleMessageText, dueDateLabel to
        // titleLabel, pointsLabel to classesText and attachmentsLabel to classesLabel.
        this.titleMessageText = titleLabel;
        this.titleLabel = dueDateLabel;
        this.classesText = pointsLabel;
        this.classesLabel = attachmentsLabel;
        this.titleErrorText = titleErrorText;
        // The error texts after titleErrorText go to secondItemLabel, thirdItemLabel and
        // thirdItemHint, and gradeHintText goes to toggleLabel.
        this.secondItemLabel = instructionsErrorText;
        this.thirdItemLabel = dueDateErrorText;
        this.thirdItemHint = pointsErrorText;
        this.toggleLabel = gradeHintText;
    }
}
