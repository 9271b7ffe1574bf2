/*
 * Submits a grade for one student's assignment through SubmitGradeAction and reports the outcome
 * as at most one event. This works both when the class is collected as a Flow and when it is
 * invoked with a raw collector.
 */
package app.submission

import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.common.util.TextBindingAdapters.Companion.awaitResultSafely
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GradeSubmitFlow(
    private val repository: SourceHolder,
    private val assignmentId: String,
    private val studentId: String,
    private val grade: String?
) : Flow<SubmissionEvent> {
    /** Collected as a flow (SubmitGradeAction): the one outcome of the call, if any. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<SubmissionEvent>) = invoke(collector as FlowCollector<Any?>)

    /**
     * Success emits SubmissionSuccess. An error with code 400 emits SubmissionBadRequest, and any
     * other code emits SubmissionFailure. Any other state emits nothing, so a collector can finish
     * without receiving an event.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        when (val result: UiState = awaitResultSafely { SubmitGradeAction(repository, assignmentId, studentId, grade)() }) {
            is SuccessState -> collector.emit(SubmissionSuccess)
            is ResourceErrorState -> {
                if (result.errorCode == 400) {
                    collector.emit(SubmissionBadRequest)
                } else {
                    collector.emit(SubmissionFailure)
                }
            }
            else -> Unit
        }
    }
}
