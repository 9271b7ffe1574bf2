package thread;

import threads.FragmentInjector;

/**
 * Marker type with no members, implemented by the view model component for the thread screens.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface ThreadActionListener extends FragmentInjector {
}
