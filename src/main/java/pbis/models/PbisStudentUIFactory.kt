package pbis.models

/**
 * Builds a [PbisStudentUI] from Kotlin with the argument names its callers use (id is the
 * balance, imageUrl the avatar).
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun PbisStudentUI(
    id: Int,
    userId: String,
    imageUrl: String,
    name: String,
    isSelected: Boolean,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): PbisStudentUI = PbisStudentUI(id, userId, imageUrl, name, isSelected)
