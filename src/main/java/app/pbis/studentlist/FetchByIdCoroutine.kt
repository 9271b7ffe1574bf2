/*
 * Fetches one student's incentives, scoped to the class currently held in selectedClassFlow's
 * value.
 */
package app.pbis.studentlist

import app.pbis.incentives.StudentLookup

internal suspend fun StudentViewModel.fetchStudentOverview(studentId: String): StudentLookup =
    fetchStudentOverviewUseCase.fetchStudentIncentives(classesRepository.selectedClassFlow.value.id, studentId)
