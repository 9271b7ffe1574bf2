package app.brivonor.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The class-room info load as a flow block (ClassInfoViewModel: `FlowKt.flow(new
 * BrivoNorLoadFlow(getClassRoomInfo, language, null))`): emits what [GetClassRoomInfo.invoke] emits
 * for [language], the device language the view model passes (loading, then the selected class's
 * info or an error).
 */
class BrivoNorLoadFlow(
    private val useCase: GetClassRoomInfo,
    private val language: String,
    completion: Continuation<Unit>?
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(useCase.invoke(language))
    }
}
