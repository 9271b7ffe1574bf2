/*
 * Binds a channel-detail layout to two models held in inherited fields. A DetailedTemplateUi
 * drives the header's visibility and the time text, and the title LiveData of a
 * CreatePostViewModel drives the visibility of four views. Dirty bit 8, set by invalidateAll,
 * refreshes everything, while bit 1, set by a title change, refreshes only the title-driven views.
 * Title changes reach onFieldChange only after executeBindings has registered the LiveData at
 * local field 0.
 */
package app.databinding3;

import app.livefeed.create.CreatePostViewModel;
import app.models.feed.DetailedTemplateUi;
import app.binding.ViewBindings;
import app.common.util.TextBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.AutoGridLayout;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.livefeed.create.ui.ChannelCheckBox;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class LiveFeedCreateBinding2 extends ChannelDetailBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    // Layout view ids mapped to their binding indices.
    static {
        viewIdMap.put(2131362648, 7);
        viewIdMap.put(2131363461, 8);
        viewIdMap.put(2131363134, 9);
        viewIdMap.put(2131362504, 10);
        viewIdMap.put(2131363642, 11);
        viewIdMap.put(2131362606, 12);
        viewIdMap.put(2131362730, 13);
        viewIdMap.put(2131362884, 14);
        viewIdMap.put(2131363305, 15);
        viewIdMap.put(2131363693, 16);
        viewIdMap.put(2131362452, 17);
        viewIdMap.put(2131363482, 18);
        viewIdMap.put(2131363481, 19);
        viewIdMap.put(2131363548, 20);
        viewIdMap.put(2131363547, 21);
        viewIdMap.put(2131363092, 22);
        viewIdMap.put(2131363662, 23);
    }

    public LiveFeedCreateBinding2(View view) {
        this(view, mapBindings(null, view, 24, null, viewIdMap));
    }

    private LiveFeedCreateBinding2(View view, Object[] views) {
        // Slots 1 to 6 are the layout's tagged views, whose tags are cleared below, and slots 7 to
        // 23 come from viewIdMap; each cast must match the view in its slot.
        super(null, view, (ToggleButton) views[4], (SeekBar) views[6], (TextView) views[5], (ConstraintLayout) views[2], (ChannelCheckBox) views[17], (ChannelCheckBox) views[10], (ChannelCheckBox) views[12], (FloatingActionButton) views[7], (ChannelCheckBox) views[13], (ChannelCheckBox) views[14], (RecyclerView) views[22], (AutoGridLayout) views[9], (ChannelCheckBox) views[15], (MaterialTextView) views[19], (MaterialTextView) views[18], (ExpandableTextView) views[21], (MaterialTextView) views[20], (MaterialTextView) views[1], (MaterialTextView) views[3], (ChannelCheckBox) views[11], (MaterialButton) views[23], (ChannelCheckBox) views[16]);
        this.pinToggle.setTag((Object) null);
        this.volumeBar.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.locationText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title LiveData, is observed here. fieldId 0 is the whole-value
        // change that a LiveData listener reports.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lies in mask 13 but not in mask 10, so the next rebind refreshes the
            // title-driven views and leaves the header and time text alone. Returning true makes
            // the library schedule that rebind.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        long noFlags;
        boolean toVoiceCall;
        boolean hasTitle = false;
        synchronized (this) {
            // The flags are read and reset under the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            noFlags = 0;
            this.dirtyFlags = 0;
        }
        DetailedTemplateUi detailedTemplateUi = this.itemModel;
        CreatePostViewModel createPostViewModel = this.settingsModel;
        String templateName = null;
        // Template values are read only when a bit in mask 10 is set, such as 8 from
        // invalidateAll. A null template leaves toVoiceCall false and templateName null.
        if ((10 & flags) == 0 || detailedTemplateUi == null) {
            toVoiceCall = false;
        } else {
            toVoiceCall = detailedTemplateUi.toVoiceCall;
            templateName = detailedTemplateUi.templateName;
        }
        if ((flags & 13) != 0) {
            MutableLiveData titleData = createPostViewModel != null ? createPostViewModel.titleText : null;
            // Registering on each title pass keeps the observer on the current view model's
            // LiveData; a null model unregisters field 0.
            updateLiveDataRegistration(0, titleData);
            // hasTitle is true for any non-null title, including an empty string.
            if ((titleData != null ? (String) titleData.getValue() : null) != null) {
                hasTitle = true;
            }
            noFlags = 0;
        } else {
            hasTitle = false;
        }
        // noFlags stays 0, so this block runs whenever a bit in mask 13 is set: bit 1 from a title
        // change or bit 8 from invalidateAll.
        if (noFlags != (flags & 13)) {
            ViewBindings.setVisibleIf(this.pinToggle, hasTitle);
            ViewBindings.setVisibleIf(this.volumeBar, hasTitle);
            ViewBindings.setVisibleIf(this.nameText, hasTitle);
            ViewBindings.setVisibleIf(this.locationText, hasTitle);
        }
        if ((flags & 10) != 0) {
            ViewBindings.setVisibleIf(this.headerLayout, toVoiceCall);
            TextBindingAdapters.setText(this.timeText, templateName);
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
            // Bit 8 lies in both mask 10 and mask 13, so the next executeBindings refreshes every
            // bound view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
