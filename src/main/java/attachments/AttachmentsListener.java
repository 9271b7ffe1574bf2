package attachments;

import attachments.ui.StreamContext;

/**
 * Marker type with no members, implemented by the view model component for the attachments screens.
 * It extends the types that the fragment bases cast the component to, so those casts hold.
 */
public interface AttachmentsListener extends AttachmentsFragmentComponent, StreamContext {
}
