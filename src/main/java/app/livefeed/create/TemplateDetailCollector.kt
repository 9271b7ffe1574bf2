package app.livefeed.create

import app.featureflags.SuccessState
import app.featureflags.UiState
import app.model2.DetailedTemplate
import app.models.feed.DetailedTemplateUi
import kotlinx.coroutines.flow.FlowCollector

/**
 * The loaded template's details (the template case of the merged collector t_2, which waits) for
 * the create screen's view model: a success turns the [DetailedTemplate] into the
 * [DetailedTemplateUi] the preview sheet shows and its use button hands back; missing fields become
 * false or "", a missing image list an empty one. Loading and error states change nothing.
 */
class TemplateDetailCollector(private val viewModel: CreatePostViewModel) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value is SuccessState) {
            val template = value.data as DetailedTemplate?
            viewModel.selectedTemplate.value = DetailedTemplateUi(
                id = template?.id,
                name = template?.templateName,
                message = template?.templateMessage,
                versionId = template?.templateVersionId,
                toTwitter = template?.toTwitter ?: false,
                toFacebook = template?.toFacebook ?: false,
                toInstagram = template?.toInstagram ?: false,
                toPushNotifications = template?.toPushNotifications ?: false,
                toLiveFeed = template?.toLiveFeed ?: false,
                toVoiceCall = template?.toVoiceCall ?: false,
                toSms = template?.toSMS ?: false,
                toTts = template?.toTTS ?: false,
                toEmail = template?.toEmail ?: false,
                recordUrl = template?.recordUrl ?: "",
                templateEmailSubject = template?.templateEmailSubject ?: "",
                templateEmailBody = template?.templateEmailBody ?: "",
                images = template?.images ?: emptyList<Any?>(),
            )
        }
    }
}
