package textadapters;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding adapters for text views that hide themselves when they have nothing to show.
 */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    /** Shows the text; a view with no text is gone, save an input field, which stays to be typed into. */
    public static void setTextOrGone(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility((text == null || text.length() == 0) && !(view instanceof EditText) ? View.GONE : View.VISIBLE);
    }
}
