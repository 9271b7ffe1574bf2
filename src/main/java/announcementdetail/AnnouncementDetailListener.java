package announcementdetail;

import announcement.detail.AnnouncementDetailSheetGeneratedInjector;
import announcement.detail.AnnouncementDetailFragmentGeneratedInjector;

/**
 * Marker type with no members, implemented by the view model component for the announcement detail screen.
 * It extends the types that the fragment bases cast the component to, so those casts hold.
 */
public interface AnnouncementDetailListener extends AnnouncementDetailFragmentGeneratedInjector, AnnouncementDetailSheetGeneratedInjector {
}
