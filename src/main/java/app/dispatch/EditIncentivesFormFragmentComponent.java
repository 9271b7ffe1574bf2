package app.dispatch;

/**
 * Marker type with no members: the type that HiltEditIncentivesFragmentBase casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through dispatch.DispatchListener.
 */
public interface EditIncentivesFormFragmentComponent {
}
