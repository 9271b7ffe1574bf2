/*
 * Converts the app-level request body with DtoMappers and sends it through the repository's API.
 * The raw Retrofit response is returned as is.
 */
package app.livefeed.flow

import app.mappers2.DtoMappers
import app.model2.CreateTemplateRequestBody
import com.branelor.livefeed.provider.repository.models.DetailedTemplateDTO
import retrofit2.Response

suspend fun createTemplateSuspend(
    liveFeedRepository: LiveFeedRepository,
    createTemplateRequestBody: CreateTemplateRequestBody
): Response<DetailedTemplateDTO> = liveFeedRepository.api.createTemplate(
    DtoMappers.toCreateTemplateRequest(createTemplateRequestBody)
)
