/*
 * Holds a message text view plus the text and visible values a subclass binds; both values change
 * through their abstract setters, which mark the binding dirty.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseTextBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public final MaterialTextView messageView;
    public boolean visible;
    public String text;

    public BaseTextBinding(Object obj, View view, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.messageView = materialTextView;
    }

    public abstract void setText(String text);

    public abstract void setVisible(boolean visible);
}
