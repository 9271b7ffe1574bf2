package app.logout

import kotlinx.coroutines.flow.FlowCollector

/** The collectors LogoutInteractor ends its flows in. */
object SubmissionAction {
    /** Collects and drops every value: the flow runs only for its side effects (clearing data). */
    object Idle : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {}
    }
}
