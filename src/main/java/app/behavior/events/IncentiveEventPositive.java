/*
 * Subtype of IncentiveEvent held as one shared INSTANCE, built when the class loads.
 */
package app.behavior.events;

public final class IncentiveEventPositive extends IncentiveEvent {
    public static final IncentiveEventPositive INSTANCE;
    static {
        INSTANCE = new IncentiveEventPositive();
    }
}
