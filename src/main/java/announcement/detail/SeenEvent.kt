package announcement.detail

/** One user's view of an announcement: who and when (milliseconds since the epoch). */
data class SeenEvent(val userId: String, val timestamp: Long)
