/*
 * Holds the toolbar, list and title text view of a group-members screen, plus the GroupUi and view
 * model that feed them. The 1 passed to ViewDataBinding reserves one observable slot, which the
 * subclass uses for the view model's view-state LiveData; item changes go through setItem, while
 * viewModel is a plain field.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.brivonor.GroupUi;
import app.brivonor.BrivoNorGroupMembersViewModel;

public abstract class BaseListToolbarBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView titleView;
    public GroupUi item;
    public BrivoNorGroupMembersViewModel viewModel;

    public BaseListToolbarBinding(Object obj, View view, AppCompatTextView appCompatTextView, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        super(obj, view, 1);
        this.titleView = appCompatTextView;
        this.list = recyclerView;
        this.toolbar = materialToolbar;
    }

    public abstract void setItem(GroupUi groupUi);
}
