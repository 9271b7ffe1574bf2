package com.branelor.chat.ui.messages.thread.models

/**
 * Builds a [ThreadUI] with the argument names ThreadsViewModel uses: title is the group name,
 * recipients the participants, type the thread type, translate and translateDisplayBanner the two
 * translation flags.
 */
fun ThreadUI(
    id: String,
    title: String,
    recipients: List<RecipientUI>,
    wards: String,
    type: String,
    lastMessageReadAt: Long,
    translate: Boolean,
    translateDisplayBanner: Boolean,
): ThreadUI = ThreadUI(
    id = id,
    groupName = title,
    participants = recipients,
    wards = wards,
    threadType = type,
    lastMessageReadAt = lastMessageReadAt,
    translateMessages = translate,
    showTranslateBanner = translateDisplayBanner,
)
