package app.accountcenter.notifications;

/**
 * Marker type with no members, implemented by the view model component for the notification settings screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface NotificationsComponent extends AccountCenterComponent {
}
