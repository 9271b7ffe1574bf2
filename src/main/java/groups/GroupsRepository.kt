package groups

import app.binding.fetchResult
import app.featureflags.Result
import groupsapi.GroupsApi

/**
 * Repository over the groups API; the groups use cases are built on it. [getRoom] is what the
 * class-room info flow (app.brivonor.flow.BrivoNorLoadFlow, over GetClassRoomInfo) asks for: a
 * SuccessResult with the selected class's ClassInfoContentDTO in [language], or an error result.
 */
class GroupsRepository(val api: GroupsApi) {

    suspend fun getRoom(language: String): Result = fetchResult { api.getRoom(language) }
}
