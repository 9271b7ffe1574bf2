/*
 * Pairs a list with a message text view under a nullable enabled flag; a subclass changes the flag
 * through setEnabled, which must mark the binding dirty and request a rebind.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseRecyclerToggleBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final MaterialTextView messageView;
    public static final int defaultFlags = 0;
    public Boolean enabled;

    public BaseRecyclerToggleBinding(Object obj, View view, RecyclerView recyclerView, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.list = recyclerView;
        this.messageView = materialTextView;
    }

    public abstract void setEnabled(Boolean enabled);
}
