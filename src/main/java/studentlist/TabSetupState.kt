package studentlist

import pbis.models.StudentDetailsTabSetup

/** The student details pager's tabs, as sent through the view model's events. */
class TabSetupState(val setup: StudentDetailsTabSetup)
