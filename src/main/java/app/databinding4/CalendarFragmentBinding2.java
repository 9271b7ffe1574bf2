/*
 * Binds a calendar screen's views to a ScoresViewModel by observing three of its LiveData fields
 * and copying their values into the views. The constructor maps the inflated layout into an array
 * of views, hands them to the base class and forces a first full rebind. When an observed LiveData
 * changes, onFieldChange sets one dirty bit. executeBindings later takes and clears all bits under
 * the lock, re-registers only the LiveData whose bits are set, and updates only the views that
 * depend on them. Bit 16 from invalidateAll makes every block run.
 */
package app.databinding4;

import app.common.util.TextBindingAdapters;
import app.models.MediaSection;
import app.models.School;
import app.recipients.SelectionElements;
import app.scores.ScoresViewModel;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.calendar.CalendarView;
import com.branelor.calendar.CalendarWeekView;
import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class CalendarFragmentBinding2 extends CalendarFragmentBinding {
    /**
     * Maps view ids to slots 6 to 11 of the twelve-slot array that the public constructor asks
     * mapBindings to fill.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    // Pending-change bits: 1, 2 and 4 track the observed live data, 16 is set by a full invalidation.
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363369, 6);
        VIEW_ID_MAP.put(2131362082, 7);
        VIEW_ID_MAP.put(2131363195, 8);
        VIEW_ID_MAP.put(2131363087, 9);
        VIEW_ID_MAP.put(2131363601, 10);
        VIEW_ID_MAP.put(2131363716, 11);
    }

    /**
     * Passes the twelve-slot view array to the private constructor, whose casts depend on each
     * slot holding the expected view type.
     */
    public CalendarFragmentBinding2(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, CalendarFragmentBinding2.VIEW_ID_MAP));
    }

    private CalendarFragmentBinding2(final View view, final Object[] array) {
        // Each slot index must match the type it is cast to here. A layout change that moves a
        // view to another slot fails with ClassCastException at construction.
        super(view, (AppCompatImageButton)array[7], (RecyclerView)array[9], (SwipeRefreshLayout)array[8], (CalendarView)array[5], (CalendarWeekView)array[4], (WaitListProgress)array[11], (MaterialButton)array[2], (FloatingActionButton)array[3], (MaterialTextView)array[10], (MaterialTextView)array[1], null);
        final AppBarLayout appBarLayout = (AppBarLayout)array[6];
        // Tags are cleared on the bound views, and the root then gets the binding tag through
        // setRootTag.
        this.actionButton.setTag((Object)null);
        this.calendar.setTag((Object)null);
        this.weekView.setTag((Object)null);
        this.addFab.setTag((Object)null);
        ((CoordinatorLayout)array[0]).setTag((Object)null);
        this.yearLabel.setTag((Object)null);
        this.setRootTag(view);
        // Replaces the all-bits start value with bit 16 and schedules a rebind, so the first
        // executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // scoreLinesLiveData, 1 for organizationsDataLiveData and 2 for organizationsLiveData.
        // Only field id n2 == 0 marks anything dirty. Any other n2 or slot returns false, so no
        // rebind follows.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return false;
                }
                final LiveData liveData = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            else {
                final LiveData liveData = (LiveData)o;
                return this.onChangeViewModelStatus(n2);
            }
        }
        else {
            final LiveData liveData = (LiveData)o;
            return this.onChangeViewModelEvents(n2);
        }
    }

    /**
     * Sets bit 2, which the 0x1A checks in executeBindings read to refresh the actionButton text.
     */
    public final boolean onChangeViewModelStatus(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Sets bit 1, which the 0x19 checks read to recompute and apply the add button tint.
     */
    public final boolean onChangeViewModelEvents(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step, so a change that arrives during the
        // binding work sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ScoresViewModel viewModel = super.viewModel;
        int color = 0;
        String name = null;
        String name2 = null;
        // 0x1F is the union of every bit this pass acts on. Bits 8 and 16 are in every group mask,
        // so a full invalidation (flags = 16) runs all three groups, while flags = 1 runs only the
        // tint group.
        if ((dirtyFlags & 0x1FL) != 0L) {
            final long selectionFlags = dirtyFlags & 0x19L;
            if (selectionFlags != 0L) {
                LiveData scoreLinesLiveData;
                if (viewModel != null) {
                    scoreLinesLiveData = viewModel.scoreLinesLiveData;
                }
                else {
                    scoreLinesLiveData = null;
                }
                // Registering slot 0 routes later changes of this LiveData to onFieldChange with n
                // = 0.
                this.updateLiveDataRegistration(0, scoreLinesLiveData);
                SelectionElements selectionElements;
                if (scoreLinesLiveData != null) {
                    selectionElements = (SelectionElements)scoreLinesLiveData.getValue();
                }
                else {
                    selectionElements = null;
                }
                List<?> selected;
                if (selectionElements != null) {
                    selected = selectionElements.selected;
                }
                else {
                    selected = null;
                }
                // A null view model, null value, null list or empty list all count as no
                // selection. For example, a list of two items gives true and the selected tint.
                final boolean hasSelection = selected != null && selected.size() > 0;
                if (selectionFlags != 0L) {
                    dirtyFlags |= hasSelection ? 0x40L : 0x20L;
                }
                // The color is resolved through the add button's resources and applied further
                // down only when the 0x19 bits were set.
                color = ViewDataBinding.getColorFromResource(super.addFab, hasSelection ? R.color.filter_fab_tint_selected : R.color.filter_fab_tint);
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                LiveData organizationsDataLiveData;
                if (viewModel != null) {
                    organizationsDataLiveData = viewModel.organizationsDataLiveData;
                }
                else {
                    organizationsDataLiveData = null;
                }
                this.updateLiveDataRegistration(1, organizationsDataLiveData);
                School school;
                if (organizationsDataLiveData != null) {
                    school = (School)organizationsDataLiveData.getValue();
                }
                else {
                    school = null;
                }
                // With no School value, name2 stays null and the actionButton text is set from
                // null.
                if (school != null) {
                    name2 = school.name;
                }
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                LiveData organizationsLiveData;
                if (viewModel != null) {
                    organizationsLiveData = viewModel.organizationsLiveData;
                }
                else {
                    organizationsLiveData = null;
                }
                this.updateLiveDataRegistration(2, organizationsLiveData);
                MediaSection mediaSection;
                if (organizationsLiveData != null) {
                    mediaSection = (MediaSection)organizationsLiveData.getValue();
                }
                else {
                    mediaSection = null;
                }
                if (mediaSection != null) {
                    name = mediaSection.name;
                }
            }
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextBindingAdapters.setText(super.actionButton, name2);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            // Both calendar views get the view model only on bit 8 or a full invalidation, not on
            // single LiveData changes.
            super.calendar.setViewModel(viewModel);
            super.weekView.setViewModel(viewModel);
        }
        // The tint is applied only on API 21 or higher. On older versions the computed color goes
        // unused.
        if ((dirtyFlags & 0x19L) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            super.addFab.setBackgroundTintList(ColorStateList.valueOf(color));
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextBindingAdapters.setText(super.yearLabel, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: earlier bits can be dropped because bit 16 already
            // selects every block.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set through this generic path.
        return false;
    }
}
