/*
 * Subtype of IncentiveEvent held as one shared INSTANCE, built when the class loads.
 */
package app.behavior.events;

public final class IncentiveEventDefault extends IncentiveEvent {
    public static final IncentiveEventDefault INSTANCE;
    static {
        INSTANCE = new IncentiveEventDefault();
    }
}
