/*
 * Declares an empty interface with no members for the notifications package.
 */
package app.accountcenter.notifications;

public interface NotificationsListener {
}
