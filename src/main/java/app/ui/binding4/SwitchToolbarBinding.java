/*
 * Holds a switch and a toolbar plus the notifications view model, and reserves one observable
 * slot, which SwitchSettingsBinding uses for the enabled flow.
 */
package app.ui.binding4;

import app.accountcenter.notifications.AnnouncementsNotificationsViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchToolbarBinding extends ViewDataBinding {
    /**
     * Read by SwitchSettingsBinding on each pass; assigning it does not schedule one.
     */
    public AnnouncementsNotificationsViewModel viewModel;
    public final SwitchMaterial toggleSwitch;
    public final MaterialToolbar toolbar;

    public SwitchToolbarBinding(Object bindingComponent, View root, SwitchMaterial toggleSwitch, MaterialToolbar toolbar) {
        super(bindingComponent, root, 1);
        this.toggleSwitch = toggleSwitch;
        this.toolbar = toolbar;
    }
}
