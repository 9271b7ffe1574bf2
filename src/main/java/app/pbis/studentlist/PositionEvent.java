/*
 * A ScreenEvent carrying one int position, fixed at construction.
 */
package app.pbis.studentlist;

public final class PositionEvent implements ScreenEvent {
    public final int position;

    public PositionEvent(int i) {
        this.position = i;
    }
}
