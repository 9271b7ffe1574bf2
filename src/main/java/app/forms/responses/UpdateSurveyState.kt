/*
 * Sends the current formState to the survey repository, with closeDate taken from formId, and
 * merges the returned form back into formState. On success, the name, status, close date and
 * response counts are replaced and isClosed is cleared, and then refreshEvents fires. Any other
 * result sets isClosed to true.
 */
package app.forms.responses

import kotlinx.coroutines.flow.update
import app.mappers.copy
import app.mappers.ModelMappers
import app.model.Form
import result.Success

class UpdateSurveyState(private val viewModel: FormsListViewModel, private val formId: String) {
    suspend fun update() {
        val result = viewModel.surveyRepository.searchItems(
            id = viewModel.formState.value.id,
            title = viewModel.formState.value.name,
            status = viewModel.formState.value.status.name,
            closeDate = formId,
            publishDate = viewModel.formState.value.url,
            viewUrl = viewModel.formState.value.description,
            classIds = viewModel.formState.value.classIds,
            studentIds = viewModel.formState.value.studentIds,
        )

        when (result) {
            is Success -> {
                val ui = ModelMappers.toSurvey(result.data as Form)
                // update applies the copy against the latest value, so fields not listed, such as
                // id and url, keep what formState already held.
                viewModel.formState.update {
                    it.copy(
                        name = ui.name,
                        status = ui.status,
                        closeDate = ui.closeDate,
                        completedForms = ui.completedForms,
                        pendingForms = ui.pendingForms,
                        totalForms = ui.totalForms,
                        isClosed = false,
                    )
                }

                // This is emitted only after formState has changed, so listeners reacting to the
                // refresh read the new counts.
                viewModel.refreshEvents.emit(Unit)
            }

            else -> viewModel.formState.update { it.copy(isClosed = true) }
        }
    }

}
