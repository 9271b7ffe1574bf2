/*
 * Event carrying the adapter index of one removed row; ViewStateCollector removes exactly that
 * index.
 */
package app.pbis.studentlist;

public final class ItemRemovedEvent implements StudentEvent {
    public final int position;

    public ItemRemovedEvent(int position) {
        this.position = position;
    }
}
