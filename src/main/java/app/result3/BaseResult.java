/*
 * Base result type whose constructor creates a lazy read of Success.result.
 */
package app.result3;

import support.RuntimeHelpers;


public abstract class BaseResult {
    public BaseResult() {
        RuntimeHelpers.createLazy(() -> ((Success) this).result);
    }
}
