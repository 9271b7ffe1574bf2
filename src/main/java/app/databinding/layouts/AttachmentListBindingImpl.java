/*
 * Binds the attachment list screen to a LiveFeedViewModel. Each of five LiveData fields is
 * registered in its own observer slot, and a change on slot N sets dirty bit 1<<N, while
 * invalidateAll sets bit 0x40 for a full rebind. executeBindings takes and clears the bits under
 * the object lock, reads only the LiveData whose bits are set and updates only the views that
 * depend on them. The constructor maps the inflated views into slots, clears their tags and
 * requests the first full bind.
 */
package app.databinding.layouts;

import com.branelor.thrillshare.R;
import app.binding.ViewBindings;

import adapters.TextBindingAdapters;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.approval.LiveFeedViewModel;

import callbacks.BindingCallback;

import app.recipients.SelectionElements;

import app.tasks.DeferredTask;

import models.Organization;
import app.models.School;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class AttachmentListBindingImpl extends AttachmentListBindingBase implements BindingCallback {
    /**
     * Created once in the constructor and attached to the refresh layout only on full rebinds.
     */
    public final DeferredTask callback;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40.
     */
    public long dirtyFlags = -1L;
    /**
     * Views with no binding tag, located by id: slot 8 is the app bar and slot 9 the tab layout.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131363369, 8);
        VIEW_ID_MAP.put(2131363361, 9);
    }

    public AttachmentListBindingImpl(View view) {
        // Ten slots: 0 to 7 come from tagged views, 8 and 9 from VIEW_ID_MAP.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, VIEW_ID_MAP));
    }

    private AttachmentListBindingImpl(View view, Object[] bindings) {
        // Slot order differs from parameter order, e.g. slot 9 is the tabs and slot 1 the
        // secondary text, so these indexes must match the layout's tags.
        super(null, view, (MaterialButton) bindings[2], (FloatingActionButton) bindings[3], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (TabLayout) bindings[9], (MaterialTextView) bindings[6], (MaterialTextView) bindings[1], (WaitListProgress) bindings[7]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[8];
        // The tags were needed only for mapBindings to find the views; they are cleared now that
        // each view is held directly.
        this.actionButton.setTag(null);
        this.addButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.waitProgress.setTag(null);
        setRootTag(view);
        this.callback = new DeferredTask(1, 1, this);
        // Schedules the first executeBindings with the full-rebind bit so every branch runs once.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int type, Object object, int i) {
        switch (type) {
            case 1:
                return this.onChangeViewModelSubtitle(i);
            case 2:
                return this.onChangeViewModelAttachments(i);
            case 3:
                return this.onChangeViewModelTabs(i);
            case 4:
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            case 0:
                return this.onChangeViewModelTitle(i);
            default:
                return false;
        }
    }

    /**
     * Reached for slot 2, which executeBindings registers for headerLive; it sets bit 0x4.
     */
    public final boolean onChangeViewModelAttachments(int type) {
        if (type == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for slot 3, the organizationsLive registration; sets bit 0x8.
     */
    public final boolean onChangeViewModelTabs(int type) {
        if (type == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for slot 1, the feedLive registration; sets bit 0x2.
     */
    public final boolean onChangeViewModelSubtitle(int type) {
        if (type == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for slot 0, the loadingLive registration; sets bit 0x1.
     */
    public final boolean onChangeViewModelTitle(int type) {
        if (type == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change arriving mid-bind sets a fresh
        // bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveFeedViewModel viewModel = this.viewModel;
        Boolean loading;
        boolean showList;
        int tint;
        String organizationName;
        Boolean empty;
        boolean hasMoreElements;
        String schoolName;
        // each live field owns one dirty bit; 0x40 marks a full rebind
        if ((0x7fL & dirtyFlags) != 0L) {
            // 0x61 combines the loading bit 0x1 with 0x20 and the full-rebind bit 0x40; the other
            // masks follow the same pattern for their slot.
            long loadingDirty = dirtyFlags & 0x61L;
            hasMoreElements = true;
            if (loadingDirty != 0L) {
                LiveData loadingLive;
                if (viewModel != null) {
                    loadingLive = viewModel.loadingLive;
                } else {
                    loadingLive = null;
                }
                // Re-registering on each pass follows the view model's current LiveData, so a
                // replaced field is observed instead of the old one.
                updateLiveDataRegistration(0, loadingLive);
                if (loadingLive != null) {
                    loading = (Boolean) loadingLive.getValue();
                } else {
                    loading = null;
                }
                // safeUnbox turns null into false, so the list shows unless loading is true:
                // loading true gives showList false, loading null gives true.
                showList = !ViewDataBinding.safeUnbox(loading);
                if (loadingDirty != 0L) {
                    dirtyFlags |= showList ? 1024L : 512L;
                }
            } else {
                showList = false;
                loading = null;
            }
            long feedDirty = dirtyFlags & 0x62L;
            if (feedDirty != 0L) {
                LiveData feedLive;
                if (viewModel != null) {
                    feedLive = viewModel.feedLive;
                } else {
                    feedLive = null;
                }
                updateLiveDataRegistration(1, feedLive);
                SelectionElements tabs;
                if (feedLive != null) {
                    tabs = (SelectionElements) feedLive.getValue();
                } else {
                    tabs = null;
                }
                List selected;
                List elements;
                if (tabs != null) {
                    selected = tabs.selected;
                    elements = tabs.elements;
                } else {
                    elements = null;
                    selected = null;
                }
                // Missing tabs, lists or selection count as zero items.
                int selectedCount = selected != null ? selected.size() : 0;
                int elementCount = elements != null ? elements.size() : 0;
                int hasSelected;
                if (selectedCount > 0) {
                    hasSelected = 1;
                } else {
                    hasSelected = 0;
                }
                // The add button shows only with two or more elements: 1 element gives false, 3
                // elements keep true.
                if (elementCount <= 1) {
                    hasMoreElements = false;
                }
                if (feedDirty != 0L) {
                    dirtyFlags |= hasSelected != 0 ? 256L : 128L;
                }
                // Any selection picks the selected tint; e.g. 2 selected of 3 elements gives a
                // visible button in the selected colour.
                tint = ViewDataBinding.getColorFromResource(this.addButton, hasSelected != 0 ? R.color.filter_fab_tint_selected : R.color.filter_fab_tint);
            } else {
                tint = 0;
                hasMoreElements = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData headerLive;
                if (viewModel != null) {
                    headerLive = viewModel.headerLive;
                } else {
                    headerLive = null;
                }
                updateLiveDataRegistration(2, headerLive);
                School school;
                if (headerLive != null) {
                    school = (School) headerLive.getValue();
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
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData organizationsLive;
                if (viewModel != null) {
                    organizationsLive = viewModel.organizationsLive;
                } else {
                    organizationsLive = null;
                }
                updateLiveDataRegistration(3, organizationsLive);
                Organization organization;
                if (organizationsLive != null) {
                    organization = (Organization) organizationsLive.getValue();
                } else {
                    organization = null;
                }
                if (organization != null) {
                    organizationName = organization.organizationName;
                } else {
                    organizationName = null;
                }
            } else {
                organizationName = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData emptyLive;
                if (viewModel != null) {
                    emptyLive = viewModel.emptyLive;
                } else {
                    emptyLive = null;
                }
                updateLiveDataRegistration(4, emptyLive);
                if (emptyLive != null) {
                    empty = (Boolean) emptyLive.getValue();
                } else {
                    empty = null;
                }
            } else {
                empty = null;
            }
        } else {
            // No bit within 0x7f is set, and every later mask lies inside 0x7f, so these defaults
            // are never written to a view.
            hasMoreElements = false;
            tint = 0;
            empty = null;
            schoolName = null;
            organizationName = null;
            loading = null;
            showList = false;
        }
        long loadingChanged = dirtyFlags & 0x61L;
        // showList stays true only when the loading bits are set and it was computed true.
        if (loadingChanged == 0L || !showList) {
            showList = false;
        }
        if ((0x64L & dirtyFlags) != 0L) {
            TextBindingAdapters.bindText(this.actionButton, schoolName);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            // setBackgroundTintList exists only from API 21, so older builds keep the default tint
            // while visibility is still applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.addButton.setBackgroundTintList(ColorStateList.valueOf(tint));
            }
            ViewBindings.setVisibleIf(this.addButton, hasMoreElements);
        }
        if (loadingChanged != 0L) {
            ViewBindings.setVisibleIf(this.recyclerView, showList);
            // The progress indicator follows loading directly while the list follows its negation.
            ViewBindings.setVisibleIf(this.waitProgress, loading);
        }
        // The refresh callback never changes, so it is attached only on full rebinds.
        if ((0x40L & dirtyFlags) != 0L) {
            ViewBindings.setOnRefreshAction(this.refreshLayout, this.callback);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            ViewBindings.setVisibleIf(this.primaryText, empty);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextBindingAdapters.bindText(this.secondaryText, organizationName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means a rebind is pending.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces pending bits, which loses nothing because 0x40
            // is in every mask and rebinds all views.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
