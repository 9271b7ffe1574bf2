/*
 * Wraps successful output as a Result whose code and message are the same for every instance, so
 * only the payload distinguishes two instances in equals and hashCode and is the varying part of
 * the text form.
 */
package app.featureflags;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

/**
 * Represents a success result that contains data
 *
 * @property data The data returned on success.
 * @property errorCode A hardcoded error code of 0, indicating no error.
 * @property message A hardcoded empty string, indicating no error message.
 */

public final class SuccessResult extends Result {
    public final Object data;
    public final int errorCode = 0;
    public final String message = "";

    public SuccessResult(Object data) {
        // data may be null; nothing is checked.
        this.data = data;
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
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        if (!Intrinsics.areEqual(this.data, successResult.data)) {
            return false;
        }
        if (this.errorCode != successResult.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, successResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.data == null ? 0 : this.data.hashCode();
        // For a payload hash h this gives (h*31 + 0)*31 plus the message's hash, that is 961h plus
        // a constant; a null payload counts as h = 0.
        return this.message.hashCode() + ((hashCode * 31) + this.errorCode) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("Success(data=");
        sb2.append(this.data);
        sb2.append(", errorCode=");
        sb2.append(this.errorCode);
        sb2.append(", message=");
        // StringUtils.finish receives the builder, the message and the closing parenthesis; for
        // data 5 the text so far reads Success(data=5, errorCode=0, message=.
        return StringUtils.finish(sb2, this.message, ")");
    }
}
