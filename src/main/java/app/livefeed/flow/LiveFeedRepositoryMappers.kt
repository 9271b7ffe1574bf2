package app.livefeed.flow

import app.mappers2.DtoMappers
import app.model2.CreateTemplateRequestBody
import app.model2.LiveFeed
import app.model2.LiveFeedImage
import com.branelor.livefeed.provider.repository.models.CreateTemplateRequestDTO
import com.branelor.livefeed.provider.repository.models.LiveFeedDTO
import com.branelor.livefeed.provider.repository.models.LiveFeedImageDTO
import okhttp3.RequestBody

// The Kotlin flows' names for the repository's DTO mappers (Java callers read LiveFeedRepository.cache)
// and the mapper calls they make on it, handed on to DtoMappers' statics of the same name.

val LiveFeedRepository.mapper: DtoMappers
    get() = cache

val LiveFeedRepository.mappers: DtoMappers
    get() = cache

fun DtoMappers.toLiveFeedImage(dto: LiveFeedImageDTO?): LiveFeedImage = DtoMappers.toLiveFeedImage(dto)

fun DtoMappers.buildAudioRequestParts(parentOrgId: Long, orgId: Long): HashMap<String, RequestBody> =
    DtoMappers.buildAudioRequestParts(parentOrgId, orgId)

fun DtoMappers.toCreateTemplateRequest(body: CreateTemplateRequestBody): CreateTemplateRequestDTO =
    DtoMappers.toCreateTemplateRequest(body)

fun DtoMappers.toLiveFeed(dto: LiveFeedDTO): LiveFeed = DtoMappers.toLiveFeed(dto)
