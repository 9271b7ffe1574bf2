package app.assignments

import assignments2.AssignmentUI2

/** The one-shot event of a row's share action: AssignmentsFragment opens the share sheet for [assignments]' link. */
class ShareAssignmentEvent(val assignments: AssignmentUI2)
