package app.livefeed.flow

import app.mappers2.DtoMappers
import com.branelor.livefeed.provider.repository.models.LiveFeedSingleDTOv6
import okhttp3.RequestBody

// The edited post's update (createLiveFeedPostContinuation) calls its mapper under these names; they hand on to
// DtoMappers' statics, the arguments in the order given.

/** The audio upload's form fields: [DtoMappers.buildAudioRequestParts]. */
fun DtoMappers.audioUploadParams(first: Long, second: Long): HashMap<String, RequestBody> =
    DtoMappers.buildAudioRequestParts(first, second)

/** The edited post's body: [DtoMappers.buildLiveFeedSingle], argument for argument. */
fun DtoMappers.toLiveFeedSingleDTO(
    id: Long, flag1: Boolean, authorName: String?, authorId: Long, parentOrgId: Long, secondaryOrgId: Long,
    flag2: Boolean, flag3: Boolean, flag4: Boolean, flag5: Boolean, filters: List<*>, message: String?,
    flag6: Boolean, groups: List<*>, flag7: Boolean, recipients: List<*>, flag8: Boolean, flag9: Boolean,
    images: ArrayList<*>, publishedAt: String?, audioId: Long?, schools: List<*>, flag10: Boolean,
    emailSubject: String?, emailBody: String?, facebookPage: String?, twitterAccountId: Long?, instagramPage: String?
): LiveFeedSingleDTOv6 = DtoMappers.buildLiveFeedSingle(
    id, flag1, authorName, authorId, parentOrgId, secondaryOrgId, flag2, flag3, flag4, flag5, filters, message, flag6,
    groups, flag7, recipients, flag8, flag9, images, publishedAt, audioId, schools, flag10, emailSubject, emailBody,
    facebookPage, twitterAccountId, instagramPage
)
