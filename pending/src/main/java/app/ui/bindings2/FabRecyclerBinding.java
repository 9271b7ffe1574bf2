package app.ui.bindings2;

import android.view.View;

import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the FAB and the list, passed in by the implementation.
 */
public abstract class FabRecyclerBinding extends r_2 {
    public static final int NO_ID;
    public final FloatingActionButton floatingActionButton;
    public final RecyclerView recyclerView;

    static {
        NO_ID = 0;
    }

    public FabRecyclerBinding(Object obj, View view, FloatingActionButton floatingActionButton, RecyclerView recyclerView) {
        // Passes 0 to the superclass.
        super(0, view, obj);
        this.floatingActionButton = floatingActionButton;
        this.recyclerView = recyclerView;
    }
}
