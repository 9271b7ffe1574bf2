package app.rooms.assignment;

/**
 * Marker type with no members. BaseHiltFragment casts its generated component to this type when it
 * injects CreateAssignmentFragment.
 */
public interface FragmentComponent {
}
