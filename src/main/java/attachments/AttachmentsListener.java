package attachments;

/**
 * Marker type with no members, implemented by the view model component for the attachments screens.
 */
public interface AttachmentsListener {
}
