package app.brivonor;

/**
 * Marker type with no members: the type that HiltFragmentBase casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through brivonor.BrivonorListener.
 */
public interface BrivoNorGroupMembersFragmentComponent {
}
