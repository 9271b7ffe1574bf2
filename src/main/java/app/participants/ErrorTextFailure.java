/*
 * ParticipantStatus failure case. Its one constructor always sets the same error string, so all
 * instances are equal and hash alike, and toString prints Failure(error=...).
 */
package app.participants;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorTextFailure implements ParticipantStatus {
    public final String error;

    public ErrorTextFailure() {
        this.error = "";
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorTextFailure)) {
            return false;
        }
        // areEqual compares the two strings by content and tolerates null.
        return Intrinsics.areEqual(this.error, ((ErrorTextFailure)object).error);
    }

    public int hashCode() {
        return this.error.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Failure(error=");
        stringBuilder.append(this.error);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
