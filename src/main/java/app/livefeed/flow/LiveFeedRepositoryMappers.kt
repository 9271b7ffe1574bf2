package app.livefeed.flow

import app.imageeditor.ImageEdit
import app.mappers2.DtoMappers
import app.model2.CreateTemplateRequestBody
import app.model2.LiveFeed
import app.model2.LiveFeedImage
import com.branelor.organization.provider.network.models.CallListV2ItemDTO
import com.branelor.livefeed.provider.repository.models.CreateTemplateRequestDTO
import com.branelor.organization.provider.network.models.FilterDTO
import com.branelor.livefeed.provider.repository.models.LiveFeedDTO
import com.branelor.livefeed.provider.repository.models.LiveFeedImageDTO
import com.branelor.organization.provider.network.models.NotificationGroupDTO
import com.branelor.livefeed.provider.repository.models.OrganizationDTO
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

fun DtoMappers.toLiveFeed(dto: LiveFeedDTO?): LiveFeed = DtoMappers.toLiveFeed(dto)

// The create call's list mappers under the names CreateLiveFeedContinuation uses; each fills the
// CreateLiveFeedDTO slot of the same type (live_feed_images, section_filters, groups, v2_lists, organizations).

@Suppress("UNCHECKED_CAST")
fun DtoMappers.toImageDTOs(images: ArrayList<*>): ArrayList<LiveFeedImageDTO> =
    DtoMappers.toLiveFeedImageDtos(images as ArrayList<ImageEdit>)

@Suppress("UNCHECKED_CAST")
fun DtoMappers.toFilterDTOs(filters: List<*>): ArrayList<FilterDTO> =
    DtoMappers.toFilterDtos(filters as List<Number>)

@Suppress("UNCHECKED_CAST")
fun DtoMappers.toNotificationGroupDTOs(groups: List<*>): ArrayList<NotificationGroupDTO> =
    DtoMappers.toNotificationGroupDtos(groups as List<Number>)

@Suppress("UNCHECKED_CAST")
fun DtoMappers.toRecipientDTOs(recipients: List<*>): ArrayList<CallListV2ItemDTO> =
    DtoMappers.toCallListItemDtos(recipients as List<Number>)

@Suppress("UNCHECKED_CAST")
fun DtoMappers.toGlobalPostingSchoolDTOs(schools: List<*>): ArrayList<OrganizationDTO> =
    DtoMappers.toOrganizationDtos(schools as List<Number>)
