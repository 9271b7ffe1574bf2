package app.flow2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of a shared paging flow (its completion action is GraphQlErrorMapper mode 1). No
 * collector tracker is kept, so it does nothing.
 */
class FormResponsesViewModel(
    private val event: StudentsLoadedEvent,
    completion: Continuation<Unit>?
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
