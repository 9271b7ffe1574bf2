/*
 * Loads the room groups once and emits either a loaded event with the groups as domain objects or,
 * after logging the error code and message, a failure event; a loading result emits nothing.
 */
package app.privonia

import kotlinx.coroutines.flow.FlowCollector
import app.featureflags.ResourceErrorState
import app.featureflags.LoadingState
import app.featureflags.SuccessState
import app.model3.BrivoNorGroup
import com.branelor.thrillshare.staff.rooms.provider.data.remote.models.BrivoNorGroupsListDTO

class StaffGroupsCollector(
    val repository: RoomGroupDataHolder,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (val result = repository.dataSource.getRoomGroups()) {
            is SuccessState -> {
                val dto = result.data as BrivoNorGroupsListDTO?
                val groups =
                    dto?.groups?.map { group ->
                        BrivoNorGroup(
                            group.id ?: "",
                            group.name ?: "",
                            group.roomId ?: "",
                            group.memberCount ?: "",
                            Ub.c_2.F0(group.member),
                        )
                    }
                // A null DTO or group list still emits a loaded event, with an empty list, rather
                // than a failure.
                collector.emit(GroupsLoaded(groups ?: emptyList()))
            }

            is ResourceErrorState -> {
                timber.log.Timber.e("(${result.errorCode}) ${result.message}")
                collector.emit(GroupsFailed)
            }

            is LoadingState -> {}
        }
    }
}
