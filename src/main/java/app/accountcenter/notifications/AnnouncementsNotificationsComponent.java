package app.accountcenter.notifications;

/**
 * Marker type with no members, implemented by the view model component for the announcements notification settings screen.
 */
public interface AnnouncementsNotificationsComponent {
}
