/*
 * Callback contract with four hooks: status text, completion, cancellation with a message, and
 * errors with a message.
 */
package callbacks2;

public interface StatusListener {

    void onCancel(String message);

    void onDone();

    void onError(String message);

    void onStatus(String status);
}
