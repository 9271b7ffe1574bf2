package app.ui.widgets

import app.chat.storage.AssociationEntity
import app.chat.storage.AttachmentEntity
import app.chat.storage.FlagDetailsEntity
import app.chat.storage.MessageEntity
import app.chat.storage.ParticipantEntity
import app.chat.storage.ReporterEntity
import app.messages.model.Association
import app.messages.model.ChatThread
import app.messages.model.ChatThreadMessagesList
import app.messages.model.ImageSource
import app.messages.model.MessageTranslation
import app.messages.model.MessageType
import app.messages.model.Participant
import app.scores2.ScoreLineUI
import com.branelor.thrillshare.messages.provider.domain.model.FlagDetails
import com.branelor.thrillshare.messages.provider.domain.model.Message
import com.branelor.thrillshare.messages.provider.domain.model.MessageAttachment
import com.branelor.thrillshare.messages.provider.domain.model.Reporter
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadMessagesDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.MessageDTO
import com.branelor.thrillshare.messages.provider.repository.remote.models.ParticipantDTO
import com.branelor.thrillshare.scores.provider.domain.models.ScoreLine
import app.livefeed.ChannelGridItem
import app.livefeed.LiveFeedUI
import app.livefeed.LiveFeedUIImage
import app.model2.LiveFeed
import app.model2.LiveFeedImage
import app.model2.PostType
import androidx.lifecycle.y0_2
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Stateless helper: the dependency graph passes fresh instances to view models, paging factories
 * and repositories, and the pickers' companion objects are of this type. The shared helpers sit
 * in the companion.
 */
open class ChannelPickerDialog {

    /**
     * The events screen's school picker (EventsClickListener, on the picker's companion): the
     * single-choice [show] with [selected]'s id checked; the picked element goes to [onSelect].
     */
    fun showSingleSelect(
        fragmentManager: androidx.fragment.app.FragmentManager,
        dialogTitle: Int,
        items: ArrayList<app.recipients.SelectionElementWithLong>,
        selected: app.recipients.SelectionElementWithLong,
        onSelect: (app.recipients.SelectionElement) -> Unit,
        onDismiss: () -> Unit,
        multiSelection: Boolean,
    ) = show(fragmentManager, dialogTitle, items, selected, onSelect, onDismiss, multiSelection)

    /**
     * A thread as the chat screens show it. The thread's own title wins; an untitled thread is named
     * after the other participants. The unread flag counts only when someone else sent the last
     * message, and the read time and translation choice come from the user's own participant entry.
     */
    fun toChatThread(dto: ChatThreadDTO?, userId: String): ChatThread {
        val participants = dto?.participants.orEmpty()
        val others = participants.filter { it.userId != userId }
        val title = dto?.title.orEmpty().ifEmpty {
            others.joinToString(",") { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }
        }
        val lastMessage = dto?.lastMessageSent
        val self = participants.firstOrNull { it.userId == userId }
        return ChatThread(
            dto?.id.orEmpty(),
            dto?.termId.orEmpty(),
            dto?.classId.orEmpty(),
            dto?.channel.orEmpty(),
            title,
            dto?.attachmentCount.orEmpty(),
            toDomain(lastMessage ?: MessageDTO()),
            participants.map { toParticipant(it, participants) },
            lastMessage?.createdBy?.userId != userId && dto?.unreadMessages == true,
            dto?.flaggedMessage ?: 0,
            self?.lastMessageReadAt ?: 0L,
            self?.translateMessages ?: false,
            dto?.showTranslateBanner ?: false
        )
    }

    /** chatThreadMessagesFlow's name for [toChatThreadMessagesList]. */
    fun mapChatThread(dto: ChatThreadMessagesDTO?): ChatThreadMessagesList = toChatThreadMessagesList(dto)

    /** chatThreadMessagesFlow's name for [toParticipant]. */
    fun mapParticipant(dto: ParticipantDTO?, participants: List<ParticipantDTO>): Participant = toParticipant(dto, participants)

    /** receiveMessageHandler's name for [toDomain] (a socket payload's message). */
    fun mapMessage(dto: MessageDTO): Message = toDomain(dto)

    /**
     * One page of a thread's messages; the page info carries only the page count, so the message total is 0. The last
     * page has no next token (null, which ends MessageAttachmentPagingSource's paging).
     */
    fun toChatThreadMessagesList(dto: ChatThreadMessagesDTO?): ChatThreadMessagesList {
        val participants = dto?.participants.orEmpty()
        return ChatThreadMessagesList(
            ArrayList(dto?.messages.orEmpty().map { toDomain(it) }),
            dto?.nextPageToken,
            dto?.previousPageToken.orEmpty(),
            0,
            dto?.meta?.totalPages?.toIntOrNull() ?: 0,
            ArrayList(participants.map { toParticipant(it, participants) })
        )
    }

    /**
     * Null fields become "". The wards label joins the participant's ward names; a guardian without
     * wards on record is labelled with the participants of [participants] that list it as guardian.
     */
    fun toParticipant(dto: ParticipantDTO?, participants: List<ParticipantDTO>): Participant {
        val type = dto?.participantType.orEmpty()
        val wardNames = dto?.wards.orEmpty().map { "${it.firstName} ${it.lastName}" }
        val wards = if (wardNames.isNotEmpty()) {
            wardNames.joinToString(", ")
        } else if (type == "PARTICIPANT_TYPE_GUARDIAN" || type == "guardian") {
            participants.filter { ward -> ward.guardians.orEmpty().any { it.userId == dto?.userId } }
                .joinToString(", ") { "${it.firstName} ${it.lastName}" }
        } else {
            ""
        }
        return Participant(
            dto?.userId.orEmpty(),
            dto?.firstName.orEmpty(),
            dto?.lastName.orEmpty(),
            dto?.avatarUrl.orEmpty(),
            dto?.email.orEmpty(),
            type,
            dto?.guardians.orEmpty().map { toParticipant(it, emptyList()) },
            wards,
            dto?.lastMessageReadAt ?: 0L,
            dto?.translateMessages ?: false
        )
    }

    /**
     * The stored row of a participant in a thread. A guardian without a wards label is labelled with
     * the participants of [participants] that list it as guardian.
     */
    fun toParticipantEntity(threadId: String, participant: Participant, participants: List<Participant>): ParticipantEntity {
        val wards = participant.wards.ifEmpty {
            participants.filter { ward -> ward.guardians.any { (it as Participant).userId == participant.userId } }
                .joinToString(", ") { it.fullName }
        }
        return ParticipantEntity(
            participant.userId,
            threadId,
            participant.firstName,
            participant.lastName,
            participant.email,
            participant.avatarUrl,
            participant.participantType,
            wards,
            participant.translateMessages
        )
    }

    /** The stored row of a message; the sender is stored as its user id, the rest field by field. */
    fun toMessageEntity(message: Message): MessageEntity {
        val flagDetails = message.flagDetails
        val reporter = flagDetails.reportedBy
        return MessageEntity(
            0L,
            message.id,
            message.deliveryId,
            message.chatThreadId,
            message.content,
            message.createdAt,
            message.messageAttachments.map {
                AttachmentEntity(it.id, it.altText, it.fileName, it.mimeType, it.url, it.isFlagged, it.thumbnail)
            },
            AssociationEntity(message.association.id, message.association.text, message.association.type.name),
            message.status,
            message.createdBy.userId,
            message.isFlagged,
            flagDetails.messageFlagId,
            FlagDetailsEntity(
                flagDetails.status,
                flagDetails.messageFlagId,
                flagDetails.resolvedAt,
                flagDetails.resolutionType,
                ReporterEntity(reporter.id, reporter.firstName, reporter.lastName, reporter.friendlyId, reporter.userId)
            ),
            message.messageType.name,
            message.visibility,
            message.translation.content,
            message.translation.language
        )
    }

    /**
     * A message from the server. It counts as sent (status 3, as a delivered message is saved after
     * posting); the translation block has no fields in the tree, so it maps to no translation.
     */
    fun toDomain(dto: MessageDTO): Message {
        val flagDetails = dto.flagDetails
        val reporter = flagDetails?.reportedBy
        return Message(
            id = dto.id.orEmpty(),
            deliveryId = dto.deliveryId.orEmpty(),
            chatThreadId = dto.chatThreadId.orEmpty(),
            createdAt = dto.createdAt.orEmpty(),
            createdBy = toParticipant(dto.createdBy, emptyList()),
            association = Association(
                dto.association?.id.orEmpty(),
                dto.association?.text.orEmpty(),
                ImageSource.values().firstOrNull { it.name == dto.association?.type }
                    ?: ImageSource.RESOURCE_TYPE_UNSPECIFIED
            ),
            messageAttachments = dto.attachments.orEmpty().map {
                MessageAttachment(
                    id = it.id.orEmpty(),
                    altText = it.altText.orEmpty(),
                    fileName = it.fileName.orEmpty(),
                    mimeType = it.mimeType.orEmpty(),
                    url = it.url.orEmpty()
                )
            },
            content = dto.content.orEmpty(),
            readReceipts = dto.readReceipts.orEmpty(),
            status = 3,
            isFlagged = dto.isFlagged ?: false,
            flagDetails = FlagDetails(
                reportedBy = if (reporter == null) Reporter() else
                    Reporter(reporter.id, reporter.firstName, reporter.friendlyId, reporter.lastName, reporter.userId),
                status = flagDetails?.status.orEmpty(),
                messageFlagId = flagDetails?.messageFlagId.orEmpty(),
                resolvedAt = flagDetails?.resolvedAt.orEmpty(),
                resolutionType = flagDetails?.resolutionType.orEmpty()
            ),
            messageType = MessageType.values().firstOrNull { it.name == dto.messageType }
                ?: MessageType.MESSAGE_TYPE_DEFAULT,
            visibility = dto.visibility.orEmpty(),
            translation = MessageTranslation("", "")
        )
    }

    companion object {
        /**
         * The forms screens' two-button confirm dialog (ConfirmDialogFragment): [title], [message] and the
         * confirm button's [confirmLabel]; confirming runs [onConfirm], either button closes it.
         */
        @JvmStatic
        fun show(
            fragmentManager: androidx.fragment.app.FragmentManager,
            title: String,
            message: String,
            confirmLabel: String,
            onConfirm: Function0<*>,
        ) {
            val dialog = app.forms.responses.ConfirmDialogFragment()
            dialog.title = title
            dialog.message = message
            dialog.confirmLabel = confirmLabel
            dialog.onConfirm = onConfirm
            dialog.show(fragmentManager, app.forms.responses.ConfirmDialogFragment::class.java.simpleName)
        }

        /**
         * The create-announcement audience pickers (classes, groups): a multi-choice list of [channels]
         * under the [dialogTitle] string, with [selectedChannels] checked. OK hands the checked channels,
         * in list order, to [onSelectionComplete]; the dialog closing in any way runs [onDismiss].
         */
        @JvmStatic
        fun <T> show(
            fragmentManager: androidx.fragment.app.FragmentManager,
            dialogTitle: Int,
            channels: ArrayList<T>,
            selectedChannels: ArrayList<T>,
            onSelectionComplete: (List<T>) -> Unit,
            onDismiss: () -> Unit,
        ) {
            val dialog = ChannelSelectionDialogFragment()
            dialog.dialogTitle = dialogTitle
            dialog.channels = channels
            dialog.checked = BooleanArray(channels.size) { selectedChannels.contains(channels[it]) }
            @Suppress("UNCHECKED_CAST")
            dialog.onSelectionComplete = { onSelectionComplete(it as List<T>) }
            dialog.onDismissed = onDismiss
            dialog.show(fragmentManager, ChannelSelectionDialogFragment::class.java.simpleName)
        }

        /**
         * The home screen's school picker: a single-choice list of [items] (SelectionElementWithLong,
         * by name) under the [dialogTitle] string, with the item of [selected]'s id checked. OK hands
         * the checked item to [onSelect]; the dialog closing in any way runs [onDismiss].
         * [multiSelection] false: one item at a time.
         */
        @JvmStatic
        fun show(
            fragmentManager: androidx.fragment.app.FragmentManager,
            dialogTitle: Int,
            items: ArrayList<app.recipients.SelectionElementWithLong>,
            selected: app.recipients.SelectionElementWithLong,
            onSelect: (app.recipients.SelectionElementWithLong) -> Unit,
            onDismiss: () -> Unit,
            multiSelection: Boolean,
        ) {
            val dialog = ChannelSelectionDialogFragment()
            dialog.dialogTitle = dialogTitle
            dialog.channels = items
            dialog.singleChoice = !multiSelection
            dialog.checked = BooleanArray(items.size) { items[it].id == selected.id }
            dialog.onSelectionComplete = { checked -> checked.firstOrNull()?.let { onSelect(it as app.recipients.SelectionElementWithLong) } }
            dialog.onDismissed = onDismiss
            dialog.show(fragmentManager, ChannelSelectionDialogFragment::class.java.simpleName)
        }

        /**
         * The events screen's filter picker (EventsClickListener): the multi-choice [show] of [elements]
         * with [selected] checked; OK hands the checked elements to [onConfirm], closing runs
         * [onCancel]. The two flags (false here: bits 4 and 5 of [mask] give their default) change
         * nothing in this dialog.
         */
        @JvmStatic
        fun showMultiSelect(
            fragmentManager: androidx.fragment.app.FragmentManager,
            dialogTitle: Int,
            elements: ArrayList<app.recipients.SelectionElement>,
            selected: ArrayList<app.recipients.SelectionElement>,
            showUneditableChannel: Boolean,
            singleChoice: Boolean,
            onConfirm: (List<app.recipients.SelectionElement>) -> Unit,
            onCancel: () -> Unit,
            mask: Int,
        ) = show(fragmentManager, dialogTitle, elements, selected, onConfirm, onCancel)

        /** ResponseDetailsFragment's name for [show] (the delete-form confirmation). */
        @JvmStatic
        fun showInfoDialog(
            fragmentManager: androidx.fragment.app.FragmentManager,
            title: String,
            message: String,
            confirmLabel: String,
            onConfirm: Function0<*>,
        ) = show(fragmentManager, title, message, confirmLabel, onConfirm)

        /**
         * Plain-text body for a form part; a null content type sends no Content-Type.
         */
        @JvmStatic
        fun createRequestBody(content: String, contentType: MediaType?): RequestBody =
            content.toRequestBody(contentType)

        /**
         * Turns the score lines shown on screen back into domain lines, field for field and in
         * order, for the score details.
         */
        @JvmStatic
        fun toScoreLines(scoreLines: List<ScoreLineUI>): ArrayList<ScoreLine> =
            ArrayList<ScoreLine>().apply {
                scoreLines.forEach { line -> add(ScoreLine(line.id, line.isPrimary, line.text, line.position)) }
            }

        /**
         * A live feed post as the approval list shows it: the publish time split into the device's
         * date and time of day, the checked channels in grid order, its images, and its list (waiting
         * for approval first, then scheduled, notification-only, or posted).
         */
        @JvmStatic
        fun map(liveFeed: LiveFeed): LiveFeedUI {
            val channels = ArrayList<ChannelGridItem>()
            if (liveFeed.toFacebook) channels.add(ChannelGridItem.FACEBOOK)
            if (liveFeed.toTwitter) channels.add(ChannelGridItem.TWITTER)
            if (liveFeed.toInstagram) channels.add(ChannelGridItem.INSTAGRAM)
            if (liveFeed.toLiveFeed) channels.add(ChannelGridItem.LIVE_FEED)
            if (liveFeed.toPushNotifications) channels.add(ChannelGridItem.NOTIFICATIONS)
            if (liveFeed.toSms) channels.add(ChannelGridItem.SMS)
            if (liveFeed.toTTS) channels.add(ChannelGridItem.TTS)
            if (liveFeed.toVoiceCall) channels.add(ChannelGridItem.VOICE_CALL)
            if (liveFeed.toEmail) channels.add(ChannelGridItem.EMAIL)
            val images = ArrayList<LiveFeedUIImage>()
            liveFeed.liveFeedImages?.forEach { image ->
                image as LiveFeedImage
                images.add(LiveFeedUIImage(image.id, image.url, image.altText))
            }
            val postType = when {
                !liveFeed.approved -> PostType.Pending
                liveFeed.isScheduled -> PostType.Scheduled
                liveFeed.isNotification -> PostType.Notifications
                else -> PostType.Posted
            }
            return LiveFeedUI(
                liveFeed.id, liveFeed.status.orEmpty(), liveFeed.author.orEmpty(), liveFeed.authorId,
                liveFeed.userCanEdit, liveFeed.userCanApprove, liveFeed.avatar.orEmpty(), liveFeed.approved,
                liveFeed.timeAgo.orEmpty(), y0_2.r(liveFeed.publishedAt), y0_2.H(liveFeed.publishedAt),
                liveFeed.publishedAt.orEmpty(), liveFeed.toTwitter, liveFeed.toFacebook, liveFeed.toPushNotifications,
                liveFeed.toLiveFeed, liveFeed.toInstagram, liveFeed.toVoiceCall, liveFeed.toSms, liveFeed.toTTS,
                liveFeed.toEmail, channels, images, postType, false, liveFeed.isScheduled, liveFeed.audioUrl,
                ArrayList<Any>(), liveFeed.isNotification, liveFeed.emailSubject.orEmpty(), liveFeed.facebookPage,
                liveFeed.twitterAccountId, liveFeed.instagramPage, 0, 0
            )
        }
    }
}
