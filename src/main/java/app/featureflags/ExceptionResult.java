/*
 * Turns a failure known only by its message into a Result, so it can be read through the same
 * getters as success and error results. The code and payload are the same for every instance,
 * which leaves the message as the only field that can tell two instances apart in equals and
 * hashCode.
 */
package app.featureflags;

import com.google.crypto.tink.shaded.protobuf.HashCodes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an exception result, including an error code, message, and optional data.
 * Has a hardcoded error code of 99999 to represent an exception.
 */
public final class ExceptionResult extends Result {
    public final int errorCode = 99999;
    public final String message;
    public final Object data = null;

    public ExceptionResult(String message) {
        // Unlike ErrorResult, the message is not null-checked; equals still copes with a null
        // message because Intrinsics.areEqual is null-safe.
        this.message = message;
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
        if (!(obj instanceof ExceptionResult)) {
            return false;
        }
        ExceptionResult exceptionResult = (ExceptionResult) obj;
        if (this.errorCode != exceptionResult.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, exceptionResult.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, exceptionResult.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // data is always null in this class, so this term is always 0.
        int hashCode = this.data == null ? 0 : this.data.hashCode();
        return HashCodes.combine(this.message, this.errorCode * 31, 31) +
            hashCode;
    }

    @Override
    public String toString() {
        // For a message "disk full" this yields Exception(errorCode=99999, message=disk full,
        // data=null).
        StringBuilder sb2 = new StringBuilder("Exception(errorCode=");
        sb2.append(this.errorCode);
        sb2.append(", message=");
        sb2.append(this.message);
        sb2.append(", data=");
        sb2.append(this.data);
        sb2.append(")");
        return sb2.toString();
    }
}
