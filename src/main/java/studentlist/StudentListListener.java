package studentlist;

import app.pbis.studentlist.StudentListFragment_GeneratedInjector;
import app.pbis.studentlist.StudentOverviewInjector;
import app.pbis.studentlist.StudentRosterFragment_GeneratedInjector;
import app.pbis.studentlist.StudentViewDetailsFragment_GeneratedInjector;

/**
 * Marker type with no members, implemented by the view model component for the student list screens.
 * It extends the types that the fragment bases cast the component to, so those casts hold.
 */
public interface StudentListListener extends StudentListFragment_GeneratedInjector, StudentOverviewInjector, StudentRosterFragment_GeneratedInjector, StudentViewDetailsFragment_GeneratedInjector {
}
