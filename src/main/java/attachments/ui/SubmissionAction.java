package attachments.ui;

/**
 * Marker type with no members. HiltAttachmentViewerBase casts its generated component to this type when it
 * injects AttachmentViewerFragment.
 */
public interface SubmissionAction {
}
