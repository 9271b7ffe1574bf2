package app.ui.textfield;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The drop-down arrow end icon of an exposed drop-down menu field (the part of Material's own
 * drop-down delegate, which is private to its library, that ViewFocusListener calls): the arrow is
 * checked while the menu is open and follows the field's focus.
 */
public final class DropdownIconDelegate {
    public final TextInputLayout textInputLayout;
    public boolean editTextHasFocus;
    public boolean popupDirty;
    public boolean iconChecked;

    public DropdownIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    /** Redraws the arrow for the field's state (focused, checked). */
    public final void refreshIconState() {
        textInputLayout.setEndIconActivated(editTextHasFocus);
        textInputLayout.refreshEndIconDrawableState();
    }

    public final void setIconChecked(boolean checked) {
        if (iconChecked != checked) {
            iconChecked = checked;
            CheckableImageButton arrow = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
            if (arrow != null) {
                arrow.setChecked(checked);
            }
            textInputLayout.refreshEndIconDrawableState();
        }
    }
}
