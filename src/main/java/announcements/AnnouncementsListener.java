package announcements;

/**
 * Marker type with no members, implemented by the view model component for the announcements stream screen.
 */
public interface AnnouncementsListener {
}
