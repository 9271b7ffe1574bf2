package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of the main_activity layout: the header with the logo, the home button and the
 * navigation host of MainActivity.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final MainHeaderBinding header;
    public final FloatingActionButton homeButton;
    public final View navHostFragmentThrillshare;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, MainHeaderBinding header, FloatingActionButton homeButton, View navHostFragmentThrillshare) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.homeButton = homeButton;
        this.navHostFragmentThrillshare = navHostFragmentThrillshare;
    }
}
