package announcement.detail;

/**
 * Marker type with no members. HiltAnnouncementDetailFragment casts its generated component to this type when it
 * injects AnnouncementDetailFragment.
 */
public interface AnnouncementDetailFragmentGeneratedInjector {
}
