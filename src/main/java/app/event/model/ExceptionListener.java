/*
 * Single-method callback that receives an Exception through onError.
 */
package app.event.model;

public interface ExceptionListener {
    void onError(Exception exc);
}
