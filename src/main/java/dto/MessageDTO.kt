package dto

import androidx.annotation.Keep

/**
 * Common type of a stream post's message: the post's JSON message is read as an AnnouncementDTO or
 * an AssignmentDTO, and readers tell them apart by type.
 */
@Keep
abstract class MessageDTO
