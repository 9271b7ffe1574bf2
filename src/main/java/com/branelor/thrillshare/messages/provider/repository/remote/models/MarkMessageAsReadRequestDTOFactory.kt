package com.branelor.thrillshare.messages.provider.repository.remote.models

/**
 * Builds a [MarkMessageAsReadRequestDTO] from Kotlin with the argument name its caller uses
 * (MarkMessageAsRead); the id goes into the DTO's one field. The last parameter is never passed:
 * it only keeps this signature apart from the Java constructor, which positional calls still reach.
 */
fun MarkMessageAsReadRequestDTO(
    messageId: String,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): MarkMessageAsReadRequestDTO = MarkMessageAsReadRequestDTO(messageId)
