package app.result3;

import support.RuntimeHelpers;

/**
 * The failed outcome beside {@link Success} (EventsRepository's results: SaveEventCoroutine and
 * EventDeleteHandler test for both); equality and hash depend only on the wrapped failure.
 */
public final class Failure extends BaseResult {
    public final Object failure;

    public Failure(Object failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        return RuntimeHelpers.valuesEqual(this.failure, ((Failure) other).failure);
    }

    @Override
    public final int hashCode() {
        Object obj = this.failure;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(failure=" + this.failure + ")";
    }
}
