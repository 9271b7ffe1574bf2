package app.pbis.incentives

import model.StudentItem

/** Outcome of loading one student with the incentives given to them. */
sealed class StudentIncentivesEvent

class StudentIncentivesLoadedEvent(val student: StudentItem) : StudentIncentivesEvent()

class StudentIncentivesFailedEvent(val message: String) : StudentIncentivesEvent()
