package scores;

import app.scores.FragmentComponent;

/**
 * Marker type with no members, implemented by the view model component for the scores screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface ScoresListener extends FragmentComponent {
}
