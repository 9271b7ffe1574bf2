/*
 * Holds the buttons, text inputs, toolbar, photo image and labels of a form editing layout as
 * non-null final fields. A concrete subclass fills these fields by passing the views into the
 * constructor. The class has no binding expressions of its own and observes nothing, so it serves
 * purely as typed access to the form's views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormEditBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final AppCompatImageView photoImage;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText descriptionInput;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView nameLabel;

    @NonNull
    public final MaterialTextView descriptionLabel;

    @NonNull
    public final MaterialTextView countLabel;

    @NonNull
    public final MaterialTextView errorLabel;

    /**
     * The arguments are positional and many share a type, such as the seven MaterialButtons and
     * four MaterialTextViews. Two of them swapped in a subclass call would still compile but would
     * wire the wrong widget.
     */
    public FormEditBaseBinding(Object _bindingComponent, View _root,
        MaterialButton saveButton, MaterialButton cancelButton, MaterialButton addButton,
        MaterialButton deleteButton, AppCompatImageView photoImage, MaterialButton backButton,
        MaterialButton nextButton, TextInputEditText nameInput, TextInputEditText descriptionInput,
        MaterialToolbar toolbar, MaterialTextView nameLabel, MaterialTextView descriptionLabel,
        MaterialTextView countLabel, MaterialTextView errorLabel) {
        // 0 is the number of observable local fields, so this base registers no LiveData or
        // observable for change callbacks.
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.photoImage = photoImage;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.toolbar = toolbar;
        this.nameLabel = nameLabel;
        this.descriptionLabel = descriptionLabel;
        this.countLabel = countLabel;
        this.errorLabel = errorLabel;
    }
}
