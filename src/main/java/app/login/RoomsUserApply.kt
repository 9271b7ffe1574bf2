package app.login

import app.featureflags.UiState
import app.rooms.info.RoomsUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Case 2 of SessionSetup, as LoginFlowSuspend uses it: the loaded rooms user's time zone, services,
 * name and flag identity are applied, then the client's settings are loaded and passed on.
 */
class RoomsUserApply(val viewModel: LoginViewModel) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The value must be a state whose data is a RoomsUser, or the cast throws.
        val user = (value as UiState).data as RoomsUser
        viewModel.authRepository.setTimeZone(user.timeZone)
        viewModel.authRepository.setServices(user.notificationPreferences)
        // Null name parts are skipped: first "Ann" with a null last name gives "Ann".
        viewModel.analytics.setUserData(
            listOfNotNull(user.firstName, user.lastName).joinToString(" ")
        )
        viewModel.flagManager.storeFlag(user.userId, user.clientId, user.entityType)
        collector.emitAll(viewModel.roomsInfoRepository.collectItems(user.clientId))
    }
}
