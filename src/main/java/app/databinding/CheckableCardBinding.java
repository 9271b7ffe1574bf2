/*
 * Declares the checkable card layout's binding surface: a button, a check box, an image and a text
 * label, each stored once by the constructor as a public final field that callers reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckableCardBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final MaterialCheckBox checkBox;
    public final ImageView image;
    public final AppCompatTextView label;

    public CheckableCardBinding(Object bindingComponent, View root,
                                   MaterialButton button,
                                   MaterialCheckBox checkBox,
                                   ImageView image,
                                   AppCompatTextView label) {
        // noFlags is passed as the observed local field count; because it is a compile-time
        // constant, it is 0 here even though it is declared below.
        super(bindingComponent, root, CheckableCardBinding.noFlags);
        this.button = button;
        this.checkBox = checkBox;
        this.image = image;
        this.label = label;

    }
    public static final int noFlags = 0;
}
