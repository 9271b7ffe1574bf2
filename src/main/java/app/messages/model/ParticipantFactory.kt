package app.messages.model

/**
 * Builds a [Participant] from Kotlin with defaults: empty strings, no guardians, read time 0 and
 * translation off, as the Java defaults constructor does.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls with every value still reach.
 */
fun Participant(
    userId: String = "",
    firstName: String = "",
    lastName: String = "",
    avatarUrl: String = "",
    email: String = "",
    participantType: String = "",
    guardians: List<Any?> = emptyList(),
    wards: String = "",
    lastMessageReadAt: Long = 0L,
    translateMessages: Boolean = false,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): Participant = Participant(
    userId, firstName, lastName, avatarUrl, email, participantType, guardians, wards, lastMessageReadAt,
    translateMessages,
)
