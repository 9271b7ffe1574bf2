/*
 * Concrete binding that observes five LiveData fields of AttachmentListViewModel and maps them
 * onto button visibility and the label text. Each LiveData gets a local field id from 0 to 4. A
 * change arrives in onFieldChange, which sets that id's dirty bit and so leads to a rebind.
 * executeBindings then re-reads only the fields whose bits are set, or all of them when the shared
 * bits 0x20 and 0x40 are set. After construction, dirty-flag updates happen under the instance
 * lock.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;

import attachments.ui.AttachmentListViewModel;

import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBindingImpl extends ButtonBarBinding {

    // Dirty bits of the observed view model fields, by local field id 0..4
    private static final int BIT_VIEW_MODEL_TOGGLE = 1 << 0;

    /**
     * Bit for local field 1, attachmentsDoneExposed, set by onChangeViewModelBadge.
     */
    private static final int BIT_VIEW_MODEL_BADGE = 1 << 1;

    /**
     * Bit for local field 2, refreshSignal, whose value feeds the label.
     */
    private static final int BIT_VIEW_MODEL_LABEL = 1 << 2;

    /**
     * Bit for local field 3, attachmentsEnabledExposed.
     */
    private static final int BIT_VIEW_MODEL_VISIBLE = 1 << 3;

    /**
     * Bit for local field 4, imagesSelectedExposed, set directly in onFieldChange.
     */
    private static final int BIT_VIEW_MODEL_ATTACHMENT_DONE = 1 << 4;

    /**
     * Maps one view ID to binding index 8, so mapBindings finds that view by ID rather than by
     * tag.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x40 before any
     * binding runs.
     */
    public long mDirtyFlags = -1;

    static {
        final int ignoredPositions = 8;
        VIEW_ID_MAP.put(2131363630, ignoredPositions);
    }

    public ButtonBarBindingImpl(View root) {
        // Nine slots: 0 is the ConstraintLayout root, 1 the label, 2 to 7 the buttons, and 8 the
        // view found through VIEW_ID_MAP.
        this(root, ViewDataBinding
                .mapBindings(null, root, 9, null, VIEW_ID_MAP));
    }

    private ButtonBarBindingImpl(View root, Object[] args) {
        // Binding indices do not follow field order: indices 4 to 7 become the first four buttons,
        // 2 and 3 the fifth and sixth, and 1 the label.
        super(null
                , root
                ,
                (MaterialButton) args[4]
                , (MaterialButton) args[5]
                ,
                (MaterialButton) args[6]
                , (MaterialButton) args[7]
                ,
                (MaterialButton) args[2]
                , (MaterialButton) args[3]
                , (TextView) args[1]
        );
        mDirtyFlags = -1;
        TextView titleText = (TextView) args[8];
        // Clears the binding tags that mapBindings matched on, leaving each view's tag free for
        // other use.
        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        fourthButton.setTag(null);
        fifthButton.setTag(null);
        sixthButton.setTag(null);
        ((ConstraintLayout) args[0]).setTag(null);
        labelText.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in every section mask below (0x61, 0x62, 0x64, 0x68, 0x70), so a full
            // invalidation re-reads and rebinds everything.
            mDirtyFlags = 0x40L;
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
            // Takes a snapshot and clears under the lock, so a change that arrives during the bind
            // sets a fresh bit and triggers another pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AttachmentListViewModel viewModel = this.viewModel;

        boolean filesNotSelected = false;
        String labelValue = null;
        Boolean attachmentsDone = null;
        Boolean attachmentsEnabled = null;
        boolean imagesNotSelected = false;

        // 0x7f covers bits 0x01 to 0x40; if none is set there is nothing to read, and every write
        // section below is skipped too.
        if ((flags & 0x7fL) != 0) {

            // Bits 0x01 (filesSelectedExposed changed), 0x20 and 0x40.
            if ((flags & 0x61L) != 0) {

                MutableLiveData viewModelFilesSelected = viewModel != null ? viewModel.filesSelectedExposed : null;

                // Registering local id 0 moves the observer to this LiveData, or drops it when the
                // view model or field is null, so later changes call onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelFilesSelected);

                // safeUnbox turns null into false, so a missing view model or an unset value gives
                // filesNotSelected true; a value of true gives false, and the second button is
                // then passed false.
                filesNotSelected = !ViewDataBinding.safeUnbox(viewModelFilesSelected != null ? (Boolean) viewModelFilesSelected.getValue() : null);
            }

            if ((flags & 0x62L) != 0) {

                MutableLiveData viewModelAttachmentDone = viewModel != null ? viewModel.attachmentsDoneExposed : null;

                updateLiveDataRegistration(1, viewModelAttachmentDone);

                // attachmentsDone stays null when the LiveData is absent, and setVisibleIf
                // receives that null as it is.
                if (viewModelAttachmentDone != null) {
                    attachmentsDone = (Boolean) viewModelAttachmentDone.getValue();
                }
            }

            if ((flags & 0x64L) != 0) {
                MutableLiveData viewModelRefresh = viewModel != null ? viewModel.refreshSignal : null;

                updateLiveDataRegistration(2, viewModelRefresh);
                if (viewModelRefresh != null) {
                    // The refresh LiveData's value is read as the label string; it is null when
                    // the value is unset or the LiveData is absent.
                    labelValue = (String) viewModelRefresh.getValue();
                }
            }

            if ((flags & 0x68L) != 0) {

                MutableLiveData viewModelAttachmentsEnabled = viewModel != null ? viewModel.attachmentsEnabledExposed : null;

                updateLiveDataRegistration(3, viewModelAttachmentsEnabled);
                if (viewModelAttachmentsEnabled != null) {
                    attachmentsEnabled = (Boolean) viewModelAttachmentsEnabled.getValue();
                }
            }

            if ((flags & 0x70L) != 0) {

                MutableLiveData viewModelImagesSelected = viewModel != null ? viewModel.imagesSelectedExposed : null;

                updateLiveDataRegistration(4, viewModelImagesSelected);

                // Same unboxing as the files case: an absent, null or false imagesSelectedExposed
                // makes imagesNotSelected true.
                imagesNotSelected = !ViewDataBinding.safeUnbox(viewModelImagesSelected != null ? (Boolean) viewModelImagesSelected.getValue() : null);
            }
        }

        // Writes run after all reads, and each is gated by the same mask as its read, so a view is
        // only touched when its source may have changed.
        if ((flags & 0x70L) != 0) {

            // The first and fifth buttons share the images flag, so here they show or hide
            // together.
            ViewBindings.setVisible(this.firstButton, imagesNotSelected);
            ViewBindings.setVisible(this.fifthButton, imagesNotSelected);
        }

        if ((flags & 0x61L) != 0) {

            ViewBindings.setVisible(this.secondButton, filesNotSelected);
        }

        if ((flags & 0x68L) != 0) {

            // The third and fourth buttons follow the nullable attachmentsEnabled Boolean; how
            // null is handled is left to setVisibleIf.
            ViewBindings.setVisibleIf(this.thirdButton, attachmentsEnabled);
            ViewBindings.setVisibleIf(this.fourthButton, attachmentsEnabled);
        }

        if ((flags & 0x62L) != 0) {

            ViewBindings.setVisibleIf(this.sixthButton, attachmentsDone);
        }

        if ((flags & 0x64L) != 0) {

            // Uses the framework text adapter, which is passed null when the view model or the
            // refresh value is missing.
            TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each local id maps to one bit: 0 to 0x01, 1 to 0x02, 2 to 0x04, 3 to 0x08 and 4 to 0x10.
        // Returning true tells the framework to schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelToggle(fieldId);
            case 1:
                return onChangeViewModelBadge(fieldId);
            case 2:
                return onChangeViewModelLabel(fieldId);
            case 3:
                return onChangeViewModelVisible(fieldId);
            case 4:
                // Only field id 0, a whole-value change of the LiveData, marks the bit; other ids
                // are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= BIT_VIEW_MODEL_ATTACHMENT_DONE;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Handles local id 2 (refreshSignal), setting bit 0x04.
     */
    public final boolean onChangeViewModelLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= BIT_VIEW_MODEL_LABEL;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 0 (filesSelectedExposed), setting bit 0x01.
     */
    public final boolean onChangeViewModelToggle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (BIT_VIEW_MODEL_TOGGLE);
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 3 (attachmentsEnabledExposed), setting bit 0x08.
     */
    public final boolean onChangeViewModelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= BIT_VIEW_MODEL_VISIBLE;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 1 (attachmentsDoneExposed), setting bit 0x02.
     */
    public final boolean onChangeViewModelBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (BIT_VIEW_MODEL_BADGE);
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
