/*
 * Handles clicks on FormFilterFragment's filter checkboxes, with one instance per box and the
 * action chosen by actionId. Action 0 belongs to the all box and resets the selection. The other
 * actions pass the clicked box's new checked state and its SurveyStatus to updateStatusFilter.
 * Both paths keep selectedStatuses and the enabled state of cancelButton in step with the boxes.
 */
package app.forms.responses;

import android.view.View;

import app.mappers.SurveyStatus;
import app.ui.binding3.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StatusFilterClickListener implements View.OnClickListener {
    public final int actionId;
    public final FormFilterFragment fragment;
    public final SettingsBinding binding;

    /**
     * Constructor for the all box, with actionId fixed at 0.
     */
    public StatusFilterClickListener(SettingsBinding settingsBinding, FormFilterFragment formFilterFragment) {
        this.actionId = 0;
        this.binding = settingsBinding;
        this.fragment = formFilterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsBinding settingsBinding = this.binding;
        FormFilterFragment formFilterFragment = this.fragment;
        // A checkbox toggles itself before calling its click listener, so each isChecked below
        // reads the state after the click.
        switch (this.actionId) {
            case 0:
                int i = FormFilterFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_with");
                Intrinsics.checkNotNullParameter(formFilterFragment, "this$0");
                // Ticking the all box empties the selection, ticks every status box, enables
                // cancelButton and locks the boxes. Unticking it also empties the selection but
                // unticks and unlocks the boxes and disables cancelButton. Either way,
                // selectedStatuses ends empty.
                boolean zIsChecked = settingsBinding.optionTwoBox.isChecked();
                formFilterFragment.selectedStatuses.clear();
                formFilterFragment.setStatusChecked(zIsChecked);
                settingsBinding.cancelButton.setEnabled(zIsChecked);
                formFilterFragment.setStatusEnabled(!zIsChecked);
                break;
            case 1:
                int i2 = FormFilterFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(formFilterFragment, "this$0");
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_with");
                // Action 1 maps optionOneBox to SURVEY_STATUS_ACTIVE. Actions 2 to 4 map
                // optionFourBox, optionThreeBox and optionSixBox to CLOSED, ARCHIVED and
                // SCHEDULED.
                formFilterFragment.updateStatusFilter(settingsBinding.optionOneBox.isChecked(), SurveyStatus.SURVEY_STATUS_ACTIVE);
                break;
            case 2:
                int i3 = FormFilterFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(formFilterFragment, "this$0");
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_with");
                formFilterFragment.updateStatusFilter(settingsBinding.optionFourBox.isChecked(), SurveyStatus.SURVEY_STATUS_CLOSED);
                break;
            case 3:
                int i4 = FormFilterFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(formFilterFragment, "this$0");
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_with");
                formFilterFragment.updateStatusFilter(settingsBinding.optionThreeBox.isChecked(), SurveyStatus.SURVEY_STATUS_ARCHIVED);
                break;
            case 4:
                int i5 = FormFilterFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(formFilterFragment, "this$0");
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_with");
                formFilterFragment.updateStatusFilter(settingsBinding.optionSixBox.isChecked(), SurveyStatus.SURVEY_STATUS_SCHEDULED);
                break;
            // Any other actionId, which is 5 as FormFilterFragment wires it, maps optionFiveBox to
            // SURVEY_STATUS_DRAFT.
            default:
                int i6 = FormFilterFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(formFilterFragment, "this$0");
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_with");
                formFilterFragment.updateStatusFilter(settingsBinding.optionFiveBox.isChecked(), SurveyStatus.SURVEY_STATUS_DRAFT);
                break;
        }
    }

    /**
     * Constructor for a status box, where i chooses the box and status as in onClick.
     */
    public StatusFilterClickListener(FormFilterFragment formFilterFragment, SettingsBinding settingsBinding, int i) {
        this.actionId = i;
        this.fragment = formFilterFragment;
        this.binding = settingsBinding;
    }
}
