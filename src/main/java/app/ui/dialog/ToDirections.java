package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation event that carries NavDirections; two instances are equal when their directions are
 * equal, and hashCode and toString also delegate to the directions.
 */
public final class ToDirections extends NavigationEvent {
    public final androidx.navigation.NavDirections directions;

    public ToDirections(androidx.navigation.NavDirections directions) {
        this.directions = directions;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance short-circuits to true; otherwise the type and the directions decide.
        if (this != obj) {
            if (!(obj instanceof ToDirections)) {
                return false;
            }
            ToDirections toDirections = (ToDirections) obj;
            if (!Intrinsics.areEqual(this.directions, toDirections.directions)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.directions.hashCode();
    }

    @Override
    public final String toString() {
        return "To(directions=" + this.directions + ")";
    }
}
