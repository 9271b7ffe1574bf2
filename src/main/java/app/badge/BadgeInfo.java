/*
 * Holds a badge id, a view-binding label and whether the badge is animated. badgeView is final and
 * is set to null in the only constructor, so getBadgeView always returns null.
 */
package app.badge;

import com.branelor.core.ui.customviews.BadgeView;

public class BadgeInfo {
    public final boolean animated;
    public final BadgeView badgeView;
    public final long badgeId;
    public final androidx.viewbinding.ViewBinding label;


    public BadgeInfo(long badgeId, androidx.viewbinding.ViewBinding label, boolean animated, int defaultsMask) {
        // bit 4 of the mask means "animated" was not given and falls back to false
        boolean resolvedAnimated = (defaultsMask & 4) != 0 ? false : animated;
        this.badgeId = badgeId;
        this.label = label;
        this.animated = resolvedAnimated;
        this.badgeView = null;
    }

    public long getBadgeId() {
        return badgeId;
    }

    public androidx.viewbinding.ViewBinding getLabel() {
        return label;
    }

    public BadgeView getBadgeView() {
        return badgeView;
    }
}
