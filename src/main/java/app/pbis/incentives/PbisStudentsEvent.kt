package app.pbis.incentives

import model.StudentItem

/** Outcome of loading a class's PBIS students. */
sealed class PbisStudentsEvent

class PbisStudentsLoadedEvent(val students: List<StudentItem>) : PbisStudentsEvent()

class PbisStudentsFailedEvent(val message: String = "") : PbisStudentsEvent()
