/*
 * Holds a layout's progress view, list and toolbar for a concrete subclass, observing no fields;
 * the progress view is reachable under two field names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;

abstract public class ListToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final WaitProgress progressBar;

    /** The progress view under the name the icons state collector reads. */
    public final WaitProgress progressIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    public ListToolbarBaseBinding(Object _bindingComponent, View _root,
        WaitProgress progressBar, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        // Both names refer to the same view object, so anything set through one is seen through
        // the other.
        this.progressIndicator = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
