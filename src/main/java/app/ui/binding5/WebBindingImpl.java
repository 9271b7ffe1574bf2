/*
 * Data binding for the terms layout. The back button is enabled only when the view model's
 * accepted value is true and loading is false. A click on it launches a SubmissionAction coroutine
 * in viewModelScope. Bit 1 marks accepted, bit 2 marks loading and bit 8 marks a full rebind.
 * executeBindings reads accepted first and reads loading only when accepted is true.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.IndexListener;
import app.ui.clicks.IndexSelectClickRelay;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import terms.SubmissionAction;
import terms.ui.TermsOfUseViewModel;

public final class WebBindingImpl extends WebBindingBase implements IndexListener {
    public long dirtyFlags;
    public final IndexSelectClickRelay clickListener;
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These fill slots 2 to 4 of a five-slot array. The constructor casts slot 0 as the root
        // container and slot 1 as the back button.
        sViewsWithIds.put(R.id.scrollLayout, 2);
        sViewsWithIds.put(R.id.reloadButton, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public WebBindingImpl(View _root) {
        this(_root, ViewDataBinding.mapBindings(null, _root, 5, null, sViewsWithIds));
    }

    private WebBindingImpl(View _root, Object[] bindings) {
        super(null, _root, ((MaterialButton) bindings[1]),
                ((MaterialButton) bindings[3]),
                ((WebView) bindings[4]));
        // Every bit stays set until invalidateAll, below, replaces the value with 8.
        long dirtyFlags = 0xffffffffffffffffL;
        this.dirtyFlags = dirtyFlags;
        final MaterialTextView descriptionLabel = (MaterialTextView) bindings[2];
        this.backButton.setTag(null);
        final ConstraintLayout container = (ConstraintLayout) bindings[0]; container.setTag(null);
        setRootTag(_root);
        // onSelected ignores the id, so any click through this relay submits.
        clickListener = new IndexSelectClickRelay(1, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if ((dirtyFlags) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TermsOfUseViewModel viewModel = this.viewModel;
        // Mask 15 is 8 + 4 + 2 + 1. A loading change also rereads accepted, because the enabled
        // state depends on both values.
        long dirtyAccepted = dirtyFlags & 15L;
        boolean backButtonEnabled = false;
        boolean viewModelAcceptedGetValue;
        if (dirtyAccepted != 0) {
            MutableLiveData accepted;
            if (viewModel != null) {
                accepted = viewModel.accepted;
            } else {
                accepted = null;
            }
            updateLiveDataRegistration(0, accepted);
            viewModelAcceptedGetValue = ViewDataBinding.safeUnbox(accepted != null ? (Boolean) accepted.getValue() : null);
            if (dirtyAccepted != 0) {
                // 32: loading must be read as well, 16: it is not needed
                if (viewModelAcceptedGetValue) {
                    dirtyFlags = dirtyFlags | 32L;
                } else {
                    dirtyFlags = dirtyFlags | 16L;
                }
            }
        } else {
            viewModelAcceptedGetValue = false;
        }
        boolean viewModelNotLoading;
        if ((dirtyFlags & 32L) != 0) {
            MutableLiveData loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            // Slot 1 is registered only on a pass where accepted was true. Loading changes are
            // therefore observed only after that pass. A null loading value counts as not loading.
            updateLiveDataRegistration(1, loading);
            viewModelNotLoading = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
        } else {
            viewModelNotLoading = false;
        }
        long dirtyEnabled = 15L & dirtyFlags;
        // The result is accepted && !loading. Example: accepted true with loading true gives
        // false.
        if (dirtyEnabled != 0 && viewModelAcceptedGetValue) {
            backButtonEnabled = viewModelNotLoading;
        }
        if (dirtyEnabled != 0) {
            // This runs on every pass that matches mask 15, so false is applied again whenever
            // accepted is false.
            this.backButton.setEnabled(backButtonEnabled);
        }
        if ((dirtyFlags & 8L) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onSelected(int sourceId) {
        TermsOfUseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Each click starts a new coroutine. While loading is true, the button stays disabled
            // and its clicks do not reach this method.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SubmissionAction(viewModel, null));
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int localFieldId) {
        // index is the registration slot: 0 for accepted, 1 for loading. Only localFieldId 0
        // counts, and a true result asks the base class for a rebind.
        switch(index) {
            case 0: {
                LiveData viewModelAccepted = (LiveData) observable;
                return onChangeViewModelAccepted(localFieldId);
            }
            case 1: {
                LiveData viewModelLoading = (LiveData) observable;
                boolean changed = false;
                if (localFieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags | 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelAccepted(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags | 0x1L;
        }
        return true;
    }

    /**
     * Returns false for every id. executeBindings and onSelected read the viewModel field instead.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
