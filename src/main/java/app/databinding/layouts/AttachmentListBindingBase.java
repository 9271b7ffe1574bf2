/*
 * Abstract data-binding base for the attachment list screen: it keeps final references to the
 * screen's bound views, passed in by the subclass constructor, and a mutable LiveFeedViewModel
 * that AttachmentListBindingImpl reads on each executeBindings pass.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.approval.LiveFeedViewModel;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AttachmentListBindingBase extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;
    /**
     * Not assigned here; when it is null, executeBindings registers no LiveData and binds every
     * value as null.
     */
    public LiveFeedViewModel viewModel;
    public final WaitListProgress waitProgress;

    public AttachmentListBindingBase(Object obj, View view, MaterialButton materialButton, FloatingActionButton floatingActionButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, WaitListProgress waitListProgress) {
        // The 5 is the count of observable slots; the subclass registers one LiveData in each of
        // slots 0 to 4.
        super(obj, view, 5);
        this.actionButton = materialButton;
        this.addButton = floatingActionButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.primaryText = materialTextView;
        this.secondaryText = materialTextView2;
        this.waitProgress = waitListProgress;
    }
}
