/*
 * Pushes EventsViewModel state into the calendar layout. onFieldChange turns LiveData changes into
 * mDirtyFlags bits, and invalidateAll sets the full-rebind bit. executeBindings takes and clears
 * those bits under a lock, reads filterOptionsLive, mediaSectionLive and schoolLive, and updates
 * only the views whose bits are set. The action button shows the media section name and the
 * subtitle shows the school name. The filter button's tint and visibility follow the filter
 * options, and both calendar views receive the view model.
 */
package ui.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindings;
import app.events.ui.EventsViewModel;
import app.models.MediaSection;
import app.models.School;
import app.recipients.SelectionElements;

import app.common.util.TextBindingAdapters;

import com.branelor.calendar.CalendarView;
import com.branelor.calendar.CalendarWeekView;
import com.branelor.core.ui.customviews.WaitListProgress;
import com.branelor.thrillshare.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class CalendarBindingImpl extends CalendarBinding {
    /**
     * Maps view ids to indices 6 to 11 of the array that mapBindings fills. The constructor passes
     * slots 7 to 11 to the superclass without binding values to them, and does not use slot 6.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bits 1, 2 and 4 mark filterOptionsLive, mediaSectionLive and schoolLive as changed, and bit
     * 16 is the full rebind; masks in executeBindings also include bit 8. invalidateAll in the
     * constructor replaces the initial -1 with 16.
     */
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(2131363369, 6);
        viewsWithIds.put(2131362493, 7);
        viewsWithIds.put(2131363191, 8);
        viewsWithIds.put(2131363494, 9);
        viewsWithIds.put(2131363073, 10);
        viewsWithIds.put(2131363716, 11);
    }

    public CalendarBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewsWithIds));
    }

    // Receives the views mapped from the layout
    private CalendarBindingImpl(View view, Object[] bindings) {
        super(view, (AppCompatImageButton) bindings[7], (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[8],
                (CalendarView) bindings[4], (CalendarWeekView) bindings[5], (WaitListProgress) bindings[11],
                (MaterialButton) bindings[2], (FloatingActionButton) bindings[3], (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[1], null);
        this.actionButton.setTag(null);
        this.calendarView.setTag(null);
        this.weekView.setTag(null);
        this.fab.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Sets only bit 16 and asks for the first rebind, so every bound view gets its initial
        // value.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            return onChangeViewModelMediaSectionLive(fieldId);
        }
        return onChangeViewModelFilterOptionsLive(fieldId);
    }

    public final boolean onChangeViewModelMediaSectionLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelFilterOptionsLive(int fieldId) {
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
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EventsViewModel viewModel = this.viewModel;
        String mediaSectionName;
        String schoolName;
        boolean fabVisible;
        int fabTint;
        // 0x1f covers bits 1, 2, 4, 8 and 16; when none is set, every later mask is zero too, so
        // no view is touched.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is bits 1, 8 and 16, so the filter values are recomputed on a filter change or
            // a full rebind.
            long filterFlags = dirtyFlags & 0x19L;
            if (filterFlags != 0L) {
                LiveData filterOptionsLive;
                if (viewModel != null) {
                    filterOptionsLive = viewModel.filterOptionsLive;
                } else {
                    filterOptionsLive = null;
                }
                // Registration id 0 is what routes changes to this LiveData into onFieldChange as
                // local field 0.
                updateLiveDataRegistration(0, filterOptionsLive);
                SelectionElements filterOptions;
                if (filterOptionsLive != null) {
                    filterOptions = (SelectionElements) filterOptionsLive.getValue();
                } else {
                    filterOptions = null;
                }
                List selected;
                List options;
                if (filterOptions != null) {
                    selected = filterOptions.selectedOptions;
                    options = filterOptions.options;
                } else {
                    selected = null;
                    options = null;
                }
                // A null view model, LiveData, value or list counts as zero entries.
                int selectedCount = selected != null ? selected.size() : 0;
                int optionCount = options != null ? options.size() : 0;
                boolean hasSelection = selectedCount > 0;
                // Example: with two options and none selected, the button shows with
                // filter_fab_tint; selecting one switches to filter_fab_tint_selected; a single
                // option hides the button.
                fabVisible = optionCount > 1;
                if (filterFlags != 0L) {
                    dirtyFlags |= hasSelection ? 64L : 32L;
                }
                fabTint = ViewDataBinding.getColorFromResource(this.fab, hasSelection ? R.color.filter_fab_tint_selected : R.color.filter_fab_tint);
            } else {
                fabVisible = false;
                fabTint = 0;
            }
            // 0x1a is bits 2, 8 and 16, which cover the media section name.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData mediaSectionLive;
                if (viewModel != null) {
                    mediaSectionLive = viewModel.mediaSectionLive;
                } else {
                    mediaSectionLive = null;
                }
                updateLiveDataRegistration(1, mediaSectionLive);
                MediaSection mediaSection;
                if (mediaSectionLive != null) {
                    mediaSection = (MediaSection) mediaSectionLive.getValue();
                } else {
                    mediaSection = null;
                }
                if (mediaSection != null) {
                    mediaSectionName = mediaSection.name;
                } else {
                    mediaSectionName = null;
                }
            } else {
                mediaSectionName = null;
            }
            // 0x1c is bits 4, 8 and 16, which cover the school name.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData schoolLive;
                if (viewModel != null) {
                    schoolLive = viewModel.schoolLive;
                } else {
                    schoolLive = null;
                }
                updateLiveDataRegistration(2, schoolLive);
                School school;
                if (schoolLive != null) {
                    school = (School) schoolLive.getValue();
                } else {
                    school = null;
                }
                if (school != null) {
                    schoolName = school.name;
                } else {
                    schoolName = null;
                }
            } else {
                schoolName = null;
            }
        } else {
            schoolName = null;
            fabTint = 0;
            mediaSectionName = null;
            fabVisible = false;
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            TextBindingAdapters.setText(this.actionButton, mediaSectionName);
        }
        // 0x18 is bits 8 and 16, so the calendar views get the view model on a full rebind but not
        // on LiveData changes.
        if ((0x18L & dirtyFlags) != 0L) {
            this.calendarView.setViewModel(viewModel);
            this.weekView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The tint is applied only from API 21, while visibility is set on any version.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.fab.setBackgroundTintList(ColorStateList.valueOf(fabTint));
            }
            ViewBindings.setVisible(this.fab, fabVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextBindingAdapters.setText(this.subtitleText, schoolName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 16 rather than adding to them.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is set through this path.
        return false;
    }
}
