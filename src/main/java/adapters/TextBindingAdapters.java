package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text adapters the bindings call (android:text, android:maxLength and two-way android:text),
 * under the names the bindings use; each hands on to the data binding library's TextViewBindingAdapter.
 */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    /** android:text. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** android:text. */
    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** android:text. */
    public static void setTextValue(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** android:drawableStart (PostCardBinding: the scheduled-post icon before the date, or none). */
    public static void setDrawable(TextView view, android.graphics.drawable.Drawable drawable) {
        TextViewBindingAdapter.setDrawableStart(view, drawable);
    }

    /** android:maxLength. */
    public static void setMaxLength(TextView view, int maxLength) {
        TextViewBindingAdapter.setMaxLength(view, maxLength);
    }

    /** Two-way android:text: the listener hears every text change. */
    public static void setTextChangedListener(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }
}
