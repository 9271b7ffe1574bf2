/*
 * A UI state for loading that carries optional data, the only field used by equals, hashCode and
 * toString, so two loading states match exactly when their data does.
 */
package app.featureflags;

import kotlin.jvm.internal.Intrinsics;

/** Represents the UI loading state. */
public final class LoadingState extends UiState {
    public final Object data;

    public LoadingState(Object data) {
        this.data = data;
    }

    @Override
    public Object getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        if (!Intrinsics.areEqual(this.data, loadingState.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null data hashes to 0, and two states with null data are equal.
        Object obj = this.data;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        // Prints Loading(data=null) when there is no data.
        return "Loading(data=" + this.data + ")";
    }
}
