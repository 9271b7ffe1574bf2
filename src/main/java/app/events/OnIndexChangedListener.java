/*
 * Single-method callback that receives an int index from its caller.
 */
package app.events;

public interface OnIndexChangedListener {
    void onIndexChanged(int i);
}
