/*
 * A StreamState carrying an error message and compared by value. Two instances are equal when
 * their messages are equal, including when both are null, and toString renders them as
 * Error(message=...).
 */
package app.stream2;

import R7.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage extends StreamState {
    public final String message;

    public ErrorMessage(String str) {
        this.message = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorMessage) other).message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Matches equals, which compares only message, so equal instances hash alike.
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringUtils.appendValue(new StringBuilder("Error(message="), this.message, ")");
    }
}
