/*
 * Declares a binding holding a RecyclerView and a MaterialToolbar, each assigned once; 0 tells
 * ViewDataBinding there are no observable local fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ToolbarRecyclerBinding(Object bindingComponent, View view, RecyclerView recyclerView2, MaterialToolbar materialToolbar) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView2;
        this.toolbar = materialToolbar;
    }
}
