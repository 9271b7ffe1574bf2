/*
 * Abstract binding for the image-editor screen layout: it holds thirteen child views as final
 * fields, plus a view model reference that the implementation reads when binding. The constructor
 * declares three locally observed fields. The implementation uses them for two registrations on
 * the editing LiveData and one on the saving LiveData.
 */
package bindings;

import app.imageeditor.ImageEditViewModel;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChatLayoutBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final CheckedTextView filterOne;
    public final CheckedTextView filterTwo;
    public final ConstraintLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final CropImageView cropImageView;
    public final RecyclerView recyclerView;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final MaterialToolbar toolbar;
    public final TextView emptyText;

    /**
     * Read at each executeBindings in the implementation; setVariable there accepts no variables,
     * so this field is assigned directly, and while it is null every bound state reads as false.
     */
    public ImageEditViewModel viewModel;

    public ChatLayoutBinding(Object bindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, CheckedTextView checkedTextView, CheckedTextView checkedTextView2, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, CropImageView cropImageView, RecyclerView recyclerView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialToolbar materialToolbar, TextView textView) {
        // The count of three must match the local field ids 0 to 2 that onFieldChange in the
        // implementation handles.
        super(bindingComponent, view, 3);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
        this.filterOne = checkedTextView;
        this.filterTwo = checkedTextView2;
        this.rootLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.cropImageView = cropImageView;
        this.recyclerView = recyclerView;
        this.inputField = textInputEditText;
        this.inputLayout = textInputLayout;
        this.toolbar = materialToolbar;
        this.emptyText = textView;
    }
}
