package textadapters;

import android.view.View;
import android.widget.TextView;

/**
 * Binding adapters for text views that hide themselves when they have nothing to show.
 */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    /** Shows the text; a view with no text is gone. */
    public static void setTextOrGone(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
