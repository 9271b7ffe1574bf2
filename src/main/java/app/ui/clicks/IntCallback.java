package app.ui.clicks;

/**
 * Single-method callback that receives one int value.
 */
public interface IntCallback {
    void accept(int data);
}
