/*
 * Binds the audio recording layout to a PostFormStateViewModel. Its Boolean state LiveData,
 * observed as local field 0, sets the timer's visibility and chooses between two string resources
 * for dateText. Its message LiveData holds a File and is observed as local field 1; it switches
 * between the views shown when a file exists and those shown when none does. Each LiveData change
 * sets its own dirty bit, so executeBindings refreshes only the views that depend on that value.
 */
package app.databinding3;

import app.livefeed.create.PostFormStateViewModel;
import app.binding.ViewBindings;
import app.common.util.TextBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;

public final class RecordingBinding extends RecordingBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;
    /**
     * Shown only while no file exists, the reverse of the save and cancel buttons.
     */
    public final LinearLayout contentLayout;
    public final MaterialTextView dateText;

    // Layout view ids mapped to their binding indices.
    static {
        viewIdMap.put(2131363630, 11);
        viewIdMap.put(2131363002, 12);
    }

    public RecordingBinding(View view) {
        this(view, mapBindings(null, view, 13, null, viewIdMap));
    }

    private RecordingBinding(View view, Object[] views) {
        // Slots 1 to 10 are the tagged views whose tags are cleared below, and slots 11 and 12
        // come from viewIdMap; slot 12 becomes imageButton.
        super(null, view, (ToggleButton) views[2], (ToggleButton) views[1], (Chronometer) views[6], (SeekBar) views[7], (TextView) views[3], (Space) views[9], (AppCompatImageButton) views[12], (MaterialButton) views[8], (MaterialButton) views[10]);
        this.recordToggle.setTag((Object) null);
        this.pauseToggle.setTag((Object) null);
        this.timer.setTag((Object) null);
        this.seekBar.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.spacer.setTag((Object) null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) views[4];
        this.contentLayout = linearLayout;
        linearLayout.setTag((Object) null);
        MaterialTextView materialTextView = (MaterialTextView) views[5];
        this.dateText = materialTextView;
        materialTextView.setTag((Object) null);
        this.saveButton.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles a change of the state LiveData (local field 0) by setting dirty bit 1. Only the
     * whole-value change id 0 counts.
     */
    public final boolean onFieldZeroChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the message LiveData holding the File, and its change sets bit 2. Any
        // other local field id returns false, so no rebind is requested.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            LiveData liveData = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
                changed = true;
            }
            return changed;
        }
        LiveData stateData = (LiveData) object;
        return onFieldZeroChanged(fieldId);
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean noFile;
        String dateLabel;
        long noFlags;
        Boolean state;
        boolean fileMissing;
        boolean hasFile;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PostFormStateViewModel postFormStateViewModel = this.viewModel;
        // Mask 15 covers bits 1, 2, 4 and 8. When none is set, every value stays false or null and
        // both update blocks below are skipped.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                MutableLiveData stateData = postFormStateViewModel != null ? postFormStateViewModel.state : null;
                updateLiveDataRegistration(0, stateData);
                state = stateData != null ? (Boolean) stateData.getValue() : null;
                // safeUnbox turns a missing state into false, so a null view model or a null value
                // selects the false-branch string below.
                boolean stateValue = ViewDataBinding.safeUnbox(state);
                if ((flags & 13) != 0) {
                    flags = stateValue ? flags | 32 : flags | 16;
                }
                dateLabel = this.dateText.getResources().getString(stateValue ? 2132018081 : 2132018080);
            } else {
                dateLabel = null;
                state = null;
            }
            if ((flags & 14) != 0) {
                MutableLiveData fileData = postFormStateViewModel != null ? postFormStateViewModel.message : null;
                // Field 1's registration is refreshed on each pass through this block, and a null
                // view model unregisters it.
                updateLiveDataRegistration(1, fileData);
                File file = fileData != null ? (File) fileData.getValue() : null;
                // When this block runs, the two flags are exact opposites: a non-null File makes
                // hasFile true and fileMissing false.
                fileMissing = file == null;
                hasFile = file != null;
            } else {
                fileMissing = false;
                hasFile = false;
            }
            noFile = fileMissing;
            noFlags = 0;
        } else {
            dateLabel = null;
            noFile = false;
            state = null;
            hasFile = false;
            noFlags = 0;
        }
        // noFlags is 0 here, so this block runs for bit 2 (a file change) or bit 8
        // (invalidateAll), but not for bit 1 alone, since 1 & 14 is 0.
        if (noFlags != (flags & 14)) {
            ViewBindings.setVisibleIf(this.recordToggle, hasFile);
            ViewBindings.setVisibleIf(this.pauseToggle, noFile);
            ViewBindings.setVisibleIf(this.seekBar, hasFile);
            ViewBindings.setVisibleIf(this.statusText, hasFile);
            ViewBindings.setVisibleIf(this.spacer, hasFile);
            ViewBindings.setVisibleIf(this.contentLayout, noFile);
            ViewBindings.setVisibleIf(this.saveButton, hasFile);
            ViewBindings.setVisibleIf(this.cancelButton, hasFile);
        }
        // Runs for bit 1 (a state change) or bit 8. A file change alone, bit 2, skips this block
        // because 2 & 13 is 0.
        if ((flags & 13) != noFlags) {
            // state is passed as the raw Boolean, which is null when there is no view model or no
            // value yet.
            ViewBindings.setVisibleIf(this.timer, state);
            TextBindingAdapters.setText(this.dateText, dateLabel);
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
            // Bit 8 lies in masks 13, 14 and 15, so the next rebind re-registers both LiveData
            // fields and refreshes every bound view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
