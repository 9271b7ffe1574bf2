package studentlist

/** Event that (re)builds the student details pager from [state]. */
class TabSetupEvent(val state: TabSetupState)
