package app.livefeed.flow

import app.mappers2.DtoMappers
import app.model2.CreateTemplateRequestBody

/**
 * The request body is mapped to the API form here, so callers pass only the app model.
 */
suspend fun createTemplateSuspend(
    liveFeedRepository: LiveFeedRepository,
    createTemplateRequestBody: CreateTemplateRequestBody
): PostTemplateResponse = liveFeedRepository.api.createTemplate(
    DtoMappers.toCreateTemplateRequest(createTemplateRequestBody)
)
