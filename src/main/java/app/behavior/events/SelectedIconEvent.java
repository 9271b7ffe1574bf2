/*
 * Carries the IconItem chosen from the library; SelectedIconCollector hands it back as the
 * fragment result. Equality follows the icon.
 */
package app.behavior.events;

import kotlin.jvm.internal.Intrinsics;
import pbis.icons.IconItem;

public final class SelectedIconEvent implements IconSelectionEvent {
    public final IconItem icon;

    /**
     * No null check, so callers must pass a non-null icon: hashCode dereferences it, while equals
     * copes with null.
     */
    public SelectedIconEvent(IconItem iconItem) {
        this.icon = iconItem;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedIconEvent)) {
            return false;
        }
        if (Intrinsics.areEqual(this.icon, ((SelectedIconEvent) obj).icon)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.icon.hashCode();
    }

    public String toString() {
        return "SelectedIcon(icon=" + this.icon + ")";
    }
}
