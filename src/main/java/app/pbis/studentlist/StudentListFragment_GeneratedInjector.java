package app.pbis.studentlist;

/**
 * Marker type with no members: the type that HiltViewBindingFragment casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through studentlist.StudentListListener.
 */
public interface StudentListFragment_GeneratedInjector {
}
