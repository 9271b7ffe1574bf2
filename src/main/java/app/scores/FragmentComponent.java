package app.scores;

/**
 * Marker type with no members. ScoresBaseFragment casts its generated component to this type when it
 * injects ScoresFragment.
 */
public interface FragmentComponent {
}
