/*
 * Fetches details for an element key and a respondent key, then publishes them as UI rows. load
 * uses the view model's repository as an ApiGateway. On Success it maps each Responses item into a
 * FormIndividualResponseDetailsUI, including a certificate whose accepted, sent, signed and viewed
 * times are formatted with the app's date pattern. It then emits the whole list into the view
 * model's mutableState in a single emission.
 */
package app.forms.responses

import app.mappers.CertificateOfCompletionUI
import app.mappers.ElementType
import app.mappers.FormIndividualResponseDetailsUI
import app.remote.ApiGateway
import app.model.Responses
import result.Success

class ResponsesLoader(
    private val repository: FormResponsesViewModel,
    private val elementKey: String,
    private val respondentKey: String
) {
    suspend fun load() {
        // Throws ClassCastException when the repository is not an ApiGateway.
        val api = repository.repository as ApiGateway
        val result = api.fetchDetails(elementKey, respondentKey)
        // Any non-Success result emits nothing, leaving the previous state in place.
        if (result is Success) {
            repository.mutableState.emit(
                (result.data as List<Responses>).map {
                    with(repository.formsMapper) {
                        // The element type falls back to ElementType.UNKNOWN.
                        FormIndividualResponseDetailsUI(
                            it.id,
                            it.attributes.title,
                            it.attributes.position,
                            enumValueOrDefault(ElementType::class, it.attributes.typeOfElement, ElementType.UNKNOWN),
                            it.attributes.answers,
                            it.attributes.certificateOfCompletion.let { certUi ->
                                CertificateOfCompletionUI(
                                    certUi.uniqueId,
                                    certUi.userId,
                                    certUi.ipAddress,
                                    certUi.acceptedAt.formattedDate(App.localeSettings.datePattern, 2),
                                    certUi.sentAt.formattedDate(App.localeSettings.datePattern, 2),
                                    certUi.signedAt.formattedDate(App.localeSettings.datePattern, 2),
                                    certUi.viewedAt.formattedDate(App.localeSettings.datePattern, 2),
                                )
                            }
                        )
                    }
                }
            )
        }
    }
}
