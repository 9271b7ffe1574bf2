/*
 * MessagesState failure carrying only an int code; equality, hash and text all use that code.
 */
package app.participants;

public final class FailureState implements MessagesState {
    public final int errorCode;

    public FailureState(int n) {
        this.errorCode = n;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FailureState)) {
            return false;
        }
        object = (FailureState)object;
        return this.errorCode == ((FailureState)object).errorCode;
    }

    public int hashCode() {
        // The hash is the code unchanged, e.g. errorCode 3 gives 3, which keeps it consistent with
        // equals.
        return this.errorCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Failure(errorCode=");
        stringBuilder.append(this.errorCode);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
