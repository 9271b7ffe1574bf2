/*
 * Wraps a ViewStatus as a value object whose equality defers to the status. LoadingState and
 * ReadyStates compare by reference, so wrapping ReadyStates.ready and ReadyStates.empty gives
 * unequal ViewStates.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState {

    public final ViewStatus viewStatus;

    public ViewState(ViewStatus viewStatus) {
        this.viewStatus = viewStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ViewState)) return false;

        ViewState other = (ViewState) obj;
        if (!Intrinsics.areEqual(viewStatus, other.viewStatus)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return viewStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "ViewState(viewStatus=" + viewStatus + ")";
    }
}
