package app.chat.storage

/**
 * Builds a [ReadReceiptEntity] from Kotlin with the argument names its callers use.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun ReadReceiptEntity(
    timestamp: Long,
    chatThreadId: String,
    messageId: String,
    userId: String,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): ReadReceiptEntity = ReadReceiptEntity(timestamp, chatThreadId, messageId, userId)
