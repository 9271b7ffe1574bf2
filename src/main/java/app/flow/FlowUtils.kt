package app.flow

import app.sections.sync.ConfigFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Collection helpers for collectors written as Java suspend lambdas (Function2 of value and
 * continuation), which Kotlin does not take as suspend function types directly.
 */
object FlowUtils {

    /** [flow].collectLatest with [action] (AdapterFlowCollector: the scores list's load states). */
    @JvmStatic
    suspend fun collectLatest(flow: Flow<*>, action: Function2<Any?, Continuation<Unit>, Any?>) {
        @Suppress("UNCHECKED_CAST")
        (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)
    }

    /** [flow].collect with [action]: every value, in order (TimezoneListCollector: the time zone list). */
    @JvmStatic
    suspend fun collectFlow(flow: Flow<*>, action: Function2<Any?, Continuation<Unit>, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?) -> Unit
        flow.collect { value -> block(value) }
    }

    /**
     * [flow].stateIn([scope]) with [initial] until the first value (NewsScheduleViewModel: the
     * combined schedule state); sharing starts at once and lasts as long as the scope.
     */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, initial: T): StateFlow<T> =
        flow.stateIn(scope, SharingStarted.Eagerly, initial)

    /** [flow].onEach with [action] (ContactSearchBindingImpl: the save result of the picked time zone). */
    @JvmStatic
    fun onEach(action: Function2<Any?, Continuation<Unit>, Any?>, flow: Flow<*>): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?) -> Unit
        @Suppress("UNCHECKED_CAST")
        return (flow as Flow<Any?>).onEach { value -> block(value) }
    }

    /** [flow].launchIn([scope]): collects the flow in a new job of that scope. */
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** The badge list [flow] without null values ([ConfigFlow] kind 0): StreamViewModel maps it to its badge. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toConfigFlow(flow: Flow<*>): ConfigFlow = ConfigFlow(flow as Flow<Any?>, 0)

    /**
     * Collects [flow] into [collector] and returns what the flow itself threw (null when it
     * completed), for a catch operator (CatchingFlow) to handle. What the collector throws is not
     * the flow's failure and is rethrown, with a later upstream failure added as suppressed.
     */
    suspend fun <T> collectCatching(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
        val fromDownstream = Ref.ObjectRef<Throwable?>()
        try {
            flow.collect(SafeFlowCollector(collector, fromDownstream))
        } catch (e: Throwable) {
            val downstream = fromDownstream.element
            if (e === downstream) throw e
            if (e is CancellationException && coroutineContext[Job]?.isCancelled == true) throw e
            if (downstream == null) return e
            if (e is CancellationException) {
                downstream.addSuppressed(e)
                throw downstream
            }
            e.addSuppressed(downstream)
            throw e
        }
        return null
    }
}
