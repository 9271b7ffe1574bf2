/*
 * Declares a binding surface of an icon plus title and subtitle texts, each stored once by the
 * constructor as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
    public final ImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public ThreeTextBinding2(Object bindingComponent, View root,
                                ImageView icon,
                                AppCompatTextView titleText,
                                AppCompatTextView subtitleText) {
        // noFlags, a compile-time constant 0, is the observed local field count, so no fields are
        // watched.
        super(bindingComponent, root, ThreeTextBinding2.noFlags);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public static final int noFlags = 0;
}
