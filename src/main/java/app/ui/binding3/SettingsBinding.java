/*
 * View binding for a screen with save and cancel buttons and six check boxes under a
 * ConstraintLayout root; the caller passes in all views and they are stored unchanged.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;
    public final AppCompatCheckBox optionOneBox;
    public final AppCompatCheckBox optionTwoBox;
    public final AppCompatCheckBox optionThreeBox;
    public final AppCompatCheckBox optionFourBox;
    public final AppCompatCheckBox optionFiveBox;
    public final AppCompatCheckBox optionSixBox;

    /**
     * The six check boxes share one type and are assigned in parameter order, so the caller's
     * order alone fixes which box becomes option one through six.
     */
    public SettingsBinding(ConstraintLayout rootLayout, MaterialButton saveButton, MaterialButton cancelButton, AppCompatCheckBox optionOneBox, AppCompatCheckBox optionTwoBox, AppCompatCheckBox optionThreeBox, AppCompatCheckBox optionFourBox, AppCompatCheckBox optionFiveBox, AppCompatCheckBox optionSixBox) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.optionOneBox = optionOneBox;
        this.optionTwoBox = optionTwoBox;
        this.optionThreeBox = optionThreeBox;
        this.optionFourBox = optionFourBox;
        this.optionFiveBox = optionFiveBox;
        this.optionSixBox = optionSixBox;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
