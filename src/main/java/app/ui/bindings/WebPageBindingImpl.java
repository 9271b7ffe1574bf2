/*
 * Concrete binding that shows an AttachmentViewerViewModel's current attachment in a web view and
 * shows or hides two FABs from the loading and error state. Three StateFlows are registered under
 * local ids 0 to 2. A new value reaches onFieldChange, which sets bit 0x01, 0x02 or 0x04.
 * executeBindings then re-reads only the flows whose bits are set, or all of them when
 * setViewModel's bit 0x10 or invalidateAll's bit 0x20 is set. Click listeners are attached only
 * when 0x20 is set.
 */
package app.ui.bindings;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ViewBindings;

import app.ui.attachments.AttachmentUi;

import app.ui.clicks.AttachmentPagerClickRelay;

import attachments.ui.AttachmentViewerViewModel;

import callbacks.ClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.jvm.internal.Intrinsics;

public final class WebPageBindingImpl extends WebPageBinding implements ClickListener {
    /**
     * Maps one view ID to binding index 5, the progress bar passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The FAB at binding index 3, whose visibility follows isLoading and which is clicked through
     * firstClickListener.
     */
    public final FloatingActionButton attachmentFab;
    /**
     * Relays built with ids 1 and 2 and this binding; they are attached in executeBindings when
     * bit 0x20 is set.
     */
    public final AttachmentPagerClickRelay firstClickListener;
    public final AttachmentPagerClickRelay secondClickListener;
    public long mDirtyFlags = -1;

    static {
        final int ignoredPositions = 5;
        sViewsWithIds.put(2131362969, ignoredPositions);
    }

    @Override
    public final void setViewModel(AttachmentViewerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every read mask (0x39, 0x32, 0x34), so a new model re-registers all three
            // flows and rebinds everything except the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    public WebPageBindingImpl(View root) {
        // Six slots: 0 is the root, 1 the toolbar, 2 the web view, 3 attachmentFab, 4 fab, and 5
        // the progress bar found by ID.
        this(root, ViewDataBinding
                .mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private WebPageBindingImpl(View root, Object[] args) {
        super(null
                , root
                ,
                (FloatingActionButton) args[4]
                , (ProgressBar) args[5]
                ,
                (MaterialToolbar) args[1]
                , (WebView) args[2]
        );
        mDirtyFlags = -1;
        ((ConstraintLayout) args[0]).setTag(null);
        attachmentFab = (FloatingActionButton) args[3];
        attachmentFab.setTag(null);
        fab.setTag(null);
        toolbar.setTag(null);
        webView.setTag(null);
        setRootTag(root);
        // Created once and reused; each full rebind reattaches the same instances.
        firstClickListener = new AttachmentPagerClickRelay(1, this);
        secondClickListener = new AttachmentPagerClickRelay(2, this);
        // Called after the relays exist, because the pass it schedules installs them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 sets every section mask, including the listener section that no other bit
            // triggers.
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags = 0;

        synchronized (this) {
            flags = mDirtyFlags;
            // Takes a snapshot and clears under the lock, so changes that land during the pass
            // schedule another one.
            mDirtyFlags = 0;
        }

        String viewModelAttachmentFileName = null;
        String viewModelAttachmentFileType = null;
        WebViewClient webViewClient = this.webViewClient;
        AttachmentViewerViewModel viewModel = this.viewModel;
        // 0x39 combines the attachment-flow bit 0x01 with 0x08, 0x10 and 0x20; it gates both the
        // attachment read and the web load.
        long attachmentFlags = flags & 0x39L;

        String viewModelAttachmentFileUrl = null;
        Boolean viewModelLoadingIsLoading = null;
        Boolean viewModelErrorHasError = null;

        // 0x3f is every bit; with none set, the reads are skipped and each write section below is
        // skipped too.
        if ((flags & 0x3fL) != 0) {

            if (attachmentFlags != 0) {

                StateFlow viewModelAttachment;
                if (viewModel != null) {
                    viewModelAttachment = viewModel.attachmentFlow;
                    // The attachment property is read before it was initialized
                    if (viewModelAttachment == null) {
                        // Throws Kotlin's UninitializedPropertyAccessException, so reading an
                        // unset attachment flow ends executeBindings there.
                        Intrinsics.throwUninitializedPropertyAccessException("attachment");
                        throw null;
                    }
                } else {
                    viewModelAttachment = null;
                }

                // Re-registering id 0 moves collection to the current flow; a null flow drops the
                // previous registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAttachment);
                AttachmentUi viewModelAttachmentValue = viewModelAttachment != null ? (AttachmentUi) viewModelAttachment.getValue() :
                        null;
                // A null attachment leaves name, type and URL null, and those nulls are still
                // passed to the toolbar, the web view and the loader.
                if (viewModelAttachmentValue != null) {
                    viewModelAttachmentFileName = viewModelAttachmentValue.fileName;
                    viewModelAttachmentFileType = viewModelAttachmentValue.mimeType;
                    viewModelAttachmentFileUrl = viewModelAttachmentValue.url;
                }
            }

            if ((flags & 0x32L) != 0) {

                // Read by its current value; it is null when there is no view model.
                MutableStateFlow viewModelLoading = viewModel != null ? viewModel.isLoading : null;

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingIsLoading = (Boolean) viewModelLoading.getValue();
                }
            }

            if ((flags & 0x34L) != 0) {

                MutableStateFlow viewModelErrorHasError1 = viewModel != null ? viewModel.hasError : null;

                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelErrorHasError1);
                if (viewModelErrorHasError1 != null) {
                    viewModelErrorHasError = (Boolean) viewModelErrorHasError1.getValue();
                }
            }
        }
        if ((flags & 0x32L) != 0) {

            // attachmentFab follows isLoading; the Boolean may be null, and setVisibleIf receives
            // it unchanged.
            ViewBindings.setVisibleIf(this.attachmentFab, viewModelLoadingIsLoading);
        }

        if ((flags & 0x20L) != 0) {

            // Runs only in the full-invalidation pass: the first relay goes on attachmentFab and
            // the second on fab.
            this.attachmentFab.setOnClickListener(this.firstClickListener);
            this.fab.setOnClickListener(this.secondClickListener);
        }

        if ((flags & 0x34L) != 0) {

            ViewBindings.setVisibleIf(this.fab, viewModelErrorHasError);
        }

        // 0x31 shares the attachment bits except 0x08, so a change of 0x08 alone reruns the web
        // load below but leaves the title and description as they are.
        if ((flags & 0x31L) != 0) {

            this.toolbar.setTitle(viewModelAttachmentFileName);
            // Content descriptions are set only on build SDK 4 or newer.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.webView.setContentDescription(viewModelAttachmentFileName);
            }
        }

        if (attachmentFlags != 0) {

            // Receives the URL, MIME type and file name plus the webViewClient field as read at
            // the start of this pass.
            ViewBindings.loadWebContent(this.webView, viewModelAttachmentFileUrl, viewModelAttachmentFileType, viewModelAttachmentFileName, webViewClient);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local id 0 sets 0x01, 1 sets 0x02 and 2 (hasError) sets 0x04; true asks the framework
        // for a rebind, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAttachment(fieldId);
            case 1:
                return onChangeViewModelLoading(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Marks bit 0x01 when the attachment flow at local id 0 emits.
     */
    public final boolean onChangeViewModelAttachment(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x02 when the isLoading flow at local id 1 emits.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
