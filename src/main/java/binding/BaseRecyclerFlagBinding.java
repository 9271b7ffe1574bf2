/*
 * Holds a list and a message text view that a nullable enabled flag switches between; setEnabled
 * is how a subclass stores the flag and marks itself dirty for a rebind.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseRecyclerFlagBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final MaterialTextView messageView;
    public static final int defaultFlags = 0;
    public Boolean enabled;

    public BaseRecyclerFlagBinding(Object obj, View view, RecyclerView recyclerView, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.list = recyclerView;
        this.messageView = materialTextView;
    }

    public abstract void setEnabled(Boolean enabled);
}
