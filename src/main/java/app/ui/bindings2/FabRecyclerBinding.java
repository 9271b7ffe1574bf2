/*
 * Abstract data-binding class exposing a layout's FloatingActionButton and RecyclerView as final
 * fields. The 0 passed to ViewDataBinding means it observes no local fields.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding extends ViewDataBinding {
    /**
     * Set to 0 by the static block.
     */
    public static final int NO_ID;
    public final FloatingActionButton floatingActionButton;
    public final RecyclerView recyclerView;

    static {
        NO_ID = 0;
    }

    public FabRecyclerBinding(Object obj, View view, FloatingActionButton floatingActionButton, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.floatingActionButton = floatingActionButton;
        this.recyclerView = recyclerView;
    }
}
