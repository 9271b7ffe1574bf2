/*
 * Plain view binding that stores ten views from one screen, all handed in by the caller, and
 * exposes the outer ConstraintLayout as its root. There is no inflate method, so whoever
 * constructs it must look up every view first. The fields are final and none is null-checked.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class DashboardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton fab;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout contentLayout;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView footerText;

    /**
     * Arguments are stored as given, by position; swapping two views of the same type, such as the
     * two buttons or the four text views, still compiles but binds the wrong widgets.
     */
    public DashboardBinding(ConstraintLayout rootLayout, FloatingActionButton fab, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout contentLayout, SwitchCompat toggleSwitch, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText, AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.fab = fab;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        // The root is rootLayout, not contentLayout, although both are ConstraintLayouts.
        return this.rootLayout;
    }
}
