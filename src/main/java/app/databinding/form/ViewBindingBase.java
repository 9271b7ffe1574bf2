/*
 * Holds direct references to the views on the score form screen, plus the CreateScoreViewModel
 * that two-way listeners such as FieldChangeCallback write into. A subclass passes the views to
 * the constructor by position, and the constructor only stores them. Every field except viewModel
 * is final, so the set of views is fixed once the binding exists. viewModel starts null, and
 * readers must check it before use.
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

public abstract class ViewBindingBase extends ViewDataBinding {
    public final MaterialButton btnExpand;
    public final MaterialButton btnSecondary;
    public final MaterialButton buttonForward;
    public final NestedScrollView lyScrollView;
    public final MaterialCardView mcvAssignmentInfo;
    public final MaterialCardView mcvStudentGrade;
    public final TextView readAloudStatus;
    public final TextView textButton;
    public final MaterialTextView tvActivityName;
    /**
     * tvActivityNameValue through tvFor are the five edit fields that FieldChangeCallback reads
     * back, for indices 0 to 3 and then the default branch, in that order.
     */
    public final RequiredFieldTextInputEditText tvActivityNameValue;
    public final RequiredFieldTextInputEditText tvCourseName;
    public final RequiredFieldTextInputEditText tvDueDate;
    public final RequiredFieldTextInputEditText tvElearningTitle;
    public final RequiredFieldTextInputEditText tvFor;
    public final RequiredFieldTextInputEditText tvPoints;
    public final RequiredFieldTextInputEditText tvSubmitType;
    public final MaterialCardView tvSubmitTypeC;
    /** The section card (tvSubmitTypeC) under the name the section picker re-enables it by. */
    public final MaterialCardView sectionButton;
    public final WaitProgress tvSubmitTypeIcon;
    public final MaterialRadioButton tvSubmitTypeText;
    public final MaterialRadioButton tvSubmitTypeTextEditor;
    public final MaterialRadioButton tvSubmitTypeValue;
    public final RadioGroup tvSubmitTypeValueC;
    public final RecyclerView tvSubmitTypesValue;
    public final TextInputLayout tvSubmitTypesValueC;
    public final TextInputLayout tvSubmitValueC;
    public final MaterialToolbar tvTextEditor;
    public final MaterialTextView tvTitleTextEditor;
    public final TextView tvSubmitTypeLabel;
    public final MaterialTextView tvTitleAssignmentInfo;
    public final TextView tvTitleStudentGrade;
    /**
     * This field is not final and is not set by the constructor. FieldChangeCallback reads it on
     * every change and skips the update while it is null.
     */
    public CreateScoreViewModel viewModel;

    /**
     * Arguments are matched to fields by position, not by type, so swapping two views of the same
     * type still compiles but wires them wrongly. For the repeated types, the cards go to
     * mcvAssignmentInfo, mcvStudentGrade and then tvSubmitTypeC. The four TextViews go to
     * readAloudStatus, textButton, tvSubmitTypeLabel and tvTitleStudentGrade. The three
     * MaterialTextViews go to tvActivityName, tvTitleTextEditor and tvTitleAssignmentInfo. The
     * seven edit fields go to tvActivityNameValue through tvSubmitType in declaration order.
     */
    public ViewBindingBase(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, NestedScrollView nestedScrollView, MaterialCardView materialCardView, MaterialCardView materialCardView2, TextView textView, TextView textView2, MaterialTextView materialTextView, RequiredFieldTextInputEditText requiredFieldTextInputEditText, RequiredFieldTextInputEditText requiredFieldTextInputEditText2, RequiredFieldTextInputEditText requiredFieldTextInputEditText3, RequiredFieldTextInputEditText requiredFieldTextInputEditText4, RequiredFieldTextInputEditText requiredFieldTextInputEditText5, RequiredFieldTextInputEditText requiredFieldTextInputEditText6, RequiredFieldTextInputEditText requiredFieldTextInputEditText7, MaterialCardView materialCardView3, WaitProgress waitProgress, MaterialRadioButton materialRadioButton, MaterialRadioButton materialRadioButton2, MaterialRadioButton materialRadioButton3, RadioGroup radioGroup, RecyclerView recyclerView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, MaterialToolbar materialToolbar, MaterialTextView materialTextView2, TextView textView3, MaterialTextView materialTextView3, TextView textView4) {
        // The 16 is the number of observable local fields reported to ViewDataBinding.
        super(obj, view, 16);
        this.btnExpand = materialButton;
        this.btnSecondary = materialButton2;
        this.buttonForward = materialButton3;
        this.lyScrollView = nestedScrollView;
        this.mcvAssignmentInfo = materialCardView;
        this.mcvStudentGrade = materialCardView2;
        this.readAloudStatus = textView;
        this.textButton = textView2;
        this.tvActivityName = materialTextView;
        this.tvActivityNameValue = requiredFieldTextInputEditText;
        this.tvCourseName = requiredFieldTextInputEditText2;
        this.tvDueDate = requiredFieldTextInputEditText3;
        this.tvElearningTitle = requiredFieldTextInputEditText4;
        this.tvFor = requiredFieldTextInputEditText5;
        this.tvPoints = requiredFieldTextInputEditText6;
        this.tvSubmitType = requiredFieldTextInputEditText7;
        this.tvSubmitTypeC = materialCardView3;
        // Both fields hold the same card instance, so a change made through one is seen through
        // the other.
        this.sectionButton = materialCardView3;
        this.tvSubmitTypeIcon = waitProgress;
        this.tvSubmitTypeText = materialRadioButton;
        this.tvSubmitTypeTextEditor = materialRadioButton2;
        this.tvSubmitTypeValue = materialRadioButton3;
        this.tvSubmitTypeValueC = radioGroup;
        this.tvSubmitTypesValue = recyclerView;
        // textInputLayout goes to tvSubmitTypesValueC and textInputLayout2 to tvSubmitValueC. The
        // three radio buttons follow the same order: tvSubmitTypeText, tvSubmitTypeTextEditor,
        // then tvSubmitTypeValue.
        this.tvSubmitTypesValueC = textInputLayout;
        this.tvSubmitValueC = textInputLayout2;
        this.tvTextEditor = materialToolbar;
        this.tvTitleTextEditor = materialTextView2;
        this.tvSubmitTypeLabel = textView3;
        this.tvTitleAssignmentInfo = materialTextView3;
        this.tvTitleStudentGrade = textView4;
    }
}
