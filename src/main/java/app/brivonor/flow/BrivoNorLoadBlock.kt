package app.brivonor.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The class-room info load as a flow block (ClassInfoViewModel: `FlowKt.flow(new
 * BrivoNorLoadFlow(getClassRoomInfo, id, null))`): emits what [GetClassRoomInfo.invoke] emits for
 * [brivoNorId] (loading, then success or error).
 */
class BrivoNorLoadFlow(
    private val useCase: GetClassRoomInfo,
    private val brivoNorId: String,
    completion: Continuation<Unit>?
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(useCase.invoke(brivoNorId))
    }
}
