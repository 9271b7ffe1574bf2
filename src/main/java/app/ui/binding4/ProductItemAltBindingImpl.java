/*
 * Makes the header's checkbox visible only when the HomeViewModel's current AuthServiceUser has
 * more than one product. The setter and the LiveData callback only raise dirty bits and request a
 * rebind. executeBindings clears those bits, registers the LiveData of the current view model and
 * sets the visibility from the user it holds.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.home.HomeViewModel;
import app.binding.ViewBindings;

import com.branelor.auth.provider.domain.AuthServiceUser;

public final class ProductItemAltBindingImpl extends ProductItemAltBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 is a new authUserLiveData value, bit 2 a new view model, bit 4 a full invalidation.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slot 2 is the only one found by id lookup.
        sparseIntArray.put(2131362233, 2);
    }

    @Override // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside mask 7, so a full invalidation recomputes the visibility.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.ui.binding4.ProductItemAltBinding
    public final void setViewModel(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Tells observers of this binding that property id 45 changed, before the rebind is
        // requested.
        notifyPropertyChanged(45);
        requestRebind();
    }

    public ProductItemAltBindingImpl(Object obj, View view, CheckBox checkBox, ConstraintLayout constraintLayout) {
        super(obj, view, checkBox, constraintLayout);
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the authUserLiveData, with field id 0 marks bit 1 and asks for a
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData observable = (LiveData) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        long dirtyBits;
        MediatorLiveData authUserLiveData;
        AuthServiceUser authServiceUser;
        synchronized (this) {
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.viewModel;
        // False whenever the view model, its LiveData or the user is missing.
        boolean visible = false;
        if ((dirtyBits & 7) != 0) {
            if (homeViewModel != null) {
                authUserLiveData = homeViewModel.authUserLiveData;
            } else {
                authUserLiveData = null;
            }
            updateLiveDataRegistration(0, authUserLiveData);
            if (authUserLiveData != null) {
                authServiceUser = (AuthServiceUser) authUserLiveData.getValue();
            } else {
                authServiceUser = null;
            }
            if (authServiceUser != null) {
                // Example: a new LiveData value raises bit 1, 1 & 7 != 0, and a user holding a
                // single product hides the checkbox.
                visible = authServiceUser.getMoreThanOneProduct();
            }
        }
        if ((dirtyBits & 7) != 0) {
            ViewBindings.setVisibleIf(this.productCheckBox, visible);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The view model is set only through setViewModel, so no variable id is handled.
        return false;
    }
}
