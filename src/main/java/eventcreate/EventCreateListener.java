package eventcreate;

/**
 * Marker type with no members, implemented by the view model component for the create event screens.
 * It extends the types that the fragment bases cast the component to, so those casts hold.
 */
public interface EventCreateListener extends CreateEventFragmentInjector, CreateEventContentTextFragmentInjector {
}
