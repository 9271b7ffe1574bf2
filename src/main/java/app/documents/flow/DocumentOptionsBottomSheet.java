/*
 * Bottom-sheet dialog fragment that shows one document's options and forwards the user's choice to
 * a callback. The host must set documentOptions before the view is built and documentClickListener
 * before a button is clicked, because both paths throw the Kotlin uninitialized-property exception
 * on null. onCreateView inflates the layout, pushes the options into the binding and ties it to
 * the view lifecycle. onViewCreated hides the size text for "0 Bytes" and attaches one
 * DocumentOptionClickListener per button, and onCreateDialog adds show and key listeners to the
 * dialog.
 */
package app.documents.flow;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding6.DocumentItemBinding2;
import app.databinding6.DocumentDetailViewBinding;

import com.branelor.documents.ui.models.DocumentOptions;

import kotlin.jvm.functions.Function1;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentOptionsBottomSheet extends HiltBaseViewerFragment<DocumentItemBinding2> {

    /** The value the merged key listener (KeyDismissListener, case 2) reads before its case for this sheet. */
    public static final int DEFAULT_FLAG = 0;

    public DocumentItemBinding2 binding;
    public Function1 documentClickListener;
    public DocumentOptions documentOptions;

    public final DocumentOptions getDocumentOptions() {
        DocumentOptions documentOptions = this.documentOptions;
        if (documentOptions != null) {
            return documentOptions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("documentOptions");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflated root is not attached here; it is returned as the fragment's view.
        DocumentItemBinding2 inflatedBinding = (DocumentItemBinding2) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.documents_options_dialog_fragment, (ViewGroup) getView(), false);
        Intrinsics.checkNotNull(inflatedBinding);
        this.binding = inflatedBinding;
        // Throws before any binding work if the options were never set.
        DocumentOptions options = getDocumentOptions();
        // Binds the document options directly on the generated binding and schedules a rebind
        DocumentDetailViewBinding bindingImpl = (DocumentDetailViewBinding) inflatedBinding;
        bindingImpl.options = options;
        synchronized (bindingImpl) {
            // Marks the options dirty under the binding's lock, then notifies that property and
            // invalidates everything, so the next binding pass renders these options.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(29);
        bindingImpl.invalidateAll();
        DocumentItemBinding2 lifecycleBinding = this.binding;
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With the view lifecycle owner set, LiveData that the layout observes follows the view's
        // lifetime rather than the fragment's.
        lifecycleBinding.setLifecycleOwner(getViewLifecycleOwner());
        DocumentItemBinding2 rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "let(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DocumentItemBinding2 sizeBinding = this.binding;
        if (sizeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View documentSizeTxt = sizeBinding.sizeText;
        Intrinsics.checkNotNullExpressionValue(documentSizeTxt, "documentSizeTxt");
        // Visibility 0 is VISIBLE and 8 is GONE, so a document whose size text is exactly "0
        // Bytes" shows no size line.
        documentSizeTxt.setVisibility(!Intrinsics.areEqual(getDocumentOptions().getSize(), "0 Bytes") ? 0 : 8);
        DocumentItemBinding2 downloadBinding = this.binding;
        if (downloadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The number passed selects the branch in DocumentOptionClickListener: 0 for download, 1
        // for open, and 2 for delete.
        downloadBinding.downloadButton.setOnClickListener(new DocumentOptionClickListener(this, 0));
        DocumentItemBinding2 openBinding = this.binding;
        if (openBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        openBinding.openButton.setOnClickListener(new DocumentOptionClickListener(this, 1));
        DocumentItemBinding2 deleteBinding = this.binding;
        if (deleteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        deleteBinding.deleteButton.setOnClickListener(new DocumentOptionClickListener(this, 2));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The cast throws ClassCastException if the base fragment returns a dialog of another
        // type.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        bottomSheetDialog.setOnShowListener(new DocumentOptionsShowListener(bottomSheetDialog, this));
        bottomSheetDialog.setOnKeyListener(new app.chat.thread.KeyDismissListener(this, 2));
        return bottomSheetDialog;
    }
}
