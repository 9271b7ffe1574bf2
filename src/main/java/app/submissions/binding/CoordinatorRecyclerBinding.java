/*
 * Concrete binding for a coordinator layout with a toolbar and a list that sends the toolbar's
 * navigation click to the view model. The constructor builds a ProgressClickRelay with id 1 and
 * this binding as its Callback. executeBindings attaches that relay to the toolbar when flag value
 * 2 is dirty, and onProgress forwards each click to viewModel.onNavigationClick when a view model
 * is set.
 */
package app.submissions.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ProgressClickRelay;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.ui.dialog.BaseViewModel;

import util.Callback;

public final class CoordinatorRecyclerBinding
        extends ToolbarRecyclerBinding
        implements Callback
{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 0 and 1, the root and the toolbar, are found by their layout tags, so they are not
        // listed here.
        VIEW_IDS.put(2131361945, 2);
        VIEW_IDS.put(2131362210, 3);
        VIEW_IDS.put(2131363089, 4);
    }

    public final ProgressClickRelay navigationClickListener;

    public long dirtyFlags;

    public CoordinatorRecyclerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEW_IDS));
    }

    private CoordinatorRecyclerBinding(View view, Object[] objArr) {
        super(null, view, (RecyclerView) objArr[4], (MaterialToolbar) objArr[1]);
        this.dirtyFlags = -1;
        AppBarLayout appBarLayout = (AppBarLayout) objArr[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[3];
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Built after the views are mapped and before invalidateAll, so the first bind pass has a
        // listener to attach.
        this.navigationClickListener = new ProgressClickRelay(1, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onProgress(int i) {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            baseViewModel.onNavigationClick();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Value 2 is set only by invalidateAll, so the listener is attached on a full invalidation
        // and at no other time.
        if ((j & 2) != 0) {
            this.toolbar.setNavigationOnClickListener(this.navigationClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // viewModel cannot be set through this method; callers assign the field directly.
        return false;
    }
}
