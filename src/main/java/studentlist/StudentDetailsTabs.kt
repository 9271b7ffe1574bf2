package studentlist

/*
 * The student details pager's tabs under the names the details screen builds them by: the notes
 * tab is the student's notes list, the incentives tab the student's balance and rewards.
 */

typealias StudentNotesFragment = app.pbis.studentlist.StudentListFragment

typealias StudentIncentivesFragment = app.pbis.studentlist.StudentRosterFragment
