package notifications;

/**
 * Marker type with no members, implemented by the view model component for the notification settings screens.
 */
public interface NotificationsSettingsListener {
}
