package app.news.ui;

/**
 * Marker type with no members. HiltFragmentBase casts its generated component to this type when it
 * injects NewsFragment.
 */
public interface AssignmentViewModel {
}
