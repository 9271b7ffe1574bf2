package app.pbis.studentlist;

/**
 * Marker type with no members: the type that StudentViewDetailsFragmentBase casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through studentlist.StudentListListener.
 */
public interface StudentViewDetailsFragment_GeneratedInjector {
}
