/*
 * Makes the stored school, or else the first one, the current and default school. It then streams
 * the notification groups for schoolId through a guard and GroupsSaveStep into the collector, and
 * suspends until that stream ends.
 */
package app.organization.flow

import app.preferences.UserPreferencesRepository
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.FlowCollector
import app.flow2.IndexedCollector
import app.models.School

suspend fun changeSchool(
    repository: SchoolRepository,
    schoolId: Long,
    collector: FlowCollector<Any?>,
    schools: List<School>
) {
    // Restore the last stored school, falling back to the first one
    val newCurrentSchool = schools.firstOrNull {
        // fetchLatestId runs once for each school checked. If schools is empty, first() throws
        // NoSuchElementException.
        it.id == (repository.preferences as UserPreferencesRepository).fetchLatestId()
    } ?: schools.first()

    repository.setCurrentSchool(newCurrentSchool)
    repository.setDefaultSchool(newCurrentSchool)

    val schoolToken = schools.first().token
    
    val notificationsSource = NotificationGroupsSource(
        schoolRepository = repository,
        schoolId = schoolId, 
        schoolToken = schoolToken
    )

    val flowWithGuard = notificationsSource.flow.onEach(ResourceFlowGuard(2, null) as suspend (Any?) -> Unit)
    
    // mapLatest cancels an unfinished save step when the next element arrives, so only the latest
    // element's step completes.
    val notificationsLoader = IndexedCollector(flowWithGuard, 23).mapLatest(
        GroupsSaveStep(repository, schools, null) as suspend (Any?) -> Any?
    )

    notificationsLoader.collect(collector)
}
