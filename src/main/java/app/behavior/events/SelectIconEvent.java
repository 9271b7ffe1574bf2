/*
 * Wraps the tapped PbisIconUI for IconsLibraryViewModel.selectIcon, which casts its argument to
 * this type; equals and hashCode follow the icon, so events for equal icons are equal and hash
 * alike.
 */
package app.behavior.events;

import kotlin.jvm.internal.Intrinsics;
import pbis.models.PbisIconUI;

public final class SelectIconEvent {
    public final PbisIconUI icon;

    public SelectIconEvent(PbisIconUI icon) {
        // Null is rejected here, so hashCode never meets a null icon.
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.icon = icon;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectIconEvent)) {
            return false;
        }
        SelectIconEvent selectIconEvent = (SelectIconEvent) obj;
        if (!Intrinsics.areEqual(this.icon, selectIconEvent.icon)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.icon.hashCode();
    }

    public String toString() {
        return "SelectIcon(icon=" + this.icon + ")";
    }
}
