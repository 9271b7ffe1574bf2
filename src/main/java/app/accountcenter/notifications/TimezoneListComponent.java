package app.accountcenter.notifications;

/**
 * Marker type with no members, implemented by the view model component for the time zone list screen.
 */
public interface TimezoneListComponent {
}
