package app.rooms.assignment;

/**
 * Marker type with no members: the type that BaseHiltInstructionsFragment casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through rooms.AssignmentCreateListener.
 */
public interface InstructionsFragmentComponent {
}
