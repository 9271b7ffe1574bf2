/*
 * Stateless incentive action exposed as one shared instance, compared by reference.
 */
package app.dispatch;

public final class RefreshIncentives implements IncentiveAction {
    public static final RefreshIncentives instance = new RefreshIncentives();
}
