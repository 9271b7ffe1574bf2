package menu.create;

/**
 * Marker type with no members. HiltCreateContentFragment casts its generated component to this type when it
 * injects CreateContentFragment.
 */
public interface AttachmentConfigHolder {
}
