/*
 * BehaviorEvent carrying an int index; BehaviorEventHandler has no case for it, so it reaches the
 * branch that shows the list.
 */
package app.behavior.events;

public final class IndexedEvent extends BehaviorEvent {
    public final int index;

    public IndexedEvent(int index) {
        this.index = index;
    }
}
