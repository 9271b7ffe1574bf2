/*
 * Shows the header's checkbox only when the HomeViewModel's signed-in user reports more than one
 * product. Setting the view model, or a new value arriving on its authUserLiveData, raises a dirty
 * bit and requests a rebind. executeBindings then registers the LiveData again, reads the current
 * AuthServiceUser and applies the visibility through ViewBindings.setVisibleIf.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.home.HomeViewModel;
import app.binding.ViewBindings;

import com.branelor.auth.provider.domain.AuthServiceUser;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ProductCheckBindingImpl extends ProductCheckBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a new authUserLiveData value, bit 2 a new view model and bit 4 a full
     * invalidation.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Only slot 2 of the mapped array is filled by id lookup.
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
            // Bit 4 lies inside the mask 7 that executeBindings checks, so the checkbox visibility
            // is worked out again.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.ui.binding4.ProductCheckBinding
    public final void setViewModel(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Announces property id 45 to observers of this binding before the rebind runs.
        notifyPropertyChanged(45);
        requestRebind();
    }

    public ProductCheckBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, MaterialCheckBox materialCheckBox) {
        super(obj, view, constraintLayout, materialCheckBox);
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only the authUserLiveData at local field 0 with field id 0 raises bit 1 and triggers a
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
        // Stays false whenever the view model, its LiveData or the current user is null.
        boolean visible = false;
        if ((dirtyBits & 7) != 0) {
            if (homeViewModel != null) {
                authUserLiveData = homeViewModel.authUserLiveData;
            } else {
                authUserLiveData = null;
            }
            // Registering again on each pass moves the observation to whichever view model is
            // current.
            updateLiveDataRegistration(0, authUserLiveData);
            if (authUserLiveData != null) {
                authServiceUser = (AuthServiceUser) authUserLiveData.getValue();
            } else {
                authServiceUser = null;
            }
            if (authServiceUser != null) {
                // Example: setViewModel leaves flags 2, and 2 & 7 != 0, so a user with more than
                // one product makes the checkbox visible.
                visible = authServiceUser.getMoreThanOneProduct();
            }
        }
        if ((dirtyBits & 7) != 0) {
            ViewBindings.setVisibleIf(this.productCheckBox, visible);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The view model is set through setViewModel, so no variable id is accepted here.
        return false;
    }
}
