/*
 * Concrete binding for the image-editor layout that shows or hides views from two Boolean LiveData
 * values on the view model, editing and saving. A change arrives through onFieldChange, which sets
 * a bit in dirtyFlags. executeBindings then takes and clears those bits under the lock,
 * re-registers the LiveData it reads, and applies only the visibility groups whose bits are dirty.
 * Bit 1 is editing, bit 2 saving, bit 4 the second editing registration, and bit 16 a full
 * invalidation.
 */
package bindings;

import app.binding.ViewBindings;
import app.imageeditor.ImageEditViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChatLayoutBindingImpl extends ChatLayoutBinding {
    /**
     * Gives seven view ids the fixed slots 8 to 14 in the fifteen-slot array that mapRootBindings
     * returns.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131361945, 8);
        viewIdMap.put(2131363369, 9);
        viewIdMap.put(2131363533, 10);
        viewIdMap.put(2131363077, 11);
        viewIdMap.put(2131362285, 12);
        viewIdMap.put(2131362152, 13);
        viewIdMap.put(2131363314, 14);
    }

    /** The 15 bound views of an activity_image_editor root (index 0 the root), for the module's binder mapper. */
    public static Object[] mapRootBindings(View root) {
        return mapBindings(null, root, 15, null, viewIdMap);
    }

    public ChatLayoutBindingImpl(Object bindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, CheckedTextView checkedTextView, CheckedTextView checkedTextView2, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, CropImageView cropImageView, RecyclerView recyclerView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialToolbar materialToolbar, TextView textView) {
        super(bindingComponent, view, materialButton, materialButton2, materialButton3, checkedTextView, checkedTextView2, constraintLayout, coordinatorLayout, cropImageView, recyclerView, textInputEditText, textInputLayout, materialToolbar, textView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the editing LiveData, 1 the saving LiveData, and 2 the editing LiveData
        // registered a second time while saving; any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData editingCheckObservable = (LiveData) observable;
                // Only field id 0 marks the binding dirty; returning true tells ViewDataBinding a
                // rebind is needed.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            LiveData savingObservable = (LiveData) observable;
            // Delegates the saving LiveData change, which sets bit 2.
            return onChangeEmptyState(fieldId);
        }
        LiveData editingObservable = (LiveData) observable;
        return onChangeLoadingState(fieldId);
    }

    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeEmptyState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean isSaving;
        Boolean saving;
        int editingVisibility;
        int idleVisibility;
        boolean editingWhileSaving;
        synchronized (this) {
            // Copying and clearing the flags inside one lock means a change that arrives during
            // binding sets fresh bits and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageEditViewModel imageEditViewModel = this.viewModel;
        MutableLiveData savingLiveData = null;
        // Mask 31 covers every input bit. Mask 25 (16, 8, 1) selects changes that affect editing
        // visibility, and mask 30 (16, 8, 4, 2) selects those that affect the saving-driven views.
        if ((31 & flags) != 0) {
            if ((25 & flags) != 0) {
                LiveData editingLiveData;
                if (imageEditViewModel != null) {
                    editingLiveData = imageEditViewModel.isEditingLiveData;
                } else {
                    editingLiveData = null;
                }
                // Registers local field 0 on the current editing LiveData so its later changes
                // come back through onFieldChange; with a null view model no LiveData is observed
                // in this slot.
                updateLiveDataRegistration(0, editingLiveData);
                Boolean editing;
                if (editingLiveData != null) {
                    editing = (Boolean) editingLiveData.getValue();
                } else {
                    editing = null;
                }
                // safeUnbox turns a null value into false, so an unset LiveData counts as not
                // editing.
                boolean isEditing = ViewDataBinding.safeUnbox(editing);
                if ((flags & 25) != 0) {
                    if (isEditing) {
                        flags |= 1088;
                    } else {
                        flags |= 544;
                    }
                }
                // Example: editing true gives editingVisibility 0 (VISIBLE) and idleVisibility 8
                // (GONE), and editing false swaps them, so the two button groups are shown
                // alternately.
                if (isEditing) {
                    editingVisibility = 0;
                } else {
                    editingVisibility = 8;
                }
                if (isEditing) {
                    idleVisibility = 8;
                } else {
                    idleVisibility = 0;
                }
            } else {
                // These defaults are never applied, because the visibilities below are set only
                // when a mask-25 bit is dirty.
                editingVisibility = 0;
                idleVisibility = 0;
            }
            if ((flags & 30) != 0) {
                if (imageEditViewModel != null) {
                    savingLiveData = imageEditViewModel.isSavingLiveData;
                }
                updateLiveDataRegistration(1, savingLiveData);
                if (savingLiveData != null) {
                    saving = (Boolean) savingLiveData.getValue();
                } else {
                    saving = null;
                }
                boolean savingValue = ViewDataBinding.safeUnbox(saving);
                if ((flags & 30) != 0) {
                    // Setting bit 256 when saving is true is what triggers the second editing read
                    // below.
                    if (savingValue) {
                        flags |= 256;
                    } else {
                        flags |= 128;
                    }
                }
                isSaving = savingValue;
            } else {
                isSaving = false;
                saving = null;
            }
        } else {
            saving = null;
            isSaving = false;
            editingVisibility = 0;
            idleVisibility = 0;
        }
        // Editing state is only observed again while saving
        if ((256 & flags) != 0) {
            LiveData editingCheckLiveData;
            if (imageEditViewModel != null) {
                editingCheckLiveData = imageEditViewModel.isEditingLiveData;
            } else {
                editingCheckLiveData = null;
            }
            // Registers the editing LiveData again under local field 2, so while saving, an
            // editing change sets bit 4; that bit lies in mask 30 and recomputes the saving-driven
            // views.
            updateLiveDataRegistration(2, editingCheckLiveData);
            Boolean editingCheck = null;
            if (editingCheckLiveData != null) {
                editingCheck = (Boolean) editingCheckLiveData.getValue();
            }
            editingWhileSaving = ViewDataBinding.safeUnbox(editingCheck);
        } else {
            editingWhileSaving = false;
        }
        long savingFlags = 30 & flags;
        // Example: saving true and editing true leave editingWhileSaving true for rootLayout's
        // setVisibleIf call; saving false passes false even when editing is true.
        if (savingFlags == 0 || !isSaving) {
            editingWhileSaving = false;
        }
        if ((flags & 25) != 0) {
            this.primaryButton.setVisibility(editingVisibility);
            this.secondaryButton.setVisibility(editingVisibility);
            this.tertiaryButton.setVisibility(idleVisibility);
            this.inputLayout.setVisibility(idleVisibility);
            this.emptyText.setVisibility(idleVisibility);
        }
        // Mask 26 (16, 8, 2) rebinds filterOne only on saving or full changes, not on bit 4 from
        // the second editing registration.
        if ((26 & flags) != 0) {
            ViewBindings.setVisibleIf(this.filterOne, saving);
        }
        if (savingFlags != 0) {
            ViewBindings.setVisibleIf(this.rootLayout, editingWhileSaving);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags == 0) {
                    return false;
                }
                return true;
            } finally {
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in every mask executeBindings tests, so a full invalidation recomputes
            // and reapplies every bound view.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No data-binding variables are accepted, so viewModel has to be set directly on the
        // field.
        return false;
    }
}
