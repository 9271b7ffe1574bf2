/*
 * TextState error holding a numeric code and a message. The only constructor fixes both, so all
 * instances compare equal; equality checks the code before the message.
 */
package app.participants;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorWithCode implements TextState {
    public final int code;
    public final String errorMsg;

    public ErrorWithCode() {
        this.code = 0;
        this.errorMsg = "";
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorWithCode)) {
            return false;
        }
        object = (ErrorWithCode)object;
        if (this.code != ((ErrorWithCode)object).code) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMsg, ((ErrorWithCode)object).errorMsg);
    }

    public int hashCode() {
        // The hash is code times 31 plus the message hash; for code 2 that gives 62 plus the
        // message's hash.
        return this.code * 31 + this.errorMsg.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Error(code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", errorMsg=");
        stringBuilder.append(this.errorMsg);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
