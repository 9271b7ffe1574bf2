package com.branelor.chat.ui.messages.thread.models

/**
 * Builds a [RecipientUI] with the argument names ThreadDataSync uses (thread info screen): the
 * participant's label resource as participantType (the recipient's role).
 */
fun RecipientUI(
    userId: String,
    firstName: String,
    participantType: Int,
): RecipientUI = RecipientUI(
    userId = userId,
    firstName = firstName,
    role = participantType,
)
