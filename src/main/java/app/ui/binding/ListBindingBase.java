/*
 * Holds the views of a list screen for ListBinding to fill: tabs, a pull-to-refresh layout, a
 * list, an add button, a floating button, two empty-state texts and a progress view. It declares
 * no binding variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListBindingBase extends ViewDataBinding {
    public final MaterialButton addNewButton;
    /**
     * Holds a MaterialTextView, not a button.
     */
    public final MaterialTextView emptyStateButton;
    public final MaterialTextView emptyStateSecondaryLabel;
    public final FloatingActionButton floatingActionButton;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout itemsContainer;
    public final WaitListProgress progressView;
    public final TabLayout tabs;

    public ListBindingBase(Object obj, View view, MaterialButton materialButton, FloatingActionButton floatingActionButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, WaitListProgress waitListProgress) {
        // Passes 0 observed local fields, so nothing here is watched for changes.
        super(obj, view, 0);
        this.addNewButton = materialButton;
        this.floatingActionButton = floatingActionButton;
        this.itemList = recyclerView;
        this.itemsContainer = swipeRefreshLayout;
        this.tabs = tabLayout;
        // The two text views are assigned in the order they are passed: emptyStateButton first,
        // then emptyStateSecondaryLabel.
        this.emptyStateButton = materialTextView;
        this.emptyStateSecondaryLabel = materialTextView2;
        this.progressView = waitListProgress;
    }
}
