package score.request

/**
 * Builds a [CreateScoreRequestBody] from Kotlin with the argument names its callers use.
 * The score lines may be any list (the form's lines are mapped to one); the body keeps an
 * ArrayList of them. The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun CreateScoreRequestBody(
    customSectionId: Long?,
    checkedlabIds: Long?,
    schoolId: Long?,
    awayScore: String?,
    awayTeam: String?,
    homeScore: String?,
    homeTeam: String?,
    title: String?,
    location: String?,
    arrivalDate: String?,
    arrivalTime: String?,
    latitude: String?,
    longitude: String?,
    isVersus: Boolean?,
    multiLine: Boolean?,
    userId: Long?,
    scoreLinesAttributes: List<*>?,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): CreateScoreRequestBody = CreateScoreRequestBody(
    customSectionId, checkedlabIds, schoolId, awayScore, awayTeam, homeScore, homeTeam, title, location,
    arrivalDate, arrivalTime, latitude, longitude, isVersus, multiLine, userId,
    scoreLinesAttributes?.let { it as? ArrayList<*> ?: ArrayList(it) },
)
