package home;

import app.home.FragmentComponent;

/**
 * Marker type with no members, implemented by the view model component for the home screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface HomeActions extends FragmentComponent {
}
