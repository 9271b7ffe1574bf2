/*
 * Stateless marker for an unknown outcome, shared through INSTANCE. Every UnknownResult equals
 * every other, so one fixed hash constant keeps hashCode consistent with equals.
 */
package app.result2;

public final class UnknownResult {

    public static final UnknownResult INSTANCE = new UnknownResult();

    @Override
    public final int hashCode() {
        return -2079480514;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof UnknownResult)) return false;
        UnknownResult that = (UnknownResult) other;
        return true;
    }
    @Override
    public final String toString() {
        return "Unknown";
    }
}
