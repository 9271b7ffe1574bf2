/*
 * Holds a failed operation as a Result: a required message, a numeric error code and an optional
 * payload, all fixed at construction. Equality, hashing and the text form each use all three
 * fields, so two errors count as equal only when payload, message and code all match.
 */
package app.featureflags;

import com.google.crypto.tink.shaded.protobuf.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import text.NumberStrings;

/**
 * Represents an error result, including error data, an error message and an error code.
 */
public final class ErrorResult extends Result {
    public final Object data;
    public final String message;
    public final int errorCode;

    public ErrorResult(String message, int errorCode, Object data) {
        // A null message throws here, before any field is set, while data may be null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.data = data;
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public Object getData() {
        return this.data;
    }

    @Override
    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        if (!Intrinsics.areEqual(this.data, errorResult.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, errorResult.message)) {
            return false;
        }
        if (this.errorCode != errorResult.errorCode) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null payload hashes as 0, so an error without data still gets a stable hash.
        int hashCode = this.data == null ? 0 : this.data.hashCode();
        return this.errorCode + HashCodes.combine(this.message, hashCode * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("Error(data=");
        sb2.append(this.data);
        sb2.append(", message=");
        sb2.append(this.message);
        sb2.append(", errorCode=");
        // NumberStrings.finish is given the builder, the code and the closing parenthesis to
        // complete text that so far reads Error(data=…, message=…, errorCode=.
        return NumberStrings.finish(sb2, errorCode, ")");
    }
}
