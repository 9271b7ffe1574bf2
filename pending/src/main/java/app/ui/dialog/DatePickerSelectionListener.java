package app.ui.dialog;

public final class DatePickerSelectionListener implements com.google.android.material.datepicker.u_2 {
    public final int kind;
    public final Bc.l_2 onSelect;

    /**
     * This class only holds kind and onSelect, and it declares no methods of its own.
     */
    public DatePickerSelectionListener(int kind, Bc.l_2 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }
}
