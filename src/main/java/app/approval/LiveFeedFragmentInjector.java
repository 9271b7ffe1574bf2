package app.approval;

/**
 * Marker type with no members. HiltFragmentBase casts its generated component to this type when it
 * injects LiveFeedFragment; the fragment component must implement it for that cast to hold.
 */
public interface LiveFeedFragmentInjector {
}
