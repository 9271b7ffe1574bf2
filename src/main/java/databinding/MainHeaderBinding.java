/*
 * Wraps the included header's root as a FrameLayout and exposes its logo view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.branelor.thrillshare.R;

/**
 * Binding of the main_header layout, included in main_activity as "header": its root and the logo.
 */
public final class MainHeaderBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView logo;

    private MainHeaderBinding(FrameLayout rootView, ImageView logo) {
        this.rootView = rootView;
        this.logo = logo;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MainHeaderBinding bind(View rootView) {
        // findViewById yields null when no logo id is under the root, and the cast below throws
        // ClassCastException for a root that is not a FrameLayout.
        ImageView logo = rootView.findViewById(R.id.logo);
        return new MainHeaderBinding((FrameLayout) rootView, logo);
    }
}
