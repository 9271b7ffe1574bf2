package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import json.JsonKey

/**
 * Nearly every field is nullable because either snake_case or camelCase keys may arrive; the
 * alternate names accept both spellings for the same field.
 */
@Keep
data class ChatThreadDTO(
    @JsonKey(value = "id")
    val id: String?,
    @JsonKey(value = "class_id", alternate = ["classId"])
    val classId: String?,
    @JsonKey(value = "channel")
    val channel: String?,
    @JsonKey(value = "title")
    val title: String?,
    @JsonKey(value = "unread_messages", alternate = ["unreadMessages"])
    val unreadMessages: Boolean?,
    @JsonKey(value = "participants")
    val participants: List<ParticipantDTO>?,
    @JsonKey(value = "attachment_count", alternate = ["attachmentCount"])
    val attachmentCount: String?,
    @JsonKey(value = "last_message_sent", alternate = ["lastMessageSent"])
    val lastMessageSent: MessageDTO? = null,
    @JsonKey(value = "term_id", alternate = ["termId"])
    val termId: String?,
    @JsonKey(value = "groups")
    val groups: List<ChatGroupDTO>? = null,
    @JsonKey(value = "unread_messages_count", alternate = ["unreadMessagesCount"])
    val unreadMessagesCount: Int?,
    @JsonKey(value = "flagged_message_count", alternate = ["flaggedMessageCount"])
    val flaggedMessageCount: Int? = null,
    @JsonKey(value = "totalParticipantsCount")
    val totalParticipantsCount: Int? = null,
    @JsonKey(value = "createdBy")
    val createdBy: String? = null,
    @JsonKey(value = "threadType")
    val threadType: String? = null,
    @JsonKey(value = "flagged_message", alternate = ["flaggedMessage"])
    val flaggedMessage: Int? = 0,
    @JsonKey(value = "show_translate_banner", alternate = ["showTranslateBanner"])
    val showTranslateBanner: Boolean? = false
)
