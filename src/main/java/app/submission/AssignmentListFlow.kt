/*
 * Streams an assignment's submissions into a collector by building a SubmissionsMapper flow from
 * the wrapped source and collecting it through a FlowStage built with 25.
 */
package app.submission

import app.flow2.FlowStage
import app.scores.flow.SubmissionsMapper
import kotlinx.coroutines.flow.FlowCollector

class AssignmentListFlow(
    private val source: SourceWrapper,
    private val assignmentId: String,
    private val classId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        SubmissionsMapper(source.source, assignmentId, classId).flow
            .collect(FlowStage(collector, 25))
    }
}
