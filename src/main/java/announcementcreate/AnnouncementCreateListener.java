package announcementcreate;

import app.announcement.create.FragmentComponent;

/**
 * Marker type with no members, implemented by the view model component for the create announcement screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface AnnouncementCreateListener extends FragmentComponent {
}
