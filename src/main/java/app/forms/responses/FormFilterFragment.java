/*
 * Lets the user narrow a forms list by survey status, using an all checkbox (optionTwoBox) and
 * five status checkboxes. selectedStatuses holds the enum names of the ticked statuses, and an
 * empty list is shown as the all box ticked. onViewCreated renders that list into the boxes, then
 * attaches StatusFilterClickListener to each box and FilterActionClickListener to the two buttons.
 * Those listeners call back into setStatusChecked, setStatusEnabled and updateStatusFilter, and
 * each of these needs binding, which exists only between onCreateView and onDestroyView.
 */
package app.forms.responses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.mappers.SurveyStatus;
import app.ui.binding3.SettingsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.sheet.BaseSheetFragment;

public final class FormFilterFragment extends BaseSheetFragment {
    public static final int NO_POSITION = 0;
    public SettingsBinding binding;
    /**
     * Both callbacks are read when a button is clicked, so a caller can replace them at any time
     * before that.
     */
    public Function0 onClearFilters = EmptyActionHolder.FIVE;
    public Function1 onStatusChanged = NoOpListConsumer.INSTANCE;
    /**
     * Holds enum names as strings, such as "SURVEY_STATUS_ACTIVE". onViewCreated matches entries
     * against these literals, so they must come from SurveyStatus.name(). A caller may fill the
     * list before the view is created to preselect boxes.
     */
    public List selectedStatuses = new ArrayList();

    /**
     * Gives all five status boxes the same checked state and leaves the all box untouched.
     */
    public final void setStatusChecked(boolean z) {
        SettingsBinding settingsBinding = this.binding;
        Intrinsics.checkNotNull(settingsBinding);
        settingsBinding.optionOneBox.setChecked(z);
        settingsBinding.optionFourBox.setChecked(z);
        settingsBinding.optionThreeBox.setChecked(z);
        settingsBinding.optionSixBox.setChecked(z);
        settingsBinding.optionFiveBox.setChecked(z);
    }

    /**
     * Enables or disables the five status boxes together, which locks them while the all box is
     * ticked.
     */
    public final void setStatusEnabled(boolean z) {
        SettingsBinding settingsBinding = this.binding;
        Intrinsics.checkNotNull(settingsBinding);
        settingsBinding.optionOneBox.setEnabled(z);
        settingsBinding.optionFourBox.setEnabled(z);
        settingsBinding.optionThreeBox.setEnabled(z);
        settingsBinding.optionSixBox.setEnabled(z);
        settingsBinding.optionFiveBox.setEnabled(z);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.fragment_admin_filter, viewGroup, false);
        // i holds the id that the exception below reports if the next lookup fails.
        int i = R.id.Save;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.Save);
        if (materialButton != null) {
            i = 2131362158;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.cancelButton);
            if (materialButton2 != null) {
                i = 2131362159;
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.option_four_box);
                if (appCompatCheckBox != null) {
                    i = R.id.option_one_box;
                    AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.option_one_box);
                    if (appCompatCheckBox2 != null) {
                        i = R.id.option_three_box;
                        AppCompatCheckBox appCompatCheckBox3 = (AppCompatCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.option_three_box);
                        if (appCompatCheckBox3 != null) {
                            i = R.id.option_two_box;
                            AppCompatCheckBox appCompatCheckBox4 = (AppCompatCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.option_two_box);
                            if (appCompatCheckBox4 != null) {
                                i = 2131362158;
                                AppCompatCheckBox appCompatCheckBox5 = (AppCompatCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.option_five_box);
                                if (appCompatCheckBox5 != null) {
                                    i = 2131362159;
                                    AppCompatCheckBox appCompatCheckBox6 = (AppCompatCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.option_six_box);
                                    if (appCompatCheckBox6 != null) {
                                        i = R.id.survey_status;
                                        if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.survey_status)) != null) {
                                            i = R.id.tvSetName;
                                            if (ViewBindings.findChildViewById(viewInflate, R.id.tvSetName) != null) {
                                                ConstraintLayout container = (ConstraintLayout) viewInflate;
                                                // Reached only after every lookup succeeds.
                                                // survey_status and tvSetName are only checked for
                                                // presence and are not passed to the binding.
                                                this.binding = new SettingsBinding(container, materialButton, materialButton2, appCompatCheckBox, appCompatCheckBox2, appCompatCheckBox3, appCompatCheckBox4, appCompatCheckBox5, appCompatCheckBox6);
                                                Intrinsics.checkNotNullExpressionValue(container, "getRoot(...)");
                                                return container;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here makes any later helper call fail its checkNotNull instead of
        // touching views from a destroyed view tree.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsBinding settingsBinding = this.binding;
        Intrinsics.checkNotNull(settingsBinding);
        List list = this.selectedStatuses;
        // Empty selection: tick the all box and every status box, then lock the status boxes so
        // they can't be changed one at a time.
        if (list.isEmpty()) {
            settingsBinding.optionTwoBox.setChecked(true);
            setStatusChecked(true);
            setStatusEnabled(false);
        } else {
            // Non-empty selection: each status box mirrors whether its enum name is in the list,
            // and every box stays editable. For example, ["SURVEY_STATUS_CLOSED"] ticks only
            // optionFourBox.
            settingsBinding.optionTwoBox.setChecked(false);
            settingsBinding.optionOneBox.setChecked(list.contains("SURVEY_STATUS_ACTIVE"));
            settingsBinding.optionFourBox.setChecked(list.contains("SURVEY_STATUS_CLOSED"));
            settingsBinding.optionThreeBox.setChecked(list.contains("SURVEY_STATUS_ARCHIVED"));
            settingsBinding.optionSixBox.setChecked(list.contains("SURVEY_STATUS_SCHEDULED"));
            settingsBinding.optionFiveBox.setChecked(list.contains("SURVEY_STATUS_DRAFT"));
            setStatusEnabled(true);
        }
        // The listeners capture this binding, so they act only on the views of the current view
        // instance.
        SettingsBinding settingsBinding2 = this.binding;
        Intrinsics.checkNotNull(settingsBinding2);
        // The all box uses the two-argument constructor (action 0). Each status box gets an action
        // number that StatusFilterClickListener maps to its SurveyStatus.
        settingsBinding2.optionTwoBox.setOnClickListener(new StatusFilterClickListener(settingsBinding2, this));
        settingsBinding2.optionOneBox.setOnClickListener(new StatusFilterClickListener(this, settingsBinding2, 1));
        settingsBinding2.optionFourBox.setOnClickListener(new StatusFilterClickListener(this, settingsBinding2, 2));
        settingsBinding2.optionThreeBox.setOnClickListener(new StatusFilterClickListener(this, settingsBinding2, 3));
        settingsBinding2.optionSixBox.setOnClickListener(new StatusFilterClickListener(this, settingsBinding2, 4));
        settingsBinding2.optionFiveBox.setOnClickListener(new StatusFilterClickListener(this, settingsBinding2, 5));
        // cancelButton gets action 0, which reports selectedStatuses through onStatusChanged.
        // saveButton gets action 1, which calls onClearFilters.
        settingsBinding2.cancelButton.setOnClickListener(new FilterActionClickListener(this, 0));
        settingsBinding2.saveButton.setOnClickListener(new FilterActionClickListener(this, 1));
    }

    /**
     * Applies one status box change, where z is the box's new checked state. Ticking adds the
     * status name. Unticking also unticks the all box and removes the first matching name, doing
     * nothing if that name is absent.
     */
    public final void updateStatusFilter(boolean z, SurveyStatus surveyStatus) {
        SettingsBinding settingsBinding = this.binding;
        Intrinsics.checkNotNull(settingsBinding);
        AppCompatCheckBox appCompatCheckBox = settingsBinding.optionTwoBox;
        List list = this.selectedStatuses;
        if (z) {
            list.add(surveyStatus.name());
        } else {
            appCompatCheckBox.setChecked(false);
            list.remove(surveyStatus.name());
        }
        // cancelButton is enabled only while some status is selected and the all box is unticked.
        // For example, ticking Active from an empty list gives ["SURVEY_STATUS_ACTIVE"] and
        // enables it; unticking it again empties the list and disables it.
        settingsBinding.cancelButton.setEnabled(!list.isEmpty() & (true ^ appCompatCheckBox.isChecked()));
    }
}
