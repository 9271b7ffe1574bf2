/*
 * Result variant that carries one data value. Two Successes are equal when KotlinSupport.areEqual
 * accepts their values, and toString shows the value.
 */
package app.result2;

import support.KotlinSupport;

public final class Success extends Result {

    public Success(Object data) {
        this.data = data;
    }

    public final Object data;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Success)) return false;
        Success that = (Success) other;
        if (!KotlinSupport.areEqual(this.data, that.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.data;
        // A null data value gives hash 0. Any other value returns its own hashCode unchanged.
        int i = 0;
        if (value != null) {
            i = value.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
