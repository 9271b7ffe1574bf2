/*
 * Single-method callback that hands one int value to its implementer.
 */
package callbacks;

public interface ItemClickCallback {
    void onItemClick(int value);
}
