package rooms;

import app.rooms.assignment.InstructionsFragmentComponent;
import app.rooms.assignment.FragmentComponent;

/**
 * Marker type with no members, implemented by the view model component for the create assignment screen.
 * It extends the types that the fragment bases cast the component to, so those casts hold.
 */
public interface AssignmentCreateListener extends FragmentComponent, InstructionsFragmentComponent {
}
