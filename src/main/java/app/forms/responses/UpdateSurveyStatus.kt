/*
 * Asks the survey repository to save the current form with a new status and, if that succeeds,
 * writes the same status into formState. All other fields are sent as formState holds them, and a
 * failed call leaves formState unchanged.
 */
package app.forms.responses

import app.mappers.SurveyStatus
import kotlinx.coroutines.flow.update
import app.mappers.copy
import result.Success

class UpdateSurveyStatus(private val viewModel: FormsListViewModel, private val status: SurveyStatus) {
    suspend fun update() {
        val result = viewModel.surveyRepository.searchItems(
            id = viewModel.formState.value.id,
            title = viewModel.formState.value.name,
            status = status.name,
            closeDate = viewModel.formState.value.closeDate,
            publishDate = viewModel.formState.value.url,
            viewUrl = viewModel.formState.value.description,
            classIds = viewModel.formState.value.classIds,
            studentIds = viewModel.formState.value.studentIds,
        )

        when (result) {
            is Success -> {
                viewModel.formState.update {
                    // The requested status is stored here, not any value taken from result.data.
                    it.copy(status = status)
                }
            }

            else -> { /*ignore*/
            }
        }
    }
}
