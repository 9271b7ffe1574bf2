package approval;

import app.approval.LiveFeedFragmentInjector;

/**
 * Marker type with no members, implemented by the view model component for the post approval (live feed) screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface ApprovalListener extends LiveFeedFragmentInjector {
}
