package app.stream.mapper

import app.stream.model.AuthorInfo
import app.stream.model.PostPayload
import app.stream.model.PostRecipient
import app.stream.model.SubmissionAction
import app.stream.model.TranslatedPost
import com.branelor.thrillshare.stream.provider.repository.remote.models.AnnouncementDTO
import com.branelor.thrillshare.stream.provider.repository.remote.models.AssignmentDTO
import com.branelor.thrillshare.stream.provider.repository.remote.models.PostResponseDTO
import com.google.gson.Gson
import dto.MessageDTO

/**
 * Maps the stream API's responses into the stream's own models.
 */
class StreamMapper {

    /**
     * A translated stream post, tagged with the post type it was requested for.
     */
    fun mapRemoteToTransferObject(streamId: String, title: String, content: String, postType: String): TranslatedPost =
        TranslatedPost(streamId, title, content, postType)

    /** One stream post of the API as the stream's post payload (instance form of [mapPost]). */
    fun map(dto: PostResponseDTO): PostPayload? = mapPost(dto)

    companion object {
        /**
         * One stream post of the API as the stream's post payload: the JSON message is read as an
         * announcement or an assignment by the post's stream type; posts of any other type give null
         * and are left out of the page.
         */
        @JvmStatic
        fun mapPost(dto: PostResponseDTO): PostPayload? {
            // The stream type string names the kind (matched on the constant's name, case ignored).
            val type = SubmissionAction.values().firstOrNull { dto.streamType?.contains(it.name, ignoreCase = true) == true }
                ?: return null
            val message: MessageDTO = when (type) {
                SubmissionAction.ANNOUNCEMENT -> Gson().fromJson(dto.message, AnnouncementDTO::class.java)
                SubmissionAction.ASSIGNMENT -> Gson().fromJson(dto.message, AssignmentDTO::class.java)
            } ?: return null
            val state = when (message) {
                is AnnouncementDTO -> message.state
                is AssignmentDTO -> message.state
                else -> null
            }
            val postedBy = dto.postedBy
            val authorName = listOfNotNull(postedBy?.firstName, postedBy?.lastName).joinToString(" ")
            return PostPayload(
                dto.id ?: "",
                message,
                type,
                dto.streamObjectId ?: "",
                dto.classId ?: "",
                dto.districtId,
                AuthorInfo(postedBy?.id ?: "", authorName, postedBy?.avatar ?: ""),
                dto.groups.orEmpty().map { PostRecipient(it.id ?: "", it.name ?: "") },
                dto.translatedContentDTO,
                dto.seenByCount ?: 0,
                state,
            )
        }
    }
}
