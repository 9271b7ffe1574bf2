package app.common;

/**
 * Holds one value for its owner: MemoryCalculator keeps the screen's DisplayMetrics here (kind 16)
 * as the source of the screen size for its cache sizes. kind is the merged-class selector the
 * caller passes.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value, int kind) {
        this.value = value;
    }
}
