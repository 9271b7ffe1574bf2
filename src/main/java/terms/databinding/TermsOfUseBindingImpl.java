/*
 * Binds one attachment row: it shows the file-type icon and the file name of contentItem, and when
 * the row is clicked it writes selectedIndex into the view model's selected-index LiveData.
 * Construction maps the row's views, clears their tags and calls invalidateAll, so the first
 * executeBindings pass (bit 0x8) fills the views and attaches the click listener. Later passes
 * refresh the content only when bit 0x4 or 0x8 is set.
 */
package terms.databinding;

import app.rooms.assignment.CreateAssignmentViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.ui.attachments.AttachmentUi;
import app.ui.clicks.ActionClickRelay;

import app.common.util.TextBindingAdapters;

import bindingcallbacks.BindingClickCallback;

import com.google.android.material.button.MaterialButton;

public final class TermsOfUseBindingImpl extends TermsOfUseBindingBase implements BindingClickCallback {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public final ActionClickRelay clickListener;
    /**
     * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x8 before the
     * first pass.
     */
    public long dirtyFlags = -1L;

    public TermsOfUseBindingImpl(View view) {
        // Four binding slots are mapped: 0 is the root layout, 1 the image, 2 the name text, and 3
        // the button found through sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private TermsOfUseBindingImpl(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // Clears the tags that mapBindings used to locate these views.
        this.attachmentImage.setTag(null);
        ConstraintLayout binding = (ConstraintLayout) bindings[0];
        this.rootLayout = binding;
        binding.setTag(null);
        this.attachmentNameText.setTag(null);
        setRootTag(view);
        // This binding is passed to the relay as its callback, with id 1.
        this.clickListener = new ActionClickRelay(1, this);
        this.invalidateAll();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131361998, 3);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        return this.onViewModel((CreateAssignmentViewModel) o, n2);
    }

    /**
     * Only id 0 sets bit 0x1 and returns true; other ids are ignored.
     */
    private boolean onViewModel(final CreateAssignmentViewModel createAssignmentViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String url = null;
        String mimeType = null;
        String fileName = null;
        final AttachmentUi contentItem = this.contentItem;
        // Mask 0xC covers bit 0x4 and the invalidateAll bit 0x8; when contentItem is null, the
        // icon and text are still bound, with nulls.
        final long n2 = dirtyFlags & 0xC;
        if (n2 != 0L && contentItem != null) {
            mimeType = contentItem.mimeType;
            url = contentItem.url;
            fileName = contentItem.fileName;
        }

        if (n2 != 0L) {
            if (getBuildSdkInt() >= 4) {
                attachmentImage.setContentDescription(fileName);
                attachmentNameText.setContentDescription(fileName);
            }

            ViewBindings.setFileTypeIcon(attachmentImage, mimeType, url);
            TextBindingAdapters.setText(attachmentNameText, fileName);
        }

        // The click listener is attached only on a full rebind, so it is set once per
        // invalidateAll rather than on every content refresh.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void setSelectedIndex(final Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public final void onBindingClick(final int sourceId) {
        // The index is read at click time, so the view model receives the value most recently
        // passed to setSelectedIndex.
        final Integer selectedIndex = this.selectedIndex;
        final CreateAssignmentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Throws NullPointerException when selectedIndex was never set, so setSelectedIndex
            // must run before the row is clicked while a view model is present.
            selectedIndex.getClass();
            viewModel.getSelectedIndexMutable().setValue(selectedIndex);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * ViewDataBinding's registration of an observable variable, under the name the row's adapter
     * calls it by: the view model of this build is no databinding Observable, so the slot is
     * registered with it only when it is one.
     */
    public final boolean L(int localFieldId, Object variable) {
        // Passing null to updateRegistration removes any observer already in that slot, so an
        // argument that is not Observable clears the registration.
        return updateRegistration(localFieldId, variable instanceof androidx.databinding.Observable ? (androidx.databinding.Observable) variable : null);
    }
}
