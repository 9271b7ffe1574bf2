/*
 * Single-method source that takes no arguments and returns one untyped value.
 */
package functional;

public interface ValueProvider {
    Object provide();
}
