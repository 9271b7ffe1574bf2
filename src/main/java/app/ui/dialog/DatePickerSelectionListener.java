/*
 * Adapts a one-argument Kotlin callback to the date picker's positive-button listener type; the
 * kind passed in plays no part in the call.
 */
package app.ui.dialog;

import kotlin.jvm.functions.Function1;

public final class DatePickerSelectionListener implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener {
    public final int kind;
    public final Function1 onSelect;

    public DatePickerSelectionListener(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    /** The picked selection (the date picker's positive button) goes to onSelect. */
    @Override
    public final void onPositiveButtonClick(Object selection) {
        // The selection arrives untyped here, so onSelect has to cast it to the picker's selection
        // type itself.
        this.onSelect.invoke(selection);
    }
}
