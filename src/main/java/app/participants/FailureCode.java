/*
 * MessageTodo failure carrying just an int code; two failures are equal exactly when their codes
 * match.
 */
package app.participants;

public final class FailureCode implements MessageTodo {
    public final int errorCode;

    public FailureCode(int n) {
        this.errorCode = n;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FailureCode)) {
            return false;
        }
        object = (FailureCode)object;
        return this.errorCode == ((FailureCode)object).errorCode;
    }

    public int hashCode() {
        // The code itself serves as the hash, so errorCode 7 hashes to 7 and equal codes always
        // share a hash.
        return this.errorCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Failure(errorCode=");
        stringBuilder.append(this.errorCode);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
