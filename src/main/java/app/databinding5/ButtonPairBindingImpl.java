/*
 * Binds the confirm button of the pair to a SelectionViewModel. On each pass the button is enabled
 * when selectionRequired is false or null, and only with a non-empty selectedItems list when it is
 * true. A click copies selectedItems into confirmedSelection. LiveData changes reach
 * onFieldChange, which sets dirty bit 1 for selectedItems or bit 2 for selectionRequired, and
 * invalidateAll sets bit 8. executeBindings takes and clears dirtyFlags under the instance lock,
 * so changes that arrive during a pass wait for the next rebind.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.ui.clicks.IndexChangeClickRelay;
import app.events.OnIndexChangedListener;
import app.recipients.SelectionViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonPairBindingImpl extends ButtonPairBinding2 implements OnIndexChangedListener {
    /**
     * Maps the single id-bearing view to binding slot 2, which becomes secondaryButton; the root
     * and the confirm button are found by tag instead.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final IndexChangeClickRelay confirmListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362138, 2);
    }

    public ButtonPairBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewsWithIds));
    }

    private ButtonPairBindingImpl(View view, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slot 1 the tagged confirm button.
        super(null, view, (MaterialButton) bindings[2], (MaterialButton) bindings[1], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.buttonContainer.setTag(null);
        setRootTag(view);
        // The relay gets this binding as its OnIndexChangedListener with id 1; onIndexChanged
        // ignores the id because there is only one button.
        this.confirmListener = new IndexChangeClickRelay(1, this);
        // Replaces the -1 above with bit 8, so the first pass both computes the enabled state and
        // attaches the click listener.
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // Local field 0 is selectedItems and 1 is selectionRequired, matching the
        // updateLiveDataRegistration calls in executeBindings. Field id 0 means the whole value
        // changed and any other id is ignored. Returning true lets the base class schedule a
        // rebind.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            LiveData requiredData = (LiveData) obj;
            if (i1 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        LiveData itemsData = (LiveData) obj;
        return onSelectionFlagChanged(i1);
    }

    /**
     * Bit 1 lies inside mask 15, so the next pass recomputes the enabled state.
     */
    public final boolean onSelectionFlagChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.events.OnIndexChangedListener
    public final void onIndexChanged(int i) {
        // A null view model or a null selectedItems LiveData makes the click do nothing.
        SelectionViewModel selectionViewModel = this.viewModel;
        if (selectionViewModel != null) {
            LiveData selectedItems = selectionViewModel.selectedItems;
            if (selectedItems != null) {
                List list = (List) selectedItems.getValue();
                // A null list throws NullPointerException here instead of being published as the
                // confirmed selection.
                Intrinsics.checkNotNullParameter(list, "selectedItems");
                selectionViewModel.confirmedSelection.setValue(list);
            }
        }
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        MutableLiveData itemsData;
        MutableLiveData requiredData;
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        long j2;
        boolean z4;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean z5 = false;
        SelectionViewModel selectionViewModel = this.viewModel;
        // Mask 15 covers bits 1, 2 and 8, so any observed change or invalidateAll recomputes the
        // button state.
        long j3 = 15 & j;
        if (j3 != 0) {
            if (selectionViewModel != null) {
                requiredData = selectionViewModel.selectionRequired;
            } else {
                requiredData = null;
            }
            updateLiveDataRegistration(1, requiredData);
            // safeUnbox turns a missing LiveData or a null value into false.
            z = ViewDataBinding.safeUnbox(requiredData != null ? (Boolean) requiredData.getValue() : null);
            if (j3 != 0) {
                // Bits 32 and 16 live only in the local j and record which branch was taken; (j &
                // j2) is then never zero, so z2 is true whenever this block runs.
                if (z) {
                    j2 = 32;
                    j |= j2;
                } else {
                    j2 = 16;
                    j |= j2;
                }
                if ((j & j2) != 0) {
                    z5 = true;
                }
                z2 = z5;
            } else {
                z2 = false;
            }
        } else {
            z = false;
            z2 = false;
        }
        // selectedItems is read and registered in slot 0 only when selection is required. Example:
        // required true with list [a] gives z3 true, and an empty or null list gives false.
        if ((j & 32) != 0) {
            if (selectionViewModel != null) {
                itemsData = selectionViewModel.selectedItems;
            } else {
                itemsData = null;
            }
            updateLiveDataRegistration(0, itemsData);
            List list = itemsData != null ? (List) itemsData.getValue() : null;
            if (list == null || list.size() <= 0) {
                z4 = false;
            } else {
                z4 = true;
            }
            z3 = z4;
        } else {
            z3 = false;
        }
        // A required selection enables the button only with selected items; otherwise it stays enabled
        if (j3 == 0 || !z) {
            z3 = z2;
        }
        if (j3 != 0) {
            this.confirmButton.setEnabled(z3);
        }
        // Bit 8 comes only from invalidateAll, so the listener is attached on the first pass and
        // after a full invalidation, not on LiveData changes.
        if ((j & 8) != 0) {
            this.confirmButton.setOnClickListener(this.confirmListener);
        }
    }

    @Override // androidx.databinding.r_2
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

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted, so viewModel is assigned only through its public field, and that
     * assignment sets no dirty bit by itself.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
