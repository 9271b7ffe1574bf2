/*
 * Holds a list screen's views: a RecyclerView, a text view and a progress view, each set once by
 * the subclass through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListProgressBinding extends ViewDataBinding {
    public final MaterialTextView emptyText;
    public final RecyclerView list;
    public final WaitListProgress progress;

    public ListProgressBinding(Object obj, View view, RecyclerView list, MaterialTextView emptyText, WaitListProgress progress) {
        super(obj, view, 0);
        this.list = list;
        this.emptyText = emptyText;
        this.progress = progress;
    }
}
