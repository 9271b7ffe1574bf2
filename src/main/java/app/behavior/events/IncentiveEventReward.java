/*
 * Subtype of IncentiveEvent held as one shared INSTANCE, built when the class loads.
 */
package app.behavior.events;

public final class IncentiveEventReward extends IncentiveEvent {
    public static final IncentiveEventReward INSTANCE;
    static {
        INSTANCE = new IncentiveEventReward();
    }
}
