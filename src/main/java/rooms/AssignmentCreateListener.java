package rooms;

import app.rooms.assignment.FragmentComponent;

/**
 * Marker type with no members, implemented by the view model component for the create assignment screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface AssignmentCreateListener extends FragmentComponent {
}
