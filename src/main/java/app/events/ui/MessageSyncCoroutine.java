package app.events.ui;

/**
 * Marker type with no members. HiltFragmentBase casts its generated component to this type when it
 * injects EventsFragment.
 */
public interface MessageSyncCoroutine {
}
