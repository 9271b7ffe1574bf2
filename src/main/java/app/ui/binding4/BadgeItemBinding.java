/*
 * Defines the binding surface for a badge row: a constraint root, an icon, a title text view and a
 * badge view, plus the three values (icon resource, title, badge count) that a concrete binding
 * pushes into those views. Subclasses implement the three setters, and the getters return whatever
 * those setters last stored. The static inflate method goes through DataBindingUtil, which builds
 * the concrete binding for the layout.
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.BadgeView;
import com.branelor.thrillshare.R;

public abstract class BadgeItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final BadgeView badge;
    public final AppCompatImageView icon;
    /**
     * Each of these three holds the last value handed to its setter. Each stays null until set,
     * and the concrete class reads all three in executeBindings.
     */
    public Integer mBadgeCount;
    public Integer mIconRes;
    public String mTitle;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    /** The icon and badge views under the names the home mapper reads. */
    public final AppCompatImageView iconView;
    public final BadgeView badgeView;

    static {
        NONE = 0;
    }

    public abstract void setBadgeCount(Integer num);

    public abstract void setTitle(String str);

    public abstract void setIconRes(Integer iconRes);

    public Integer getBadgeCount() {
        return this.mBadgeCount;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public Integer getIconRes() {
        return this.mIconRes;
    }

    public BadgeItemBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, BadgeView badgeView) {
        // A local field count of zero means no observable fields are registered, because the
        // values are plain fields.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.icon = appCompatImageView;
        this.titleView = appCompatTextView;
        this.badge = badgeView;
        // Both name pairs point at the same two view objects, so a change made through either name
        // shows up on the same view.
        this.iconView = appCompatImageView;
        this.badgeView = badgeView;
    }

    /** Inflates the layout home_menu_section_element (2131558537, as the home mapper has it) for SectionsUpdateHandler. */
    public static BadgeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.home_menu_section_element, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
