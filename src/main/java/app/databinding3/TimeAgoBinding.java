/*
 * Binds a TemplateUi row. On each executeBindings it adopts item as viewModel when item is set,
 * then writes the template name to label and either lastUsed or a fixed string resource to
 * timeAgo. The constructor takes the views directly and schedules no rebind. dirtyFlags therefore
 * starts at 0, and nothing is written until invalidateAll sets bit 8.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.models.feed.TemplateUi;
import app.common.util.TextBindingAdapters;

import com.branelor.core.ui.customviews.TimeAgo;

public final class TimeAgoBinding extends TimeAgoBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Defaults to 0, so hasPendingBindings is false until invalidateAll is called.
     */
    public long dirtyFlags;

    /** The template as the template adapter sets it before requesting a rebind; the next rebind binds it as viewModel. */
    public TemplateUi item;

    // Layout view ids mapped to their binding indices.
    static {
        viewIdMap.put(2131363621, 3);
    }

    public TimeAgoBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TimeAgo timeAgo, TextView label) {
        super(bindingComponent, root, rootLayout, timeAgo, label);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String lastUsed;
        String templateName;
        boolean lastUsedEmpty = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String timeText = null;
        // A null item leaves the previously bound viewModel in place, so clearing item does not
        // clear the row.
        if (this.item != null) {
            this.viewModel = this.item;
        }
        TemplateUi templateUi = this.viewModel;
        if ((flags & 10) != 0) {
            if (templateUi != null) {
                templateName = templateUi.name;
                lastUsed = templateUi.lastUsed;
            } else {
                lastUsed = null;
                templateName = null;
            }
            // A null lastUsed keeps lastUsedEmpty false and yields a null time text; only an empty
            // string selects the resource string.
            if (lastUsed != null) {
                lastUsedEmpty = lastUsed.isEmpty();
            }
            if ((flags & 10) != 0) {
                flags = lastUsedEmpty ? flags | 32 : flags | 16;
            }
        } else {
            lastUsed = null;
            templateName = null;
            lastUsedEmpty = false;
        }
        // For example, an empty lastUsed shows the resource string, while any non-empty value is
        // shown as it is.
        if ((flags & 10) != 0) {
            if (lastUsedEmpty) {
                timeText = this.timeAgo.getResources().getString(2132017966);
            } else {
                timeText = lastUsed;
            }
        }
        // Mask 10 contains bit 8, so invalidateAll is what triggers these writes.
        if ((10 & flags) != 0) {
            TextBindingAdapters.setText(this.timeAgo, timeText);
            TextBindingAdapters.setText(this.label, templateName);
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
