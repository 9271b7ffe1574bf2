/*
 * Single-method callback; RetryEventTrigger implements it by sending TRUE to its host's channel.
 */
package app.flow2;

public interface RetryListener {
    void onRetry();
}
