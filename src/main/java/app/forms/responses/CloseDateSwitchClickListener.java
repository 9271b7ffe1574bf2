package app.forms.responses;

import android.view.View;

import androidx.lifecycle.y0_2;

import app.ui.binding3.DashboardBinding;

/**
 * The details screen's close-date switch (case 11 of the merged announcement ClickDispatcher):
 * switched on, a date picker opens and the picked day becomes the form's close date
 * (DatePickerCallback kind 1); switched off, the close date is cleared.
 */
public final class CloseDateSwitchClickListener implements View.OnClickListener {

    public final DashboardBinding binding;

    public final ResponseDetailsFragment fragment;

    public CloseDateSwitchClickListener(DashboardBinding binding, ResponseDetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.binding.toggleSwitch.isChecked()) {
            y0_2.m0(this.fragment.requireContext(), new DatePickerCallback(this.fragment, 1), null, 10);
        } else {
            this.fragment.getViewModel().setDateRange(null);
        }
    }
}
