/*
 * Binds the document detail screen. executeBindings gets the view model's document-info LiveData
 * and observes it as local field 0. When it holds a DocumentDetail, it fills the icon by mime type
 * and the name, size, owner name and groups texts. A new value of that LiveData comes through
 * onFieldChange, which sets dirty bit 1 so the framework runs executeBindings again. The dirty
 * flags are read and written under the binding's lock.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.documents.flow.DocumentsDetailViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import documents.DocumentDetail;

/**
 * The binding of documents_detail_fragment (DocumentsDetailFragment): the tagged toolbar and the
 * loaded document's icon, name, size, owner and groups (the view model's documentInfoLiveData).
 */
public class DocumentsDetailFragmentBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final AppCompatImageView icon;
    public final MaterialTextView nameText;
    public final MaterialTextView sizeText;
    public final MaterialTextView ownerText;
    public final MaterialTextView groupsText;
    public DocumentsDetailViewModel viewModel;
    public long dirtyFlags = -1L;

    public DocumentsDetailFragmentBinding(View view) {
        // Slot 0 is the root, slots 1 to 6 the tagged views (binding_1 .. binding_6).
        this(view, mapBindings(null, view, 7, null, null));
    }

    private DocumentsDetailFragmentBinding(View view, Object[] views) {
        // The last argument, 1, is the number of observed local fields: only the document-info
        // LiveData.
        super(null, view, 1);
        this.toolbar = (MaterialToolbar) views[1];
        this.icon = (AppCompatImageView) views[2];
        this.nameText = (MaterialTextView) views[3];
        this.sizeText = (MaterialTextView) views[4];
        this.ownerText = (MaterialTextView) views[5];
        this.groupsText = (MaterialTextView) views[6];
        ((CoordinatorLayout) views[0]).setTag(null);
        // Slot 0, the root, was cleared above; this loop clears the six tagged views in slots 1 to
        // 6.
        for (int i = 1; i < 7; i++) {
            ((View) views[i]).setTag(null);
        }
        setRootTag(view);
        // Sets bit 1 and requests the first bind.
        invalidateAll();
    }

    /** Local field 0 is the document's info; a change of it rebinds the texts. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read, because each pass rebinds every view.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        LiveData info = this.viewModel != null ? this.viewModel.getDocumentInfoLiveData() : null;
        // Registration comes before the null check so that a value arriving later still triggers a
        // rebind, even when the first read finds nothing.
        updateLiveDataRegistration(0, info);
        DocumentDetail document = info != null ? (DocumentDetail) info.getValue() : null;
        // With no view model, no LiveData or no value yet, the views keep whatever they last
        // showed rather than being cleared.
        if (document == null) {
            return;
        }
        ViewBindings.setMimeIcon(this.icon, document.mimeType, null);
        this.nameText.setText(document.name);
        this.sizeText.setText(document.size);
        // The owner is dereferenced directly, so a document with a null owner throws here.
        this.ownerText.setText(document.owner.name);
        this.groupsText.setText(document.groups);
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
        // viewModel is a plain field, not a binding variable, so every id is refused.
        return false;
    }
}
