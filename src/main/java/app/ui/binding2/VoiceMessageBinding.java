/*
 * Binds the audio recording dialog to a ThreadStateViewModel. executeBindings reads two LiveData
 * values, messages as a Boolean and loading as a File, and registers them in observer slots 0 and
 * 1. It uses them to switch between the recorder views and the playback views and to pick the
 * caption string. A LiveData change sets dirty bit 0 or 1 in onFieldChange, and the next pass
 * recomputes only the views that depend on it.
 */
package app.ui.binding2;

import app.chat.thread.ThreadStateViewModel;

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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;

public final class VoiceMessageBinding extends VoiceMessageBaseBinding {

    /**
     * Only slots 11 and 12 are found by id; slots 1 to 10 carry binding tags, which the
     * constructor clears one by one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363630, 11);
        sViewsWithIds.put(2131363002, 12);
    }
    /**
     * Kept here rather than in the base class; the recorder layout's visibility follows the
     * loading value and the caption's text follows the messages value.
     */
    public final LinearLayout recorderLayout;
    public final MaterialTextView captionView;

    public VoiceMessageBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private VoiceMessageBinding(View root, Object[] bindings) {
        super(null, root
            , (ToggleButton) bindings[2]
            , (ToggleButton) bindings[1]
            , (Chronometer) bindings[6]
            , (SeekBar) bindings[7]
            , (TextView) bindings[3]
            , (Space) bindings[9]
            , (AppCompatImageButton) bindings[12]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[10]
        );
        TextView titleHolder = (TextView) bindings[11];
        this.muteButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.durationTimer.setTag(null);
        this.durationProgress.setTag(null);
        this.title.setTag(null);
        this.progressSpace.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recorderLayout = (LinearLayout) bindings[4];
        this.recorderLayout.setTag(null);
        this.captionView = (MaterialTextView) bindings[5];
        this.captionView.setTag(null);
        this.share.setTag(null);
        this.delete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is viewModel.loading and slot 0 is viewModel.messages, matching the
        // updateLiveDataRegistration calls; any other slot returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.LiveData loading = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.LiveData messages = (androidx.lifecycle.LiveData) object;
        return onChangeMessages(fieldId);
    }

    /**
     * Whole-object changes (fieldId 0) set bit 0, which the 0xd mask picks up; other field ids are
     * ignored.
     */
    public final boolean onChangeMessages(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMessagesValue = null;
        boolean hasAudioFile = false;
        ThreadStateViewModel viewModel = this.viewModel;
        java.lang.String voiceFileCaption = null;
        File audioFile = null;
        boolean noAudioFile = false;
        boolean safeMessagesValue = false;
        MutableLiveData viewModelMessages = null;
        MutableLiveData viewModelLoading = null;

        // 0xf covers bits 0 to 3: an emission from messages (1) passes 0xd but not 0xe, an
        // emission from loading (2) passes 0xe but not 0xd, and invalidateAll's bit 3 (8) passes
        // both.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelMessages = viewModel.messages;
                }
                // Registering even a null LiveData drops the previous observer, so after the view
                // model is replaced the next pass unhooks the old one.
                updateLiveDataRegistration(0, viewModelMessages);


                if (viewModelMessages != null) {
                    // read viewModel.messages.getValue()
                    viewModelMessagesValue = (java.lang.Boolean) viewModelMessages.getValue();
                }


                // safeUnbox turns a null Boolean into false, so while messages has no value the
                // caption uses the second resource, 2132018080.
                safeMessagesValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessagesValue);
                if (safeMessagesValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // the caption depends on viewModel.messages.getValue()
                voiceFileCaption = captionView.getResources().getString(safeMessagesValue ? 2132018081 : 2132018080);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    audioFile = (File) viewModelLoading.getValue();
                }


                // Example: loading holding null gives noAudioFile true and hasAudioFile false, and
                // any File flips both, so exactly one of the two view groups below gets true.
                noAudioFile = (audioFile) == (null);
                hasAudioFile = (audioFile) != (null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The mute button and recorder layout take noAudioFile; the play button, seek bar,
            // title, spacer, share and delete take hasAudioFile, so the two groups always receive
            // opposite flags.
            app.binding.ViewBindings.setVisibleIf(this.muteButton, noAudioFile);
            app.binding.ViewBindings.setVisibleIf(this.playPauseButton, hasAudioFile);
            app.binding.ViewBindings.setVisibleIf(this.durationProgress, hasAudioFile);
            app.binding.ViewBindings.setVisibleIf(this.title, hasAudioFile);
            app.binding.ViewBindings.setVisibleIf(this.progressSpace, hasAudioFile);
            app.binding.ViewBindings.setVisibleIf(this.recorderLayout, noAudioFile);
            app.binding.ViewBindings.setVisibleIf(this.share, hasAudioFile);
            app.binding.ViewBindings.setVisibleIf(this.delete, hasAudioFile);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The timer gets the raw Boolean, which may be null, while the caption uses the
            // unboxed value computed above.
            app.binding.ViewBindings.setVisibleIf(this.durationTimer, viewModelMessagesValue);
            app.common.util.TextBindingAdapters.setText(this.captionView, voiceFileCaption);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 lies in 0xf, 0xd and 0xe, so the requested pass refreshes every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // bit 0: viewModel.messages changed, bit 1: viewModel.loading changed, bit 3: full rebind
    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
