/*
 * Result variant that carries one failure value. Two Failures are equal when
 * KotlinSupport.areEqual accepts their values, and toString shows the value.
 */
package app.result2;

import support.KotlinSupport;

public final class Failure extends Result {

    public Failure(Object failure) {
        this.failure = failure;
    }

    public final Object failure;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Failure)) return false;
        Failure that = (Failure) other;
        if (!KotlinSupport.areEqual(this.failure, that.failure)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.failure;
        // A null failure gives hash 0. Any other value returns its own hashCode unchanged.
        int i = 0;
        if (value != null) {
            i = value.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return "Failure(failure=" + this.failure + ")";
    }
}
