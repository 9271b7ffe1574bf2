package behavior;

import app.behavior.events.IncentivesFragmentInjector;

/**
 * Marker type with no members, implemented by the view model component for the icons library screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface IconsLibraryActions extends IncentivesFragmentInjector {
}
