/*
 * Stateless incentive action exposed as one shared instance, compared by reference.
 */
package app.dispatch;

public final class LoadIncentives implements IncentiveAction {
    public static final LoadIncentives instance = new LoadIncentives();
}
