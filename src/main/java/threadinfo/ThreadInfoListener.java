package threadinfo;

import app.chat.threadinfo.ThreadInfoFragmentComponent;

/**
 * Marker type with no members, implemented by the view model component for the thread info screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface ThreadInfoListener extends ThreadInfoFragmentComponent {
}
