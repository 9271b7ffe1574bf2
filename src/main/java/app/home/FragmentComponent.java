package app.home;

/**
 * Marker type with no members. HiltFragment casts its generated component to this type when it
 * injects HomeFragment.
 */
public interface FragmentComponent {
}
