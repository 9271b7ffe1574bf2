/*
 * Loads a group's members through the defaults provider, maps them to domain objects and wraps
 * them in a UI state that records whether the call succeeded.
 */
package app.privonia

import app.featureflags.SuccessResult
import app.featureflags.ResourceErrorState
import app.featureflags.UiState
import app.featureflags.SuccessState
import app.privonia.mapper.PrivoNiaMapper
import app.defaults.DefaultsProvider
import com.branelor.thrillshare.staff.rooms.provider.data.remote.models.GroupMembersListDTO

class RoomMembersRepository(
    val remote: DefaultsProvider,
    val mapper: PrivoNiaMapper,
) : MembersRepository {

    override suspend fun fetchMembers(groupId: String): UiState {
        val result = remote.getRoomMembers(groupId)
        val isSuccess = result is SuccessResult
        // Members are mapped even when the call fails, so an error state still carries whatever
        // data the result holds; a missing DTO or member list becomes an empty list.
        val members =
            (result.data as GroupMembersListDTO?)?.members?.map { with(mapper) { it.asDomain() } }
                .orEmpty()
        return when {
            isSuccess -> SuccessState(members)
            else -> ResourceErrorState(members, result.message, result.errorCode)
        }
    }
}
