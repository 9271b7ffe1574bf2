/*
 * A UI error state carrying optional data, a message, an error code and a string resource id, with
 * equality, hashing and text built from all four.
 */
package app.featureflags;

import com.google.crypto.tink.shaded.protobuf.HashCodes;

import kotlin.jvm.internal.Intrinsics;

/** Represents the UI error state. */
public final class ResourceErrorState extends UiState {
    public final Object data;
    public final String message;
    public final int errorCode;
    public final int stringRes;

    public ResourceErrorState(Object data, String message, int errorCode, int stringRes, int defaults) {
        // defaults is a bitmask that swaps arguments for fallbacks: bit 2 sets message to "", bit
        // 4 sets errorCode to 0 and bit 8 sets stringRes to 0. For example defaults 6 (2 | 4)
        // clears message and code but keeps the given stringRes; bit 1 is never read, so data is
        // always kept.
        if ((defaults & 2) != 0) {
            message = "";
        }
        // Checked after the substitution, so a null message is accepted only when bit 2 is set.
        Intrinsics.checkNotNullParameter(message, "message");
        if ((defaults & 4) != 0) {
            errorCode = 0;
        }
        if ((defaults & 8) != 0) {
            stringRes = 0;
        }
        this.data = data;
        this.message = message;
        this.errorCode = errorCode;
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
        if (!(obj instanceof ResourceErrorState)) {
            return false;
        }
        ResourceErrorState resourceErrorState = (ResourceErrorState) obj;
        if (!Intrinsics.areEqual(this.data, resourceErrorState.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, resourceErrorState.message)) {
            return false;
        }
        if (this.errorCode != resourceErrorState.errorCode) {
            return false;
        }
        if (this.stringRes != resourceErrorState.stringRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.data == null ? 0 : this.data.hashCode();
        return ((HashCodes.combine(this.message, hashCode * 31, 31) + this.errorCode) * 31) + this.stringRes;
    }

    @Override
    public final String toString() {
        // The text starts with Error( just like ErrorResult's, so the string alone does not tell
        // the two classes apart.
        StringBuilder sb2 = new StringBuilder("Error(data=");
        sb2.append(this.data);
        sb2.append(", message=");
        sb2.append(this.message);
        sb2.append(", errorCode=");
        sb2.append(this.errorCode);
        sb2.append(", stringRes=");
        sb2.append(this.stringRes);
        sb2.append(")");
        return sb2.toString();
    }
}
