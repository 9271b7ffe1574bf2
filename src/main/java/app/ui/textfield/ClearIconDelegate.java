package app.ui.textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear-text end icon of a text field (the part of Material's own clear-text delegate, which is
 * private to its library, that ViewFocusListener calls): the icon shows while the field has the
 * focus and holds text.
 */
public final class ClearIconDelegate {
    public final TextInputLayout textInputLayout;

    public ClearIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public final boolean shouldShowIcon() {
        EditText editText = textInputLayout.getEditText();
        return editText != null && editText.hasFocus() && editText.getText().length() > 0;
    }

    /** Shows or hides the icon; a field already in that state is left as it is. */
    public final void animateIcon(boolean show) {
        if (textInputLayout.isEndIconVisible() == show) {
            return;
        }
        textInputLayout.setEndIconVisible(show);
    }
}
