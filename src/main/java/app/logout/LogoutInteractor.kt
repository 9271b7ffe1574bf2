/*
 * Ends a session: it records a logged_out analytics event and signs out through the auth
 * repository. It then resets the session, school, rooms and classes state to empty values. Last,
 * it collects a flow built from RefreshStateCollector over the RoomDataHolder.
 */
package app.logout

import app.analytics.Analytics
import app.analytics3.AmplitudeSystem
import app.auth.AuthRepository
import app.classes.repository.ClassesRepository
import app.organization.flow.SchoolRepository
import app.rooms.info.RoomsInfoRepository
import app.rooms.info.RoomsUser
import app.session.SessionStore
import app.privonia.RefreshStateCollector
import app.privonia.RoomDataHolder
import kotlinx.coroutines.flow.flow

class LogoutInteractor(private val authRepository: AuthRepository, private val mediaInfoRepository: SessionStore, private val organizationsRepository: SchoolRepository, private val roomsInfoRepository: RoomsInfoRepository, private val classesRepository: ClassesRepository, private val clearPrivoNiaUseCase: RoomDataHolder, private val analytics: Analytics) {
    suspend fun logout() {
        analytics.track("logged_out", mapOf<String, Any>(), AmplitudeSystem.a)
        authRepository.signOut()
        mediaInfoRepository.reset()
        organizationsRepository.clear()
        // Fresh empty values are assigned rather than leaving old ones, so collectors of these
        // state holders see the reset user, selected class and class list.
        roomsInfoRepository.userState.value = RoomsUser()
        classesRepository.selectedClassState.value = ClassesRepository.Companion.EMPTY_CLASS_MODEL
        classesRepository.classesState.value = listOf()
        // flow() is cold, so its block runs only inside this collect, and logout returns once that
        // block finishes.
        flow(RefreshStateCollector(clearPrivoNiaUseCase, null)).collect(SubmissionAction.Idle)
    }
}
