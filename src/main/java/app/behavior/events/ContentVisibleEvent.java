/*
 * Singleton BehaviorEvent; BehaviorEventHandler hides the list and shows the placeholder for it.
 */
package app.behavior.events;

public final class ContentVisibleEvent extends BehaviorEvent {

    public static final ContentVisibleEvent INSTANCE = new ContentVisibleEvent();
}
