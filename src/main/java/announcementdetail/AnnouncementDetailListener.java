package announcementdetail;

import announcement.detail.AnnouncementDetailSheetGeneratedInjector;
import announcement.detail.AnnouncementDetailFragmentGeneratedInjector;

/**
 * Marker type with no members, implemented by the view model component for the announcement detail screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface AnnouncementDetailListener extends AnnouncementDetailFragmentGeneratedInjector, AnnouncementDetailSheetGeneratedInjector {
}
