/*
 * Subtype of IncentiveEvent held as one shared INSTANCE, built when the class loads.
 */
package app.behavior.events;

public final class IncentiveEventNegative extends IncentiveEvent {
    public static final IncentiveEventNegative INSTANCE;
    static {
        INSTANCE = new IncentiveEventNegative();
    }
}
