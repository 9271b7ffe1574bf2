/*
 * A StreamResult for failure that holds a required message; two results are equal when their
 * messages are, and they hash alike through the message.
 */
package app.stream2;

import R7.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends StreamResult {
    public final String errorMessage;

    public ErrorResult(String str) {
        // Non-null is enforced here, and hashCode relies on it.
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        this.errorMessage = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, ((ErrorResult) other).errorMessage);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The output has the same form as ErrorOutcome's, so only context shows which type
        // produced it.
        return StringUtils.appendValue(new StringBuilder("Error(errorMessage="), this.errorMessage, ")");
    }
}
