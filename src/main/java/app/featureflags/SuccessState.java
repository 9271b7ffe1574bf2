/*
 * A UI state for success carrying optional data and a string resource id; its message is the same
 * for every instance, so equality and hashing hinge on data and stringRes.
 */
package app.featureflags;

import com.google.crypto.tink.shaded.protobuf.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import text.NumberStrings;

/** Represents the UI success state. */
public final class SuccessState extends UiState {
    public final Object data;
    public final String message;
    public final int stringRes;

    public SuccessState(int stringRes, int defaults, Object data) {
        // Only bit 4 of defaults is read: when set, stringRes is replaced by 0, so (7, 4, x)
        // stores 0 while (7, 0, x) keeps 7; other bits have no effect.
        if ((defaults & 4) != 0) {
            stringRes = 0;
        }
        this.data = data;
        this.message = "";
        this.stringRes = stringRes;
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
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        if (!Intrinsics.areEqual(this.data, successState.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, successState.message)) {
            return false;
        }
        if (this.stringRes != successState.stringRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.data == null ? 0 : this.data.hashCode();
        // stringRes is added after data and message are combined, so two states differing only by
        // 1 in stringRes differ in hash by 1.
        return this.stringRes + HashCodes.combine(this.message, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Success(data=");
        sb2.append(this.data);
        sb2.append(", message=");
        sb2.append(this.message);
        sb2.append(", stringRes=");
        return NumberStrings.finish(sb2, this.stringRes, ")");
    }
}
