package app.scores2

/**
 * Builds a [MatchResultUI] from Kotlin with the argument names its callers use and the defaults
 * of the Java mask constructor (id 0, empty strings, a new empty list); bit 1024 keeps
 * isPostponed at its default false.
 */
fun MatchResultUI(
    id: Long = 0L,
    homeTeam: String = "",
    awayTeam: String = "",
    scores: ArrayList<*> = ArrayList<Any?>(),
    formattedDate: String = "",
    formattedDateTime: String = "",
    formattedTime: String = "",
    address: String = "",
    latitude: String? = "",
    longitude: String? = "",
): MatchResultUI = MatchResultUI(
    id, homeTeam, awayTeam, scores, formattedDate, formattedDateTime, formattedTime, address, latitude,
    longitude, false, 1024,
)
