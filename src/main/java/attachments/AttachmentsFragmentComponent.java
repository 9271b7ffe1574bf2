package attachments;

/**
 * Marker type with no members. InjectableAttachmentsFragment casts its generated component to this type when it
 * injects MessagesThreadAttachmentsFragment.
 */
public interface AttachmentsFragmentComponent {
}
