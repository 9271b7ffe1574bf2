package app.forms.responses;

import android.view.View;

import androidx.lifecycle.y0_2;

/**
 * The details screen's date button (case 21 of the merged TaggedClickListener): opens a date
 * picker on today, and the picked day goes to the form's search (DatePickerCallback kind 0).
 */
public final class CloseDatePickerClickListener implements View.OnClickListener {

    public final ResponseDetailsFragment fragment;

    public CloseDatePickerClickListener(ResponseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        y0_2.m0(this.fragment.requireContext(), new DatePickerCallback(this.fragment, 0), null, 10);
    }
}
