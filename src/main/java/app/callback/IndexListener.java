/*
 * Callback that is told which position was selected, as an int index.
 */
package app.callback;

public interface IndexListener {
    void onSelected(int i);
}
