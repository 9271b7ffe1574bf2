/*
 * A StreamOutcome for failure that holds a required message; equality and hashing use only that
 * message.
 */
package app.stream2;

import R7.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorOutcome extends StreamOutcome {
    public final String errorMessage;

    public ErrorOutcome(String str) {
        // Rejecting null here lets hashCode call errorMessage.hashCode() without a check.
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        this.errorMessage = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorOutcome)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, ((ErrorOutcome) other).errorMessage);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the same Error(errorMessage=...) form as ErrorResult, so the text alone does not
        // tell the two types apart.
        return StringUtils.appendValue(new StringBuilder("Error(errorMessage="), this.errorMessage, ")");
    }
}
