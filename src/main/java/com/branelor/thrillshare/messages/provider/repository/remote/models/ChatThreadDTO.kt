/*
 * Maps one chat thread from JSON into Gson fields: its id and class and term links, participants
 * and groups, the last message sent, and unread and flagged counters. Most keys are accepted in
 * snake_case or camelCase, and the value name is the one written out when serializing. Every field
 * is nullable, so consumers must handle any key that is absent.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * totalParticipantsCount, createdBy and threadType are read only from their camelCase keys and
 * have no snake_case alternate. attachmentCount is a String while the other counts are Int, and
 * flaggedMessage is a separate field from flaggedMessageCount with a default of 0.
 */
@Keep
data class ChatThreadDTO(
    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "class_id", alternate = ["classId"])
    val classId: String?,
    @SerializedName(value = "channel")
    val channel: String?,
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "unread_messages", alternate = ["unreadMessages"])
    val unreadMessages: Boolean?,
    @SerializedName(value = "participants")
    val participants: List<ParticipantDTO>?,
    @SerializedName(value = "attachment_count", alternate = ["attachmentCount"])
    val attachmentCount: String?,
    @SerializedName(value = "last_message_sent", alternate = ["lastMessageSent"])
    val lastMessageSent: MessageDTO? = null,
    @SerializedName(value = "term_id", alternate = ["termId"])
    val termId: String?,
    @SerializedName(value = "groups")
    val groups: List<ChatGroupDTO>? = null,
    @SerializedName(value = "unread_messages_count", alternate = ["unreadMessagesCount"])
    val unreadMessagesCount: Int?,
    @SerializedName(value = "flagged_message_count", alternate = ["flaggedMessageCount"])
    val flaggedMessageCount: Int? = null,
    @SerializedName(value = "totalParticipantsCount")
    val totalParticipantsCount: Int? = null,
    @SerializedName(value = "createdBy")
    val createdBy: String? = null,
    @SerializedName(value = "threadType")
    val threadType: String? = null,
    @SerializedName(value = "flagged_message", alternate = ["flaggedMessage"])
    val flaggedMessage: Int? = 0,
    @SerializedName(value = "show_translate_banner", alternate = ["showTranslateBanner"])
    val showTranslateBanner: Boolean? = false
)
