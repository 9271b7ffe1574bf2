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

/**
 * Builds a [ThreadUI] with the argument names ThreadDataSync uses (thread info screen): the wards'
 * names joined into one string, the translation flag and the attachment count; the group name is
 * left empty, as that screen does not pass one.
 */
fun ThreadUI(
    id: String,
    participants: List<RecipientUI>,
    wardsFullNameList: String,
    threadType: String,
    lastMessageReadAt: Long,
    areMessageTranslationsEnabled: Boolean,
    showTranslateBanner: Boolean,
    attachmentCount: Int,
): ThreadUI = ThreadUI(
    id = id,
    participants = participants,
    wards = wardsFullNameList,
    threadType = threadType,
    lastMessageReadAt = lastMessageReadAt,
    translateMessages = areMessageTranslationsEnabled,
    showTranslateBanner = showTranslateBanner,
    attachmentsCount = attachmentCount,
)
