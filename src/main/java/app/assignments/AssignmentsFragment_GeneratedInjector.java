package app.assignments;

/**
 * Marker type with no members: the type that HiltBindingFragment casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through assignments.AssignmentsListener.
 */
public interface AssignmentsFragment_GeneratedInjector {
}
