package announcement.detail;

/**
 * Marker type with no members. HiltBindingDialogFragment casts its generated component to this type when it
 * injects AnnouncementDetailSheet; the fragment component must implement it for that cast to hold.
 */
public interface AnnouncementDetailSheetGeneratedInjector {
}
