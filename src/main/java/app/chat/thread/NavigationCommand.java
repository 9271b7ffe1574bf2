/*
 * NavigationEvent with no fields, exposed as two shared instances, Primary and Secondary.
 */
package app.chat.thread;

public final class NavigationCommand extends NavigationEvent {
    public static final NavigationCommand Primary = new NavigationCommand();
    public static final NavigationCommand Secondary = new NavigationCommand();
}
