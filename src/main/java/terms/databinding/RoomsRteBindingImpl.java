/*
 * Keeps an app toolbar title and a title text in step with a CreateAssignmentViewModel, using a
 * bitmask of pending changes. Observer callbacks arriving through onFieldChange set one bit per
 * changed source, and invalidateAll sets bit 0x8. executeBindings takes and clears the mask under
 * the lock, then recomputes only the views whose bits are set. The LiveData it reads are
 * registered inside executeBindings itself, so their later changes come back through onFieldChange
 * as new bits.
 */
package terms.databinding;

import app.rooms.assignment.CreateAssignmentViewModel;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.util.TextBindingAdapters;

import com.branelor.core.ui.customviews.RoomsRteToolbar;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import jp.wasabeef.richeditor.RichEditor;

public final class RoomsRteBindingImpl extends RoomsRteBindingBase
{
    /**
     * Bit 0x1 marks a pointsText change, 0x2 a view-model change, 0x4 a gradeRequired change and
     * 0x8 a full rebind; every read and write of the field is done inside synchronized(this).
     */
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131361945, 3);
        VIEW_IDS.put(2131361959, 4);
        VIEW_IDS.put(2131362607, 5);
        VIEW_IDS.put(2131362442, 6);
        VIEW_IDS.put(2131363042, 7);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 holds pointsText and sets bit 0x1, slot 1 sets bit 0x2, and slot 2 holds
        // gradeRequired and sets bit 0x4; any other slot returns false, so nothing is rebound.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onPointsText((LiveData)o, n2);
            }
            case 1: {
                final CreateAssignmentViewModel createAssignmentViewModel = (CreateAssignmentViewModel)o;
                return this.onRoomNameChanged(n2);
            }
            case 0: {
                final LiveData y2 = (LiveData)o;
                return this.onTitleChanged(n2);
            }
        }
    }


    /**
     * Only field id 0 (a change of the whole observed object) marks the binding dirty and returns
     * true, which is what makes ViewDataBinding request a rebind; other ids return false.
     */
    public final boolean onRoomNameChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onPointsText(final LiveData y2, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock means a change that arrives while views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CreateAssignmentViewModel viewModel = this.viewModel;
        String titleText = null;
        String string = null;
        String label = null;
        if ((dirtyFlags & 0xF) != 0x0L) {
            // Mask 0xB covers bits 0x1, 0x2 and 0x8, so the title text is recomputed on a
            // pointsText change, a view-model change or invalidateAll, but not on a gradeRequired
            // change.
            final long pointsMask = dirtyFlags & 0xB;
            if (pointsMask != 0x0L) {
                MutableLiveData pointsText;
                if (viewModel != null) {
                    pointsText = viewModel.pointsText;
                }
                else {
                    pointsText = null;
                }
                // Re-registering on every pass moves the slot-0 observer to the current view
                // model's LiveData, or drops it when the view model is null.
                this.updateLiveDataRegistration(0, pointsText);
                if (pointsText != null) {
                    label = (String)pointsText.getValue();
                }
                // For example, a points value of "120" gives the format arguments ("120", "5000");
                // a missing LiveData or an unset value passes null as the first argument.
                titleText = this.titleText.getResources().getString(2132017333, new Object[] { label, Integer.toString(5000) });
            }
            else {
                titleText = null;
            }
            // Mask 0xE covers bits 0x2, 0x4 and 0x8, so a lone pointsText change (0x1) skips this
            // branch and leaves the toolbar title as it was.
            final long gradeMask = dirtyFlags & 0xE;
            if (gradeMask != 0x0L) {
                MediatorLiveData gradeRequired;
                if (viewModel != null) {
                    gradeRequired = viewModel.gradeRequired;
                }
                else {
                    gradeRequired = null;
                }
                this.updateLiveDataRegistration(2, gradeRequired);
                Boolean obj;
                if (gradeRequired != null) {
                    obj = (Boolean)gradeRequired.getValue();
                }
                else {
                    obj = null;
                }
                // safeUnbox turns a null Boolean into false, so with no view model or no value yet
                // the second title resource is chosen.
                final boolean isGradeRequired = ViewDataBinding.safeUnbox(obj);
                if (gradeMask != 0) {
                    int flag;
                    if (isGradeRequired) {
                        flag = 32;
                    }
                    else {
                        flag = 16;
                    }
                    dirtyFlags |= flag;
                }
                Resources resources;
                int titleRes;
                if (isGradeRequired) {
                    resources = this.appToolbar.getResources();
                    titleRes = 2132017543;
                }
                else {
                    resources = this.appToolbar.getResources();
                    titleRes = 2132017426;
                }
                string = resources.getString(titleRes);
            }
        }
        // Each view write uses the same mask as its computation, so a view is touched only when
        // its value was recomputed; after invalidateAll (0x8) both are written.
        if ((dirtyFlags & 0xE) != 0x0L) {
            this.appToolbar.setTitle(string);
        }
        if ((dirtyFlags & 0xB) != 0x0L) {
            TextBindingAdapters.setText(this.titleText, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public RoomsRteBindingImpl(final Object bindingComponent, final View view, final CoordinatorLayout coordinatorLayout, final RichEditor richEditor, final RoomsRteToolbar roomsRteToolbar, final MaterialToolbar appToolbar, final MaterialTextView materialTextView) {
        super(bindingComponent, view, coordinatorLayout, richEditor, roomsRteToolbar, appToolbar, materialTextView);
    }

    /**
     * No variable id is accepted, so viewModel is only ever set through the public field.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
