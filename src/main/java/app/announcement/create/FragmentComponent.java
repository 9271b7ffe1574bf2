package app.announcement.create;

/**
 * Marker type with no members. BaseHiltFragment casts its generated component to this type when it
 * injects CreateAnnouncementFragment.
 */
public interface FragmentComponent {
}
