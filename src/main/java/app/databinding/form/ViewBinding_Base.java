/*
 * Holds the views of the create-score form for the binding subclass. The constructor receives each
 * view once, passes the whole set unchanged and in the same order to the
 * FragmentBaseCreateScoreBinding superclass, and then keeps each view in a final field of its own.
 * The superclass and these fields therefore refer to the same view objects. Nothing is looked up
 * or inflated here, because the caller supplies every view already found. setVariable takes no
 * variable id at all.
 */
package app.databinding.form;

import app.scores.create.CreateScoreViewModel;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base of the create-score form binding (layout create_score_fragment, Impl FormScreenBinding): the
 * first commit's ViewBindingBase (its views and the bound view model, which FieldChangeCallback
 * reads), through the names CreateScoreFragment reads (FragmentBaseCreateScoreBinding), with its
 * views also under the names the Impl uses.
 */
public abstract class ViewBinding_Base extends bindings.FragmentBaseCreateScoreBinding {
    /**
     * Every field is final and set once in the constructor, so a binding instance stays tied to
     * the views it was built with.
     */
    public final MaterialButton actionButton;
    public final MaterialButton submitButton;
    public final MaterialButton secondaryButton;
    public final NestedScrollView scrollView;
    public final MaterialCardView selectionCard;
    public final MaterialCardView optionsCard;
    public final TextView itemText;
    public final TextView elementText;
    public final MaterialTextView formText;
    /**
     * Seven required-field inputs, first to seventh, in the order the constructor takes them; any
     * reorder must be matched in the superclass call as well.
     */
    public final RequiredFieldTextInputEditText firstInput;
    public final RequiredFieldTextInputEditText secondInput;
    public final RequiredFieldTextInputEditText thirdInput;
    public final RequiredFieldTextInputEditText fourthInput;
    public final RequiredFieldTextInputEditText fifthInput;
    public final RequiredFieldTextInputEditText sixthInput;
    public final RequiredFieldTextInputEditText seventhInput;
    public final MaterialCardView infoCard;
    public final WaitProgress waitProgress;
    /**
     * The three radio buttons and their RadioGroup arrive as separate arguments, and nothing in
     * this class links them to one another.
     */
    public final MaterialRadioButton firstRadioButton;
    public final MaterialRadioButton secondRadioButton;
    public final MaterialRadioButton thirdRadioButton;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final MaterialToolbar toolbar;
    public final MaterialTextView firstManualLabel;
    public final TextView seventhFieldLabel;
    public final MaterialTextView secondManualLabel;
    public final TextView sixthFieldLabel;

    /**
     * Takes 32 arguments: the binding component, the root view and 30 views. Order matters because
     * every argument is positional and many share a type. Swapping two same-typed views, for
     * example firstInput and secondInput, would still compile but would store the wrong view in
     * both the superclass and the field.
     */
    public ViewBinding_Base(Object bindingComponent, View root, MaterialButton actionButton, MaterialButton submitButton,
            MaterialButton secondaryButton, NestedScrollView scrollView, MaterialCardView selectionCard,
            MaterialCardView optionsCard, TextView itemText, TextView elementText, MaterialTextView formText,
            RequiredFieldTextInputEditText firstInput, RequiredFieldTextInputEditText secondInput,
            RequiredFieldTextInputEditText thirdInput, RequiredFieldTextInputEditText fourthInput,
            RequiredFieldTextInputEditText fifthInput, RequiredFieldTextInputEditText sixthInput,
            RequiredFieldTextInputEditText seventhInput, MaterialCardView infoCard, WaitProgress waitProgress,
            MaterialRadioButton firstRadioButton, MaterialRadioButton secondRadioButton,
            MaterialRadioButton thirdRadioButton, RadioGroup radioGroup, RecyclerView recyclerView,
            TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, MaterialToolbar toolbar,
            MaterialTextView firstManualLabel, TextView seventhFieldLabel, MaterialTextView secondManualLabel,
            TextView sixthFieldLabel) {
        // 16 observable slots (ViewBindingBase): the Impl's onFieldChange handles field ids 0 to 15.
        super(bindingComponent, root, actionButton, submitButton, secondaryButton, scrollView, selectionCard,
                optionsCard, itemText, elementText, formText, firstInput, secondInput, thirdInput, fourthInput,
                fifthInput, sixthInput, seventhInput, infoCard, waitProgress, firstRadioButton, secondRadioButton,
                thirdRadioButton, radioGroup, recyclerView, firstInputLayout, secondInputLayout, toolbar,
                firstManualLabel, seventhFieldLabel, secondManualLabel, sixthFieldLabel);
        // These assignments run after the super call, as Java requires. Each field mirrors exactly
        // one constructor argument with no null check, so a null view passed in stays null here
        // too.
        this.actionButton = actionButton;
        this.submitButton = submitButton;
        this.secondaryButton = secondaryButton;
        this.scrollView = scrollView;
        this.selectionCard = selectionCard;
        this.optionsCard = optionsCard;
        this.itemText = itemText;
        this.elementText = elementText;
        this.formText = formText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.infoCard = infoCard;
        this.waitProgress = waitProgress;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.toolbar = toolbar;
        this.firstManualLabel = firstManualLabel;
        this.seventhFieldLabel = seventhFieldLabel;
        this.secondManualLabel = secondManualLabel;
        this.sixthFieldLabel = sixthFieldLabel;
    }

    /** The binding has no layout variables set through setVariable (the view model is a plain field). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id and ignores the variable, so setVariable never stores
        // anything; in the data binding contract, false reports the id as unknown.
        return false;
    }
}
