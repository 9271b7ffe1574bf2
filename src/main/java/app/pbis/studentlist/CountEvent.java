/*
 * A ScreenEvent carrying one count, fixed at construction.
 */
package app.pbis.studentlist;

public final class CountEvent implements ScreenEvent {
    public final int count;

    public CountEvent(int i) {
        this.count = i;
    }
}
