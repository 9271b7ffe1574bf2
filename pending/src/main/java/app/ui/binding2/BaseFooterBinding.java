package app.ui.binding2;

import android.view.View;

import androidx.databinding.r_2;

import com.google.android.material.button.MaterialButton;

/**
 * Base class for the footer layout, which exposes only its action button.
 */
public abstract class BaseFooterBinding extends r_2 {
    public static final int DEFAULT_STATE = 0;
    public final MaterialButton actionButton;

    public BaseFooterBinding(Object obj, View view, MaterialButton materialButton) {
        super(0, view, obj);
        this.actionButton = materialButton;
    }
}
