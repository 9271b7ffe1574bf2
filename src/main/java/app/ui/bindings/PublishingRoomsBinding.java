package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.bindings2.BadgeBinding;

/**
 * The activity binding as MainActivity's callbacks read it (ActivityHandler 3 and 4): its toolbar
 * (the header) and the rooms menu (badgeBinding: the rooms_menu layout, whose button opens the
 * sections menu through MainClickListener 0). ActivityMainBinding is this binding of main_activity.
 */
public abstract class PublishingRoomsBinding extends ViewDataBinding {
    public final View toolbar;
    public final BadgeBinding badgeBinding;

    protected PublishingRoomsBinding(Object bindingComponent, View root, int localFieldCount, View toolbar, BadgeBinding badgeBinding) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.badgeBinding = badgeBinding;
    }
}
