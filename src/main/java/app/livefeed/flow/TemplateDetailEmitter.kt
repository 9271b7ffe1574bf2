/*
 * Builds a DetailedTemplate for the UI from one live-feed template. A loading state is emitted
 * first, then the template is fetched by identifier. Channel flags come from which channels appear
 * among its template fields, and the message text, email parts, voice URL and images are picked
 * from those fields. A single success state is emitted at the end, and missing layers of the
 * response give false flags and null or empty values.
 */
package app.livefeed.flow

import app.featureflags.LoadingState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.imageeditor.ImageEdit
import app.model2.DetailedTemplate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading state, fetches the template identified by [templateIdentifier]
 * and emits its details as a success state. Missing template data results in
 * empty values and disabled channels.
 */
internal suspend fun FlowCollector<UiState>.emitTemplateDetail(
    repository: LiveFeedRepository,
    templateIdentifier: String,
) {
    emit(LoadingState(null))
    // The response and its nested data are both read null-safely below, so a missing body still
    // reaches the success state.
    val response = awaitResult { fetchFeedByName(repository, templateIdentifier) }
    val data = response.data
    // Extract booleans from the API response's template fields.
    val templateData = data?.data
    val fields = templateData?.templateFields

    // Extract boolean flags from the fields list; a flag is null when there is no fields list
    val flagsByChannel = listOf(
        "sms", "tts", "call", "email", "livefeed", "facebook", "twitter", "instagram", "push",
    ).associateWith { channel ->
        fields?.any {
            // A channel counts as enabled when any field names it, whatever that field's name or
            // value; with no fields list the map value is null, which every later `== true` check
            // treats as false.
            it.templateFieldChannel == channel
        }
    }

    // Pull call recording url only for CALL templates.
    val voiceRecordUrl = if (flagsByChannel["call"] == true) {
        // This can still be null when a call template lacks a voice_record_url field, while
        // non-call templates get "".
        fields?.find { it.templateFieldChannel == "call" && it.templateFieldName == "voice_record_url" }?.templateFieldValue
    } else {
        ""
    }

    val emailFlag = flagsByChannel["email"] == true
    // Email wins over push: with both enabled the text is "", because templateBody takes
    // emailContent instead. Otherwise the first nonempty "content" (push) or "text" field from any
    // channel is used, so an sms field text="Hi" gives "Hi".
    val messageText = when {
        emailFlag -> ""
        flagsByChannel["push"] == true -> {
            fields?.find { templateField ->
                templateField.templateFieldValue.isNullOrEmpty().not() && templateField.templateFieldName == "content"
            }?.templateFieldValue ?: ""
        }

        else -> {
            fields?.find { templateField ->
                templateField.templateFieldValue.isNullOrEmpty().not() && templateField.templateFieldName == "text"
            }?.templateFieldValue ?: ""
        }
    }

    // Extract email-specific fields
    val emailSubject = if (emailFlag) {
        // Unlike messageText, empty values are not skipped here, and an absent field leaves null.
        fields?.find { it.templateFieldChannel == "email" && it.templateFieldName == "subject" }?.templateFieldValue
    } else {
        ""
    }
    val emailContent = if (emailFlag) {
        fields?.find { it.templateFieldChannel == "email" && it.templateFieldName == "body" }?.templateFieldValue
    } else {
        ""
    }

    val detailedTemplate = DetailedTemplate(
        templateId = templateData?.templateId,
        templateName = templateData?.templateName,
        templateBody = if (emailFlag) {
            emailContent
        } else {
            messageText
        },
        versionId = templateData?.templateVersionId,
        canSendTwitter = flagsByChannel["twitter"] == true,
        canSendFacebook = flagsByChannel["facebook"] == true,
        canSendInstagram = flagsByChannel["instagram"] == true,
        canSendNotification = flagsByChannel["push"] == true,
        canSendLiveFeed = flagsByChannel["livefeed"] == true,
        canSendCall = flagsByChannel["call"] == true,
        canSendSms = flagsByChannel["sms"] == true,
        canSendTts = flagsByChannel["tts"] == true,
        canSendEmail = emailFlag,
        voiceRecordUrl = voiceRecordUrl,
        emailSubject = emailSubject,
        emailContent = emailContent,
        images = templateData?.images?.map { image ->
            ImageEdit(
                previousCropData = null,
                cropData = null,
                imageUrl = image.url ?: "",
                altText = image.altText ?: "",
                altTextVisible = false,
                headlineLen = 0,
                imageId = null,
                toInstagram = image.toInstagram == true,
                imgAspectRatio = 0,
                imageCropped = true,
                adjustable = false,
                previousCropDataFromRequest = null,
            )
        } ?: listOf<ImageEdit>(),
    )
    // Collectors always see the loading state before this one success state.
    emit(SuccessState(detailedTemplate))
}
