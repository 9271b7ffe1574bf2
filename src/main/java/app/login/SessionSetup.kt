/*
 * Acts as a flatMap-style transform. For each upstream value, it emits every value of a follow-up
 * repository flow into the collector, and kind chooses which flow. Kind 0 fetches the organization
 * from organization settings, kind 1 ignores its input and collects items, and any other kind
 * first stores user details and then collects items for that user's client.
 */
package app.login

import app.featureflags.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.rooms.info.RoomsUser
import settings.OrganizationSettings

public class SessionSetup(
    val kind: Int,
    val viewModel: LoginViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val orgSettings = value as OrganizationSettings
                viewModel.authRepository.notifyRemoteNotifAccountData(orgSettings.allowedSectionIds.isNotEmpty())
                // emitAll suspends until the fetched flow completes, so the next upstream value is
                // not handled before then.
                collector.emitAll(
                    viewModel.schoolsRepository.fetchOrganization(
                        orgSettings.organizationId,
                        orgSettings.allowedSchoolIds,
                        orgSettings.allowedSectionIds,
                    )
                )
            }
            1 -> {
                val items = value as List<*>?
                collector.emitAll(viewModel.roomsInfoRepository.collectItems())
            }
            else -> {
                val user = (value as UiState).data as RoomsUser
                viewModel.authRepository.setTimeZone(user.timeZone)
                viewModel.authRepository.setServices(user.notificationPreferences)
                // Null name parts are dropped before joining. A first name "X" with a null last
                // name gives "X", and both present give "X Y".
                viewModel.analytics.setUserData(
                    listOfNotNull(user.firstName, user.lastName).joinToString(" ")
                )
                viewModel.flagManager.storeFlag(
                    user.userId, user.clientId, user.entityType,
                )
                collector.emitAll(viewModel.roomsInfoRepository.collectItems(user.clientId))
            }
        }
    }
}
