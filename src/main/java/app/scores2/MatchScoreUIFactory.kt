package app.scores2

/**
 * Builds a [MatchScoreUI] from Kotlin with the argument names its callers use and the defaults
 * of the Java mask constructor (id 0, empty strings, false).
 */
fun MatchScoreUI(
    id: Long = 0L,
    homeTeam: String = "",
    awayTeam: String = "",
    homeScore: String = "",
    awayScore: String = "",
    formattedDate: String = "",
    formattedDateTime: String = "",
    formattedTime: String = "",
    address: String = "",
    latitude: String? = "",
    longitude: String? = "",
    isEmpty: Boolean = false,
): MatchScoreUI = MatchScoreUI(
    id, homeTeam, awayTeam, homeScore, awayScore, formattedDate, formattedDateTime, formattedTime, address,
    latitude, longitude, isEmpty, 0,
)
