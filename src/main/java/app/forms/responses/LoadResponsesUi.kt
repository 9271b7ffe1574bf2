/*
 * Loads the individual responses for the current form and tells the view model whether there are
 * any. An empty list emits true on navigationEventFlow and nothing else, while a non-empty one
 * emits false first and then the mapped rows on searchState.
 */
package app.forms.responses

import com.branelor.forms.ui.models.FormIndividualResponseUI
import result.Success

class LoadResponsesUi(private val viewModel: FormsListViewModel) {
    suspend fun load() {
        // Any non-Success result falls to the else branch, so neither flow receives anything.
        when (val result = viewModel.settingsRepository.lookup(viewModel.formState.value.id)) {
            is Success -> {
                val responses = result.data as List<app.model.Responses>
                if (responses.isEmpty()) {
                    viewModel.navigationEventFlow.emit(true)
                } else {
                    viewModel.navigationEventFlow.emit(false)
                    viewModel.searchState.emit(responses.map { response ->
                        FormIndividualResponseUI(
                            id = response.id,
                            studentName = response.attributes.studentName,
                            updatedTime = response.attributes.guardianName,
                            createdAt = response.attributes.updatedAt
                        )
                    })
                }
            }

            else -> Unit
        }
    }
}
