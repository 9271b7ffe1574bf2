package app.messages.chat

/**
 * A pushed last-read time as stored in a read receipt: a missing time is 0, as
 * ChatDatabase.updateLastMessageReadAt stores it.
 */
internal fun Long?.toEpochMillis(): Long = this ?: 0L
