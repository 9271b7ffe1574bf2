/*
 * Wraps a caught exception as an Identified result whose id is always null.
 */
package app.result;

public final class ErrorResult implements Identified {
    public final Throwable error;

    public ErrorResult(Exception error) {
        this.error = error;
    }

    @Override
    public final String getId() {
        return null;
    }
}
