package attachments;

import attachments.ui.SubmissionAction;

/**
 * Marker type with no members, implemented by the view model component for the attachments screens.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface AttachmentsCallbacks extends SubmissionAction {
}
