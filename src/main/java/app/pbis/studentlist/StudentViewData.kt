package app.pbis.studentlist

/**
 * The student screens' Kotlin coroutines name their state StudentViewData: a fresh ViewState2
 * with the given status, empty lists and no student.
 */
fun StudentViewData(viewStatus: ViewStatus): ViewState2 = ViewState2(viewStatus)

/**
 * ViewState2's copy under the names the coroutines pass (rewards = rewardsList, items =
 * incentiveList); every field not given keeps its value.
 */
fun ViewState2.copy(
    viewStatus: ViewStatus = this.viewStatus,
    rewards: List<*> = rewardsList,
    student: pbis.models.PbisStudentUI? = this.student,
    notes: List<*> = this.notes,
    items: List<*> = incentiveList,
): ViewState2 = ViewState2(viewStatus, rewards, student, notes, items)

/** A note's first component is its id (removeNote filters the notes by it). */
operator fun pbis.models.PbisNoteUI.component1(): String = id

/** The fetched notes under the name loadNotes reads them by. */
val app.pbis.incentives.NotesState.NotesSuccess.values: List<com.branelor.pbis.provider.domain.models.PbisNote>
    get() = notes

/** A reward's or logged incentive's points, under the name loadStudentData reads them by. */
val com.branelor.pbis.behavior.models.PbisIncentiveUI.points: Int
    get() = value

/** The student's point balance, under the name loadStudentData reads it by. */
val model.StudentItem.points: Int
    get() = balance

/** The incentives given to the student (the overview's log), under the name loadStudentData reads them by. */
val model.StudentItem.items: List<com.branelor.pbis.behavior.models.PbisIncentiveUI>
    get() = incentives
