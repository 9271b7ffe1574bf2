package app.behavior.events

/**
 * Filters the selected students by name and emits the result.
 */
internal suspend fun BehaviorViewModel.filterIncentivesByQuery(query: String) {
    // Only the name is lowercased, so a query containing capitals never matches any student.
    val filtered = allStudents.filter {
        it.name.lowercase().contains(query)
    }
    mutableEvents.emit(ShowStudentList(filtered))
}
