/*
 * Abstract holder that pairs a toolbar and a list with the list view model; the subclass uses that
 * view model to handle toolbar navigation clicks.
 */
package app.submissions.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.submissions.SubmissionListViewModel;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarRecyclerBinding
        extends ViewDataBinding
{
    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    /**
     * Assigned directly by callers; while it is null, the subclass drops navigation clicks.
     */
    public SubmissionListViewModel viewModel;

    public ToolbarRecyclerBinding(Object obj, View view, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }
}
