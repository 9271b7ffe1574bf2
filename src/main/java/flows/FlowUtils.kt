package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine as combineFlows

/** Flow helpers of the notification settings screens (RepeatOnStartedCoroutine). */
object FlowUtils {

    /**
     * The latest values of both flows, handed to transform (a compiled suspend lambda of two values,
     * such as NotificationsToggleUpdater) whenever either emits.
     */
    @Suppress("UNCHECKED_CAST")
    fun combine(flow1: Flow<*>, flow2: Flow<*>, transform: (Any?, Any?, Any?) -> Any?): Flow<Any?> =
        combineFlows(flow1, flow2, transform as suspend (Any?, Any?) -> Any?)

    /** Collects the flow to its end, for what its operators do. */
    suspend fun collectAll(flow: Flow<*>) {
        flow.collect()
    }
}
