/*
 * A StreamOutcome for success holding a stream payload, which may be null, and a class name;
 * equality compares both fields and hashCode combines them.
 */
package app.stream2;

import app.stream.model.PostPayload;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessOutcome extends StreamOutcome {
    public final PostPayload stream;
    public final String className;

    public SuccessOutcome(PostPayload streamData, String className) {
        this.stream = streamData;
        this.className = className;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessOutcome)) {
            return false;
        }
        SuccessOutcome successOutcome = (SuccessOutcome) other;
        // Payloads are compared first, and areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.stream, successOutcome.stream)) {
            return false;
        }
        return Intrinsics.areEqual(this.className, successOutcome.className);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        PostPayload postPayload = this.stream;
        // The payload hash times 31 plus the class name hash, with 0 for a null payload; for a
        // null stream the result is just className.hashCode().
        return this.className.hashCode() + ((postPayload == null ? 0 : postPayload.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(stream=" + this.stream + ", className=" + this.className + ")";
    }
}
