/*
 * Drives a home header inside a coordinator layout from six HomeViewModel sources: organization
 * state, the loading flow, the selected organization, the organization list, the auth user and the
 * current user. The outputs are an avatar image, a loading indicator, a status text and two name
 * texts. Each source has a local field slot, and a change notification on that slot sets the
 * source's dirty bit. executeBindings then re-reads and re-registers only the dirty sources and
 * updates the views tied to them. The constructor locates the views once through mapBindings and
 * then invalidates, so the first pass reads every source.
 */
package app.ui.binding4;

import com.branelor.thrillshare.R;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.appcompat.content.res.AppCompatResources;

import app.binding.ViewBindings;

import app.common.util.TextBindingAdapters;

import app.home.HomeViewModel;

import app.models.School;

import app.home.items.AccountItem;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.LiveData;

import com.branelor.auth.provider.domain.AuthServiceUser;
import com.branelor.core.ui.customviews.WaitProgress;
import com.branelor.core.ui.customviews.sections.SectionsMenu;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public final class HomeSectionsBinding extends SectionsFabBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. These views are found by id
     * rather than by binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 follow local field slots 0 to 5. Bit 128 is the full invalidation
     * set by invalidateAll. Every mask used below also includes 64.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number passed at registration. Slot 0 is
        // organizationState, slot 1 is loadingFlow, and so on up to slot 5 for
        // currentUserLiveData.
        if (localFieldId == 0) {
            return onChangeViewModelOrganizationState(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelLoadingFlow(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelSelectedOrganization(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelOrganizationFlow(fieldId);
        }
        if (localFieldId == 4) {
            return onChangeViewModelAuthUserLiveData(fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        // Only field id 0 counts as a change. Any other id returns false, which tells the
        // framework that no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Each of these handlers marks exactly one source dirty, so the next pass re-reads only that
     * source and its views.
     */
    public final boolean onChangeViewModelOrganizationState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelLoadingFlow(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelSelectedOrganization(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelOrganizationFlow(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelAuthUserLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Slots 6, 7 and 8 come after the root and the tagged views (slots 0 to 5) in the
        // nine-slot array.
        sparseIntArray.put(2131363670, 6);
        VIEWS_WITH_IDS.put(2131363133, 7);
        VIEWS_WITH_IDS.put(2131362240, 8);
    }

    public HomeSectionsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, VIEWS_WITH_IDS));
    }

    private HomeSectionsBinding(View view, Object[] bindings) {
        // Slots 8, 7 and 6 supply the floating action button, the sections menu and the button.
        // Slots 1 to 5 supply the image, the progress view and the three text views.
        super(null, view, (FloatingActionButton) bindings[8], (ImageView) bindings[1], (WaitProgress) bindings[5], (TextView) bindings[4], (SectionsMenu) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (MaterialButton) bindings[6]);
        // Starting at -1 marks everything dirty. invalidateAll then narrows this to bit 128, which
        // every mask still covers.
        this.mDirtyFlags = -1;
        // Clearing the tags that were used for binding lookup resets each view's tag property to
        // null.
        this.iconImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.loadingIndicator.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone satisfies every mask below (193 to 224), so all six sources are
            // re-read and re-registered.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and resetting under the lock means changes that arrive during the pass
            // set new bits and schedule another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null view model gives null for every source, which leaves the texts null, the flags
        // false and the loading value null.
        HomeViewModel homeViewModel = this.viewModel;
        boolean clickable;
        boolean showDropdown;
        Boolean loading;
        String organizationName;
        boolean mediaEnabled;
        String userName;
        String userLabel;
        String userImageUrl;
        // Mask 255 covers every bit. When none is set, every output keeps its default and no view
        // is updated below.
        if ((255 & dirtyFlags) != 0) {
            if ((dirtyFlags & 193) != 0) {
                MediatorLiveData organizationState = homeViewModel != null ? homeViewModel.organizationState : null;
                // Registering on each pass moves the observer to whatever LiveData the view model
                // holds now, and a null LiveData drops the observer.
                updateLiveDataRegistration(0, organizationState);
                // A null LiveData or a null value unboxes to false.
                clickable = safeUnbox(organizationState != null ? (Boolean) organizationState.getValue() : null);
            } else {
                clickable = false;
            }
            if ((194 & dirtyFlags) != 0) {
                MutableStateFlow loadingFlow = homeViewModel != null ? homeViewModel.loadingFlow : null;
                // StateFlow sources go through the Ktx helper but use the same slot numbering as
                // the LiveData sources.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingFlow);
                if (loadingFlow != null) {
                    loading = (Boolean) loadingFlow.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((196 & dirtyFlags) != 0) {
                LiveData selectedOrganization = homeViewModel != null ? homeViewModel.selectedOrganization : null;
                updateLiveDataRegistration(2, selectedOrganization);
                School school;
                if (selectedOrganization != null) {
                    school = (School) selectedOrganization.getValue();
                } else {
                    school = null;
                }
                if (school != null) {
                    organizationName = school.name;
                } else {
                    organizationName = null;
                }
            } else {
                organizationName = null;
            }
            if ((200 & dirtyFlags) != 0) {
                // A list of three organizations sets showDropdown to true. A list of one, an empty
                // list or a null list sets it to false.
                MutableStateFlow organizationFlow = homeViewModel != null ? homeViewModel.organizationFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, organizationFlow);
                List organizations;
                if (organizationFlow != null) {
                    organizations = (List) organizationFlow.getValue();
                } else {
                    organizations = null;
                }
                // The dropdown arrow is only offered when there is more than one organization to pick from.
                showDropdown = organizations != null && organizations.size() > 1;
            } else {
                showDropdown = false;
            }
            if ((dirtyFlags & 208) != 0) {
                MediatorLiveData authUserLiveData = homeViewModel != null ? homeViewModel.authUserLiveData : null;
                updateLiveDataRegistration(4, authUserLiveData);
                AuthServiceUser user;
                if (authUserLiveData != null) {
                    user = (AuthServiceUser) authUserLiveData.getValue();
                } else {
                    user = null;
                }
                if (user != null) {
                    // Without a user, mediaEnabled stays false and the status text is hidden.
                    mediaEnabled = user.isMediaEnabled();
                } else {
                    mediaEnabled = false;
                }
            } else {
                mediaEnabled = false;
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData currentUserLiveData = homeViewModel != null ? homeViewModel.currentUserLiveData : null;
                updateLiveDataRegistration(5, currentUserLiveData);
                AccountItem status;
                if (currentUserLiveData != null) {
                    status = (AccountItem) currentUserLiveData.getValue();
                } else {
                    status = null;
                }
                // The name, email and avatar all come from the same AccountItem, and a null item
                // clears all three.
                if (status != null) {
                    userName = status.getName();
                    userLabel = status.getEmail();
                    userImageUrl = status.getAvatar();
                } else {
                    userName = null;
                    userLabel = null;
                    userImageUrl = null;
                }
            } else {
                userName = null;
                userLabel = null;
                userImageUrl = null;
            }
        } else {
            clickable = false;
            loading = null;
            showDropdown = false;
            mediaEnabled = false;
            userName = null;
            organizationName = null;
            userLabel = null;
            userImageUrl = null;
        }
        if ((224 & dirtyFlags) != 0) {
            // Content descriptions are set only when the build SDK is at least 4. The texts and
            // the image below are set regardless.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.iconImage.setContentDescription(userName);
                this.nameText.setContentDescription(userLabel);
                this.subtitleText.setContentDescription(userName);
            }
            // The call passes the avatar URL and the name, with the remaining four arguments null.
            ViewBindings.loadImageOrInitials(this.iconImage, userImageUrl, userName, null, null, null, null);
            TextBindingAdapters.setText(this.nameText, userLabel);
            TextBindingAdapters.setText(this.subtitleText, userName);
        }
        if ((194 & dirtyFlags) != 0) {
            // The Boolean is passed through as is, so a missing flow reaches the adapter as null.
            ViewBindings.setVisibleIf(this.loadingIndicator, loading);
        }
        if ((dirtyFlags & 193) != 0) {
            // Clickable and focusable are both set from the same value, so they always match.
            this.statusText.setClickable(clickable);
            this.statusText.setFocusable(clickable);
        }
        if ((208 & dirtyFlags) != 0) {
            // The status text takes its visibility from the auth user, its text from the selected
            // organization and its end drawable from the organization list, each under its own
            // mask.
            ViewBindings.setVisibleIf(this.statusText, mediaEnabled);
        }
        if ((196 & dirtyFlags) != 0) {
            TextBindingAdapters.setText(this.statusText, organizationName);
        }
        if ((dirtyFlags & 200) != 0) {
            TextView textView = this.statusText;
            // The drawable is fetched whenever bit 8 or bit 128 is set, even when it is then left
            // out.
            Drawable drawable = AppCompatResources.getDrawable(textView.getContext(), R.drawable.ic_home_school_dropdown);
            if (showDropdown) {
                // setCompoundDrawablesRelative draws using the drawable's own bounds, so bounds
                // with equal width and height are set first to give a square icon.
                drawable.setBounds(new Rect(0, 0, androidx.lifecycle.y0_2.u(16), androidx.lifecycle.y0_2.u(16)));
                // The end slot places the arrow after the text in either layout direction.
                textView.setCompoundDrawablesRelative(null, null, drawable, null);
            } else {
                textView.setCompoundDrawablesRelative(null, null, null, null);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so nothing can be assigned through the generic setter.
        return false;
    }
}
