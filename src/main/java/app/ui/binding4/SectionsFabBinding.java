/*
 * Holds the views of a sections screen (a floating add button, an icon, a loading indicator, a
 * sections menu, status, name and error texts, and a retry button), plus a HomeViewModel field and
 * six observable slots for a subclass.
 */
package app.ui.binding4;

import app.home.HomeViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.WaitProgress;
import com.branelor.core.ui.customviews.sections.SectionsMenu;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SectionsFabBinding extends ViewDataBinding {
    /**
     * Assigned directly; this class registers nothing from it, so updating views from the model is
     * left to a subclass.
     */
    public HomeViewModel viewModel;
    public final FloatingActionButton addButton;
    public final ImageView iconImage;
    public final WaitProgress loadingIndicator;
    public final TextView statusText;
    public final SectionsMenu sectionsMenu;
    public final TextView nameText;
    public final TextView errorText;
    public final MaterialButton retryButton;
    /** The third text (binding 2) under the name HomeSectionsBinding binds the user's name into. */
    public final TextView subtitleText;

    public SectionsFabBinding(Object bindingComponent, View root, FloatingActionButton addButton, ImageView iconImage, WaitProgress loadingIndicator, TextView statusText, SectionsMenu sectionsMenu, TextView nameText, TextView errorText, MaterialButton retryButton) {
        // The third argument reserves six local field slots, numbered 0 to 5, for a subclass.
        super(bindingComponent, root, 6);
        this.addButton = addButton;
        this.iconImage = iconImage;
        this.loadingIndicator = loadingIndicator;
        this.statusText = statusText;
        this.sectionsMenu = sectionsMenu;
        this.nameText = nameText;
        this.errorText = errorText;
        this.retryButton = retryButton;
        // The constructor has no separate subtitle parameter, so subtitleText and errorText refer
        // to one TextView, and writing to either changes both.
        this.subtitleText = errorText;
    }
}
