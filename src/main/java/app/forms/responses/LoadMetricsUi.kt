/*
 * Turns the metrics looked up for the current form into question summaries and emits them on the
 * list view model's questionsState. The form id is read from formState when load runs, and a
 * non-Success result leaves questionsState untouched. Each metric becomes one QuestionSummaryUI
 * and each of its responses one ResponseSummaryUI, with every question starting collapsed.
 */
package app.forms.responses

import androidx.lifecycle.y0_2
import app.mappers.QuestionSummaryUI
import app.mappers.QuestionType
import app.mappers.ResponseSummaryUI
import java.text.DateFormat
import app.model.Metric
import app.model.MetricResponse
import result.Success

class LoadMetricsUi(private val viewModel: FormsListViewModel) {
    suspend fun load() {
        val result = viewModel.draftRepository.lookup(viewModel.formState.value.id)

        if (result !is Success)
            return

        // An empty createdAt becomes an empty date string, so the formatting call with
        // DateFormat.MEDIUM only ever sees a non-empty value. QuestionType.UNKNOWN is passed as
        // the default when the metric's typeOfElement is turned into a question type.
        viewModel.questionsState.emit((result.data as List<Metric>).map { metric ->
            QuestionSummaryUI(
                id = metric.id,
                position = metric.position,
                label = metric.title,
                responseCount = metric.totalResponses,
                nonResponseCount = metric.totalNonResponses,
                responses = (metric.responses as List<MetricResponse>).map { presentation ->
                    ResponseSummaryUI(id = presentation.choiceId,
                        description = presentation.answer,
                        date = presentation.createdAt
                            .takeIf { it.isNotEmpty() }
                            ?.let { date ->
                                y0_2.C(date,
                                    y0_2.O().locale(), DateFormat.MEDIUM)
                            } ?: "",
                        choice = presentation.option,
                        percentage = presentation.selectionPercentage,
                        numberOfResponses = presentation.totalResponses)
                },
                type = y0_2.G0(QuestionType::class, metric.typeOfElement, QuestionType.UNKNOWN),
                isExpanded = false,
            )
        })
    }

}
