package app.databinding6;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.documents.flow.DocumentsDetailViewModel;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The binding of documents_detail_fragment (DocumentsDetailFragment): the tagged toolbar and the
 * screen's view model. The layout binds no expression, so a rebind only clears the flags.
 */
public class DocumentsDetailFragmentBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public DocumentsDetailViewModel viewModel;
    public long dirtyFlags = -1L;

    public DocumentsDetailFragmentBinding(View view) {
        // Slot 0 is the root, slot 1 the toolbar (tag binding_1).
        this(view, mapBindings(null, view, 2, null, null));
    }

    private DocumentsDetailFragmentBinding(View view, Object[] views) {
        super(null, view, 0);
        this.toolbar = (MaterialToolbar) views[1];
        ((CoordinatorLayout) views[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
