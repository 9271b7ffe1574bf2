/*
 * Holds a toolbar and one switch, plus a ModeratedPostsViewModel for a concrete subclass to bind
 * to the switch.
 */
package app.ui.binding4;

import app.accountcenter.notifications.ModeratedPostsViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ToolbarSwitchBinding extends ViewDataBinding {
    public final SwitchMaterial toggle;
    public final MaterialToolbar toolbar;
    public ModeratedPostsViewModel mViewModel;

    public ToolbarSwitchBinding(Object obj, View view, SwitchMaterial switchMaterial, MaterialToolbar materialToolbar) {
        // One local field slot is reserved, which the subclass uses to observe a view model flow.
        super(obj, view, 1);
        this.toggle = switchMaterial;
        this.toolbar = materialToolbar;
    }
}
