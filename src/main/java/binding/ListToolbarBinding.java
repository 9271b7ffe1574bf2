/*
 * Shows a group's name and member count in a toolbar and switches between a member list and a
 * message view according to the view model's ViewState. Dirty bit 1 comes from the observed
 * view-state LiveData, bit 2 from setItem and bit 8 from invalidateAll. Toolbar text is recomputed
 * under mask 0xa and view state under mask 0xd. viewModel is a plain field, so after it is
 * assigned a caller needs invalidateAll to register the new LiveData.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.ViewState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.ViewBindings;
import app.brivonor.GroupUi;
import app.brivonor.BrivoNorGroupMembersViewModel;

public final class ListToolbarBinding extends BaseListToolbarBinding {
    public long mDirtyFlags = -1L;
    /**
     * Maps one view id to slot 4 so that mapBindings finds the AppBarLayout by id; its tag is
     * never cleared.
     */
    public static final SparseIntArray sViewsWithIds;


    public ListToolbarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ListToolbarBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[3], (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
        AppBarLayout layout = (AppBarLayout) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.list.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view-state LiveData, is observed; a value change there sets bit 1 so
        // the next pass reads the new state.
        if (localFieldId != 0) {
            return false;
        }
        LiveData viewState = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(GroupUi groupUi) {
        this.item = groupUi;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Informs property-change callbacks before scheduling the rebind that applies bit 2.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean showMessage = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GroupUi groupUi = this.item;
        BrivoNorGroupMembersViewModel membersViewModel = this.viewModel;
        ViewState state = null;
        String name;
        String subtitle;
        if ((dirtyFlags & 0xaL) != 0L) {
            String totalMembers;
            if (groupUi != null) {
                totalMembers = groupUi.totalMembers;
                name = groupUi.name;
            } else {
                name = null;
                totalMembers = null;
            }
            // Formats a string resource with the member count; without an item, null is passed as
            // the argument.
            subtitle = this.toolbar.getResources().getString(2132018390, totalMembers);
        } else {
            name = null;
            subtitle = null;
        }
        long stateChanged = dirtyFlags & 0xdL;
        boolean error;
        boolean showList;
        if (stateChanged != 0L) {
            LiveData viewState;
            if (membersViewModel != null) {
                viewState = membersViewModel.viewState;
            } else {
                viewState = null;
            }
            // Moves the slot 0 observer onto the current LiveData, or drops it when there is none;
            // LiveData updates reach onFieldChange only once a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, viewState);
            if (viewState != null) {
                state = (ViewState) viewState.getValue();
            }
            if (state != null) {
                error = state.isError();
            } else {
                error = false;
            }
            if (stateChanged != 0L) {
                if (error) {
                    // Bit 0x20 marks an error and 0x10 a non-error state; 0x10 gates the loading
                    // check below.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            showList = !error;
        } else {
            error = false;
            showList = false;
        }
        // loading is only checked when the state is not an error
        boolean loading = (dirtyFlags & 0x10L) != 0L && state != null ? state.isLoading() : false;
        long visibilityChanged = 0xdL & dirtyFlags;
        if (visibilityChanged != 0L) {
            // An error state hides the list and shows the message. A loading non-error state shows
            // both, and any other state shows only the list.
            showMessage = error ? true : loading;
        }
        if (visibilityChanged != 0L) {
            ViewBindings.setVisibleIf(this.titleView, showMessage);
            ViewBindings.setVisibleIf(this.list, showList);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.toolbar.setSubtitle(subtitle);
            this.toolbar.setTitle(name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both 0xa and 0xd, so a full rebind recomputes the toolbar text and the
            // view state.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361945, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
