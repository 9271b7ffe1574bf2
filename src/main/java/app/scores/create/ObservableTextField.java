package app.scores.create;

import androidx.databinding.ObservableField;

import app.ui.dialog.ObservableText;

/**
 * One of the score form's texts (an ObservableText, which the form's binding shows and its fields
 * type into) under the ObservableField shape that CreateScoreFragment and the save read and write.
 * A value set here is read back as it was set (null stays null) until the text changes.
 */
public final class ObservableTextField extends ObservableField<String> {
    private final ObservableText text;
    private String value;

    public ObservableTextField(ObservableText text) {
        this.text = text;
    }

    @Override
    public String get() {
        String current = this.text.text;
        String set = this.value;
        return current.equals(set != null ? set : "") ? set : current;
    }

    @Override
    public void set(String value) {
        this.value = value;
        this.text.setText(value != null ? value : "");
        notifyChange();
    }
}
