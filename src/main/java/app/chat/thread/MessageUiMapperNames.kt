package app.chat.thread

import app.chat.model.AssociationCategory
import app.chat.storage.MessageWithRelations
import app.messages.chat.mapMessageEntity
import app.messages.chat.mapParticipantEntity
import app.messages.model.Association
import app.messages.model.Participant
import app.ui.widgets.ChannelPickerDialog
import com.branelor.chat.ui.messages.thread.models.RecipientUI
import com.branelor.thrillshare.messages.provider.domain.model.Message
import kotlin.reflect.KClass

/*
 * The names the first commit's message mapper (MessageToUiMapper.kt) reads on the thread view model and its
 * mappers.
 */

/** The chat repository's row mapper, as the thread view model's extensions name it. */
val ThreadViewModel.messageEntityMapper: ChannelPickerDialog get() = messagesRepository.mapper

/**
 * A stored message with its relations as a message: the row as [mapMessageEntity] maps it, its sender the stored
 * participant when the row has one (the row itself keeps only the sender's user id).
 */
fun ChannelPickerDialog.toMessage(row: MessageWithRelations): Message {
    val message = mapMessageEntity(row.message)
    val sender = mapParticipantEntity(row.participant) ?: return message
    return message.copy(createdBy = sender)
}

/** The mapper's static participant mapping, as Kotlin callers reach it through the view model's mapper. */
fun MessageThreadMapper.toRecipientUi(participant: Participant): RecipientUI = MessageThreadMapper.toRecipientUi(participant)

/** The enum constant of [type] named [value], else [default]. */
fun <T : Enum<T>> enumValueOrDefault(type: KClass<T>, value: String, default: T): T =
    androidx.lifecycle.CommonUtils.enumValueOrDefault(type, value, default)

/** The association's category, from its resource type. */
val Association.category: AssociationCategory get() = AssociationCategory.of(type.name)

/** The association's text (a note's text, an assignment's title), under the name the message mapper reads. */
val Association.name: String get() = text
