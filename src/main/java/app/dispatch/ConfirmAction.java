/*
 * Two stateless command instances, told apart only by reference identity.
 */
package app.dispatch;

public final class ConfirmAction implements IncentiveCommand {
    public static final ConfirmAction confirm = new ConfirmAction();
    public static final ConfirmAction cancel = new ConfirmAction();
}
