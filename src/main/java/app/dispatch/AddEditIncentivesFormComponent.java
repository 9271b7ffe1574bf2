package app.dispatch;

/**
 * Marker type with no members: the type that HiltEditIncentivesFormFragmentBase casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through dispatch.DispatchListener.
 */
public interface AddEditIncentivesFormComponent {
}
