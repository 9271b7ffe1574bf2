package assignments;

import app.assignments.AssignmentsFragment_GeneratedInjector;

/**
 * Marker type with no members, implemented by the view model component for the assignments screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface AssignmentsListener extends AssignmentsFragment_GeneratedInjector {
}
