/*
 * Gives the score form's shared binding views the names the score screen uses. The list, radio
 * group, place text and the sixth and seventh inputs are the same objects the base binding already
 * holds, under a second name. The multi-line label, its overlay and the delete button are looked
 * up in the inflated root. All fields are set once in the constructor and never reassigned.
 */
package bindings;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.form.ViewBindingBase;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.WaitProgress;
import com.branelor.thrillshare.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The score form's binding (layout create_score_fragment, Impl app.databinding.form.FormScreenBinding)
 * under the names CreateScoreFragment reads: the score lines list, the score type group, the place,
 * time and date fields (which open their pickers), and the multi-line label, its overlay and the
 * delete button, which only the fragment uses (found by id). The bound view model is
 * ViewBindingBase's viewModel.
 */
public abstract class FragmentBaseCreateScoreBinding extends ViewBindingBase {
    /**
     * This is the same view as the base's recyclerView, so changes through either name affect one
     * list.
     */
    public final RecyclerView scoreLinesRecyclerView;
    public final TextView tvMultiLineScore;
    /**
     * It is held as a plain View, though it is the sixth input, a RequiredFieldTextInputEditText.
     */
    public final View scoreEventTime;
    public final View scoreEventDate;
    public final View scoreLocationPlace;
    public final View btnDeleteScore;
    public final RadioGroup rgScoreType;
    public final View multiLineScoreOverlay;

    /**
     * Takes the base binding's full set of views; this class itself uses only root and the views
     * aliased below.
     */
    public FragmentBaseCreateScoreBinding(Object bindingComponent, View root, MaterialButton actionButton,
            MaterialButton submitButton, MaterialButton secondaryButton, NestedScrollView scrollView,
            MaterialCardView selectionCard, MaterialCardView optionsCard, TextView itemText, TextView elementText,
            MaterialTextView formText, RequiredFieldTextInputEditText firstInput,
            RequiredFieldTextInputEditText secondInput, RequiredFieldTextInputEditText thirdInput,
            RequiredFieldTextInputEditText fourthInput, RequiredFieldTextInputEditText fifthInput,
            RequiredFieldTextInputEditText sixthInput, RequiredFieldTextInputEditText seventhInput,
            MaterialCardView infoCard, WaitProgress waitProgress, MaterialRadioButton firstRadioButton,
            MaterialRadioButton secondRadioButton, MaterialRadioButton thirdRadioButton, RadioGroup radioGroup,
            RecyclerView recyclerView, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
            MaterialToolbar toolbar, MaterialTextView firstManualLabel, TextView seventhFieldLabel,
            MaterialTextView secondManualLabel, TextView sixthFieldLabel) {
        // The base binding keeps every view passed in, in this order; the extra fields below only
        // alias some of them.
        super(bindingComponent, root, actionButton, submitButton, secondaryButton, scrollView, selectionCard,
                optionsCard, itemText, elementText, formText, firstInput, secondInput, thirdInput, fourthInput,
                fifthInput, sixthInput, seventhInput, infoCard, waitProgress, firstRadioButton, secondRadioButton,
                thirdRadioButton, radioGroup, recyclerView, firstInputLayout, secondInputLayout, toolbar,
                firstManualLabel, seventhFieldLabel, secondManualLabel, sixthFieldLabel);
        // Each alias points at a view the superclass already holds, so no view is looked up twice.
        this.scoreLinesRecyclerView = recyclerView;
        this.rgScoreType = radioGroup;
        this.scoreLocationPlace = formText;
        this.scoreEventTime = sixthInput;
        this.scoreEventDate = seventhInput;
        // These three views are not constructor arguments, so they come from the root by id;
        // findViewById gives null for an id the inflated layout lacks.
        this.tvMultiLineScore = root.findViewById(R.id.tvMultiLineScore);
        this.multiLineScoreOverlay = root.findViewById(R.id.multiLineScoreOverlay);
        this.btnDeleteScore = root.findViewById(R.id.btnDeleteScore);
    }
}
