/*
 * Converts stream post payloads and submission records into UI models. toStreamItem picks its
 * branch by the message's runtime type: announcements become StreamAnnouncementUi, assignments
 * become StreamAssignmentUi, and any other type throws. Both branches build the author from the
 * payload, put link attachments ahead of file attachments, turn missing strings into empty
 * strings, and flag a translation only when its text differs from the original. The companion
 * functions keep no state and map lists in their given order.
 */
package app.submissions

import androidx.lifecycle.y0_2
import com.branelor.announcement.create.ui.models.AnnouncementUI
import com.branelor.thrillshare.stream.provider.repository.remote.models.AttachmentDTO
import com.branelor.thrillshare.stream.provider.repository.remote.models.AnnouncementDTO
import com.branelor.thrillshare.stream.provider.repository.remote.models.AssignmentDTO
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import app.ui.attachments.AttachmentUi
import app.ui.attachments.AttachmentUiMapper
import app.feedback.model.ContentUI
import app.feedback.model.SubmissionsListUI
import app.data.models.SubmissionsList
import app.data.models.Attachment2
import app.classroom.stream.AuthorUi
import app.classroom.stream.PostStatus
import app.classroom.stream.StreamAnnouncementUi
import app.classroom.stream.StreamAssignmentUi
import app.classroom.stream.StreamItemUi
import org.jsoup.Jsoup
import app.stream.model.PostPayload

/**
 * The stream mapping needs an instance; the list and record conversions sit in the companion and
 * can be called without one.
 */
class PostMapper(val attachmentUiMapper: AttachmentUiMapper) {

    fun toStreamItem(post: PostPayload): StreamItemUi {
        // Only announcement and assignment messages are mapped; a message of any other type falls
        // through to the throw after this branch.
        val isAnnouncement = post.message is AnnouncementDTO
        val author = post.author
        var translation = post.translated
        if (isAnnouncement) {
            val dto = post.message
            // For a published announcement the time is publishedAt passed through y0_2.C; in any
            // other state it is createdAt, and a null from either path becomes an empty string.
            val timestamp = if (dto.state == "published") {
                dto.publishedAt?.let { y0_2.C(it, null, 3) }
            } else {
                dto.createdAt
            } ?: ""
            // The row's authorId is the message's own id, while the AuthorUi below carries the
            // payload author's id.
            val author2 = dto.id ?: ""
            val brivoNorGroups = AuthorUi(
                id = author.authorId,
                name = author.authorName,
                avatar = author.avatarUrl
            )
            val content = dto.body ?: ""
            val translatedContent = translation?.instructions ?: ""
            // True only when the translated instructions are non-empty and their plain text, with
            // HTML stripped by Jsoup, differs from the body's; a body of <p>Hi</p> and a
            // translation of Hi both read as Hi, so no translation is shown.
            val shouldShowTranslation = Jsoup.parse(dto.body.orEmpty()).text() !=
                    Jsoup.parse(translation?.instructions.orEmpty()).text() &&
                    !translation?.instructions.isNullOrEmpty()
            val toAttachmentUIs = PostMapper.toAttachmentUIs(dto.attachments ?: ArrayList())
            val suspend = (dto.links ?: ArrayList()).map { AttachmentUiMapper.fromLinkUrl(it) }
            // Links come first, then files: two links and three files give links at positions 0
            // and 1 and files at 2 to 4.
            val allAttachments = suspend + toAttachmentUIs
            val createdAt = dto.createdAt ?: ""
            val scheduledAt = dto.scheduledAt ?: ""
            val googleClassroomId = dto.googleClassroomId ?: ""
            // Every group is cast to PostRecipient; a group of another type throws
            // ClassCastException.
            val recipientNames = post.groups.map { (it as app.stream.model.PostRecipient).groupName }
            // The status comes from the payload's state, while the timestamp above was chosen by
            // the message's own state; a null or unknown state maps to Other.
            val state = post.state
            val status = when {
                state == null -> PostStatus.Other
                state == "published" -> PostStatus.Published
                state == "scheduled" -> PostStatus.Scheduled
                else -> PostStatus.Other
            }
            // scheduledAt receives the display timestamp chosen above, and cursor receives the
            // message's raw scheduledAt string.
            return StreamAnnouncementUi(
                itemId = post.postId,
                authorId = author2,
                author = brivoNorGroups,
                content = content,
                attachments = allAttachments,
                scheduledAt = timestamp,
                createdAt = createdAt,
                cursor = scheduledAt,
                googleClassroomId = googleClassroomId,
                brivoNorGroups = recipientNames,
                seenByCount = post.seenByCount,
                state = status,
                isTranslated = shouldShowTranslation,
                translatedContent = translatedContent,
            )
        }
        if (post.message !is AssignmentDTO) {
            // Thrown without a message for any payload whose message is neither an announcement
            // nor an assignment.
            throw IllegalArgumentException()
        }
        val dto2 = post.message
        val dueDate = dto2.dueDate ?: ""
        val scheduledAt = dto2.scheduledAt ?: ""
        val createdAt = dto2.createdAt
        val timeString = createdAt ?: ""
        val authorId = dto2.id ?: ""
        val brivoNorGroups2 = AuthorUi(
            id = author.authorId,
            name = author.authorName,
            avatar = author.avatarUrl
        )
        val content = dto2.title ?: ""
        // The translated name is passed on but does not affect the translation flag, which
        // compares instructions only.
        val nameTrans = translation?.name ?: ""
        val content2 = dto2.instructions ?: ""
        val translatedContent = translation?.instructions ?: ""
        val shouldShowTranslation = Jsoup.parse(dto2.instructions.orEmpty()).text() !=
                Jsoup.parse(translation?.instructions.orEmpty()).text() &&
                !translation?.instructions.isNullOrEmpty()
        val toAttachmentUIs = PostMapper.toAttachmentUIs(dto2.attachments ?: ArrayList())
        val suspend = (dto2.links ?: ArrayList()).map { AttachmentUiMapper.fromLinkUrl(it) }
        val allAttachments = suspend + toAttachmentUIs
        // The due-date label joins two renderings of the same dueDate string, from y0_2.K and
        // y0_2.M, with " | " between them; a missing due date reaches both as an empty string.
        val formatDate = com.google.crypto.tink.shaded.protobuf.W_2.r(
            y0_2.K(3, dueDate, false),
            " | ",
            y0_2.M(dueDate)
        )
        val assignmentType = dto2.assignmentType ?: ""
        val fileRequired = dto2.fileRequired ?: false
        val assignmentType2 = dto2.assignmentType ?: ""
        // Graded only on the exact string ASSIGNMENT_TYPE_GRADED; a missing type becomes an empty
        // string and so counts as not graded.
        val isGraded = assignmentType2 == "ASSIGNMENT_TYPE_GRADED"
        val maxPoints1 = (dto2.maxPoints ?: 0).toInt()
        // Missing counts become 0 and are passed on as strings, so an assignment with no totals
        // shows 0 for both.
        val totalSubmissions = (dto2.totalSubmissions ?: 0).toInt()
        val totalSubmissionString = totalSubmissions.toString()
        val turnedInSubmissions = (dto2.turnedInSubmissions ?: 0).toInt()
        val turnedInSubmissionString = turnedInSubmissions.toString()
        val googleClassroomId = dto2.googleClassroomId ?: ""
        // Unlike the announcement branch, the assignment's status is read from the message's own
        // state, not the payload's.
        val state2 = dto2.state
        val status2 = when (state2) {
            "published" -> PostStatus.Published
            "scheduled" -> PostStatus.Scheduled
            else -> PostStatus.Other
        }
        val cursor = scheduledAt
        return StreamAssignmentUi(
            itemId = post.postId,
            authorId = authorId,
            author = brivoNorGroups2,
            title = content,
            description = content2,
            attachments = allAttachments,
            createdAt = timeString,
            dueDate = dueDate,
            dueDateUi = formatDate,
            scheduledAt = scheduledAt,
            turnedInSubmissionString = turnedInSubmissionString,
            totalSubmissionString = totalSubmissionString,
            assignmentType = assignmentType,
            fileRequired = fileRequired,
            isGraded = isGraded,
            maxPoints = maxPoints1,
            googleClassroomId = googleClassroomId,
            isTranslated = shouldShowTranslation,
            translatedDescription = translatedContent,
            translatedName = nameTrans,
            state = status2,
            cursor = cursor,
        )
    }

    /**
     * The stream row of one post, as the announcement details read it (AnnouncementDetailsCollector):
     * the same mapping as toStreamItem.
     */
    fun toPostUI(post: PostPayload): StreamItemUi = toStreamItem(post)

    /**
     * Stateless conversions; toAnnouncementUI and toSubmissionList are also exposed as static
     * methods for Java callers.
     */
    companion object {
        @JvmStatic
        fun toAnnouncementUI(item: StreamItemUi): AnnouncementUI {
            val contentId = item.id
            val contentText = item.content
            // Attachments marked isImageOrFile go to attachments and those marked isLink to
            // brivoNorGroups; an item matching neither is left out of both.
            val mappedAttachments =
                (item.attachments as List<AttachmentUi>).filter { it.isImageOrFile }
            val brivoNorGroups = (item.attachments as List<AttachmentUi>).filter { it.isLink }
            // The time is kept only for a Scheduled item; a Published or Other item gets an empty
            // string.
            val scheduledAt = item.scheduledAt.takeIf { item.state == PostStatus.Scheduled }.orEmpty()
            return AnnouncementUI(
                announcementId = contentId,
                announcementBody = contentText,
                attachments = mappedAttachments,
                brivoNorGroups = brivoNorGroups,
                scheduledAt = scheduledAt,
                roomNames = item.brivoNorGroups,
            )
        }

        // Maps each DTO in list order into a list presized to the input, so an empty input gives
        // an empty list.
        fun toAttachmentUIs(list: ArrayList<AttachmentDTO>): ArrayList<AttachmentUi> {
            val list1 = list
            val size = list1.size
            var i = 0
            var m = ArrayList<AttachmentUi>(size)
            while (i < size) {
                val dto = list1[i]
                // A null id, URL, file name or MIME type becomes an empty string; the flagged
                // value passes through unchanged.
                val itemId = dto.id ?: ""
                val url = dto.url ?: ""
                val fileName = dto.filename ?: ""
                val mimeType = dto.mimeType ?: ""
                val isFlagged = dto.isFlagged
                // Only the first thumbnail named medium is used; with none, the thumbnail is an
                // empty string.
                val mediumThumbnail = dto.thumbnails.firstOrNull { it.name == "medium" }
                val thumbnailUrl = mediumThumbnail?.url.orEmpty()
                val attachmentUi = AttachmentUi(
                    id = itemId,
                    name = fileName,
                    url = url,
                    type = mimeType,
                    flagged = isFlagged,
                    thumbnail = thumbnailUrl,
                )
                m.add(attachmentUi)
                i++
            }
            return m
        }

        @JvmStatic
        fun toSubmissionList(submissionsList: SubmissionsList?): SubmissionsListUI {
            val list = ArrayList<SubmissionUI>()
            (submissionsList?.submissions as List<app.data.models.Submission>?)?.forEach { submission ->
                val id = submission.id
                val updatedAt = submission.updatedAt
                // The submitted-at label is updatedAt rendered the same way as an assignment's due
                // date: two formats joined by " | ".
                val id2 =
                    "${com.google.crypto.tink.shaded.protobuf.W_2.r(y0_2.K(3, updatedAt, false), " | ", y0_2.M(updatedAt))}"
                val filteredAttachments = toFileUIs(submission.content.attachments as List<Attachment2>?)
                val id3 = submission.content.id
                val createdAt = submission.content.createdAt
                val feedback = submission.content.feedback
                val version = submission.content.version
                val turnedAt = submission.content.turnedAt
                val submissionContent = submission.content.content
                // authorId is filled with the submission's own id, and students joins first and
                // last name with one space.
                list.add(
                    SubmissionUI(
                        id = id,
                        authorId = id,
                        content = ContentUI(
                            id = id3,
                            txt = submissionContent,
                            feedback = feedback,
                            turnedAt = turnedAt,
                            version = version,
                            createdAt = createdAt,
                            attachments = filteredAttachments
                        ),
                        classId = submission.classId,
                        assignmentId = submission.assignmentId,
                        comment = submission.comment,
                        reviewed = submission.reviewed,
                        turnedIn = submission.turnedIn,
                        grade = submission.grade,
                        draftGrade = submission.draftGrade,
                        createdAt = submission.createdAt,
                        updatedAt = updatedAt,
                        turnedInAt = submission.turnedInAt,
                        reviewedAt = submission.reviewedAt,
                        status = submission.status,
                        csSubmittedAt = id2,
                        students = "${submission.firstName} ${submission.lastName}"
                    )
                )
            }
            return SubmissionsListUI(list)
        }

        // Unlike toAttachmentUIs, fields pass through without empty-string defaults and no
        // thumbnail is given; a null list gives an empty result.
        fun toFileUIs(list: List<Attachment2>?): ArrayList<AttachmentUi> {
            val arrayList = ArrayList<AttachmentUi>()
            list?.forEach {
                arrayList.add(
                    AttachmentUi(
                        id = it.id,
                        name = it.fileName,
                        url = it.url,
                        type = it.mimeType,
                        flagged = it.isFlagged
                    )
                )
            }
            return arrayList
        }

    }
}
