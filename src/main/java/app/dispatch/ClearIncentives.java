/*
 * Stateless model action exposed as one shared instance, compared by reference.
 */
package app.dispatch;

public final class ClearIncentives implements ModelAction {
    public static final ClearIncentives instance = new ClearIncentives();
}
