package app.scores2

/**
 * Builds a [CompetitionUI] from Kotlin with the argument names its callers use and the defaults
 * of the Java mask constructor (id 0, empty strings, a new empty list); bit 512 keeps
 * isPostponed at its default false.
 */
fun CompetitionUI(
    id: Long = 0L,
    title: String = "",
    scores: ArrayList<*> = ArrayList<Any?>(),
    formattedDate: String = "",
    formattedDateTime: String = "",
    formattedTime: String = "",
    address: String = "",
    latitude: String? = "",
    longitude: String? = "",
): CompetitionUI = CompetitionUI(
    id, title, scores, formattedDate, formattedDateTime, formattedTime, address, latitude, longitude, false, 512,
)
