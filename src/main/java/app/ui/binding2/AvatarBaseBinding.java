/*
 * Holds an avatar row's two images and two texts, plus a participant and a selection flag that the
 * generated subclass reads on rebind; those two values are plain fields with no change tracking.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.messages.model.Participant;

public abstract class AvatarBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView avatarImage;
    public final ImageView backgroundView;
    public final TextView subtitleText;
    public final TextView titleText;
    public Boolean selected;
    public Participant model;

    static {
        DEFAULT_VALUE = 0;
    }

    public AvatarBaseBinding(Object _bindingComponent, View _root, ImageView avatarImage, ImageView backgroundView, TextView subtitleText, TextView titleText) {
        // Zero observable fields are registered, so nothing here triggers a rebind by itself.
        super(_bindingComponent, _root, 0);

        this.avatarImage = avatarImage;
        this.backgroundView = backgroundView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
