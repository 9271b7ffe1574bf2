package databinding;

import android.view.View;

import app.ui.bindings.PublishingRoomsBinding;
import app.ui.bindings2.BadgeBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of the main_activity layout: the header with the logo and the rooms menu, the home button
 * and the navigation host of MainActivity. As PublishingRoomsBinding the header is the toolbar and
 * the header's rooms menu the badgeBinding.
 */
public abstract class ActivityMainBinding extends PublishingRoomsBinding {
    public final MainHeaderBinding header;
    public final FloatingActionButton homeButton;
    public final View navHostFragmentThrillshare;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, MainHeaderBinding header, FloatingActionButton homeButton, View navHostFragmentThrillshare, BadgeBinding badgeBinding) {
        super(bindingComponent, root, localFieldCount, header.getRoot(), badgeBinding);
        this.header = header;
        this.homeButton = homeButton;
        this.navHostFragmentThrillshare = navHostFragmentThrillshare;
    }
}
