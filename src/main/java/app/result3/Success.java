/*
 * Successful result that wraps one value, which may be null. Equality, the hash and the text all
 * come from that value.
 */
package app.result3;

import support.RuntimeHelpers;

public final class Success extends BaseResult {
    public final Object result;

    public Success(Object result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        if (!RuntimeHelpers.valuesEqual(this.result, ((Success)other).result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // A null result hashes to 0, which keeps two null-holding instances consistent with
        // equals.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        // For example, new Success(5) prints as Success(result=5).
        return "Success(result=" + this.result + ")";
    }
}
