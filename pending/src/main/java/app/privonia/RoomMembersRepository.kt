package app.privonia

import app.network.ApiSuccess
import app.network.ResultError
import app.network.ResultState
import app.network.ResultSuccess
import app.privonia.mapper.PrivoNiaMapper
import app.privonia.source.PrivoNiaDataSource
import com.branelor.thrillshare.staff.rooms.provider.data.remote.models.GroupMembersListDTO

class RoomMembersRepository(
    val remote: PrivoNiaDataSource,
    val mapper: PrivoNiaMapper,
) : MembersRepository {

    override suspend fun fetchMembers(groupId: String): ResultState {
        val result = remote.getRoomMembers(groupId)
        val isSuccess = result is ApiSuccess
        // Members are mapped whether or not the call succeeded, so an error still carries any data
        // that came back. Null data or a null member list gives an empty list.
        val members =
            (result.data as GroupMembersListDTO?)?.members?.map { with(mapper) { it.asDomain() } }
                .orEmpty()
        // Only an ApiSuccess result counts as success.
        return when {
            isSuccess -> ResultSuccess(members)
            else -> ResultError(members, result.message, result.code)
        }
    }
}
