/*
 * Fetches a form by id, publishes it as the list view model's formState, and then records a
 * form_responses_viewed analytics event built from that same state. A non-Success result does
 * neither.
 */
package app.forms.responses

import analytics.TrackingTarget
import app.mappers.ModelMappers
import app.model.Form
import java.util.Locale
import result.Success

class TrackFormViewed(
    private val viewModel: FormsListViewModel, private val formId: String
) {
    suspend fun track() {
        val result = viewModel.formsRepository.fetchRecord(formId)
        when (result) {
            is Success -> {
                val ui = ModelMappers.toSurvey(result.data as Form)

                viewModel.formState.emit(ui)

                // Strips the enum prefix and lowercases with the root locale, so a name like
                // SURVEY_STATUS_CLOSED is sent as closed whatever the device language.
                val status = ui.status.name.removePrefix("SURVEY_STATUS_").lowercase(Locale.ROOT)

                // linkedMapOf keeps the properties in the listed order. A leading colon is dropped
                // from the id, so :42 is sent as 42.
                viewModel.analytics.tracker.track(
                    "form_responses_viewed",
                    linkedMapOf(
                        "content_source" to "rooms",
                        "closed_at" to ui.closeDate,
                        "content_destination" to "my_forms",
                        "form_id" to ui.id.removePrefix(":"),
                        "form_status" to status,
                        "number_of_questions" to ui.numberOfQuestions,
                        "number_of_responses" to ui.completedForms,
                        "scheduled_at" to ui.publishDate
                    ),
                    TrackingTarget
                )
            }

            else -> Unit
        }
    }
}
