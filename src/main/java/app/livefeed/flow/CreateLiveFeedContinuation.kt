/*
 * Assembles one create request for a live feed post and returns the Retrofit response from
 * createLiveFeed without checking it. The caller's lists go through the repository mapper into
 * DTOs, the scheduled date string is normalised, and school fields are dropped for multi-school
 * posts. All values are then packed positionally into CreateLiveFeedDTO.
 */
package app.livefeed.flow

import retrofit2.Response
import com.branelor.livefeed.provider.repository.models.AudioDTO
import com.branelor.livefeed.provider.repository.models.CreateLiveFeedDTO
import com.branelor.livefeed.provider.repository.models.CreateLiveFeedSingleDTO
import com.branelor.livefeed.provider.repository.models.ProfileDTO
import util.hasText
import util.orFalse

suspend fun createLiveFeedContinuation(
    api: LiveFeedRepository,
    message: String,
    isArchived: Boolean,
    isPublic: Boolean,
    isSilent: Boolean,
    isReplyAllowed: Boolean,
    isEmailSent: Boolean,
    isPushSent: Boolean,
    isUrgent: Boolean,
    isSmsSent: Boolean,
    isScheduledSend: Boolean,
    emailSubject: String,
    emailBody: String,
    scheduledDate: String?,
    images: ArrayList<*>,
    profileId: Long,
    selectedFilters: List<*>,
    notificationGroups: List<*>,
    recipients: List<*>,
    globalPostingSchools: List<*>,
    audioId: Long?,
    schoolName: String?,
    schoolId: Long?,
    schoolInfo: String?,
    postSource: String?,
    audioUrl: String?,
): Response<*> {
    val mapper = api.mapper

    // Stays null, not false, when scheduledDate is null, and that nullable value is sent as is.
    val isScheduled = scheduledDate?.hasText()

    // orFalse turns the null from a null date into false, so null stays null, an empty string
    // becomes null, and any other string, blank ones included, is kept.
    val scheduledDateValue = if ((scheduledDate?.isEmpty()).orFalse()) null else scheduledDate

    // Built by the same rule from the same string, so the date and time fields always carry
    // identical values.
    val scheduledTimeValue = if ((scheduledDate?.isEmpty()).orFalse()) null else scheduledDate

    val serializedImage = mapper.toImageDTOs(images)

    val profile = ProfileDTO(profileId)

    val filterDTO = mapper.toFilterDTOs(selectedFilters)

    val contactGroup = mapper.toNotificationGroupDTOs(notificationGroups)

    val contact = mapper.toRecipientDTOs(recipients)

    val postingSchools = mapper.toGlobalPostingSchoolDTOs(globalPostingSchools)

    val audio = AudioDTO(audioId, audioUrl)

    // School-specific values are only sent when posting to at most one school
    val singleSchoolName = if (globalPostingSchools.size > 1) null else schoolName
    val singleSchoolInfo = if (globalPostingSchools.size > 1) null else schoolInfo
    val singleSchoolId = if (globalPostingSchools.size > 1) null else schoolId

    // Arguments are positional and follow the DTO's order, not this function's (isUrgent comes
    // before isSilent here), so any reorder must match the constructor; audioUrl is sent both
    // inside audio and on its own.
    val data: CreateLiveFeedDTO =
        CreateLiveFeedDTO(
            message,
            isUrgent,
            isSilent,
            isPublic,
            isReplyAllowed,
            isArchived,
            isEmailSent,
            isSmsSent,
            isPushSent,
            isScheduledSend,
            emailSubject,
            emailBody,
            scheduledDateValue,
            scheduledTimeValue,
            isScheduled,
            serializedImage,
            profile,
            filterDTO,
            contactGroup,
            contact,
            postingSchools,
            audio,
            singleSchoolName,
            singleSchoolId,
            singleSchoolInfo,
            postSource,
            audioUrl,
        )
    return api.api.createLiveFeed(CreateLiveFeedSingleDTO(data))
}
