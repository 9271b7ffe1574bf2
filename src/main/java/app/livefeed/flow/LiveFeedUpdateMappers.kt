package app.livefeed.flow

import app.mappers2.DtoMappers
import com.branelor.livefeed.provider.repository.models.LiveFeedSingleDTOv6
import okhttp3.RequestBody

// The edited post's update (createLiveFeedPostContinuation) calls its mapper under these names; they hand on to
// DtoMappers' statics, the arguments in the order given.

/** The audio upload's form fields: [DtoMappers.buildAudioRequestParts]. */
fun DtoMappers.audioUploadParams(parentOrgId: Long, orgId: Long): HashMap<String, RequestBody> =
    DtoMappers.buildAudioRequestParts(parentOrgId, orgId)

/** The edited post's body: [DtoMappers.buildLiveFeedSingle], argument for argument. */
fun DtoMappers.toLiveFeedSingleDTO(
    id: Long, isScheduled: Boolean, authorName: String?, authorId: Long, parentOrgId: Long, secondaryOrgId: Long,
    approved: Boolean, toSms: Boolean, toVoiceCall: Boolean, toEmail: Boolean, filters: List<*>, message: String?,
    toTwitter: Boolean, groups: List<*>, toFacebook: Boolean, recipients: List<*>, toInstagram: Boolean, toTTS: Boolean,
    images: ArrayList<*>, publishedAt: String?, audioId: Long?, schools: List<*>, toEmailMessage: Boolean,
    emailSubject: String?, emailBody: String?, facebookPage: String?, twitterAccountId: Long?, instagramPage: String?
): LiveFeedSingleDTOv6 = DtoMappers.buildLiveFeedSingle(
    id, isScheduled, authorName, authorId, parentOrgId, secondaryOrgId, approved, toSms, toVoiceCall, toEmail, filters,
    message, toTwitter, groups, toFacebook, recipients, toInstagram, toTTS, images, publishedAt, audioId, schools,
    toEmailMessage, emailSubject, emailBody, facebookPage, twitterAccountId, instagramPage
)
