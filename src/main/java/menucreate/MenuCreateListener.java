package menucreate;

import menu.create.AttachmentConfigHolder;

/**
 * Marker type with no members, implemented by the view model component for the create content screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface MenuCreateListener extends AttachmentConfigHolder {
}
