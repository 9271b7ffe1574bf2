/*
 * Gives typed access to a list row with a check box, two images and a title. The first image is
 * reachable through two fields that hold the same ImageView, so code using either name acts on one
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemCheckBoxBinding extends ViewDataBinding {
    /** The student avatar (first image) under the name the reward adapter reads. */
    public final ImageView ivStudentAvatar;
    public static final int defaultFlags = 0;

    public final MaterialCheckBox checkBox;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView title;

    public ItemCheckBoxBinding(Object obj, View view, MaterialCheckBox checkBox, ImageView firstImage, ImageView secondImage, TextView title) {
        super(obj, view, 0);
        this.ivStudentAvatar = firstImage;
        this.checkBox = checkBox;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.title = title;
    }
}
