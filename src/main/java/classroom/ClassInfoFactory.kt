package classroom

/**
 * Builds a [ClassInfo] from Kotlin with named and omitted arguments, with the defaults of the
 * Java mask constructor: empty strings, numberId -1, no teachers, all settings off.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls with all nine arguments still reach.
 */
fun ClassInfo(
    className: String = "",
    colorCode: String = "",
    id: String = "",
    composeId: String = "",
    numberId: Long = -1L,
    teachers: List<Teacher> = emptyList(),
    settings: ClassSettings = ClassSettings(false, false, false, false, false, false, false, false, "", "", ""),
    roomId: String = "",
    buildingId: String = "",
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): ClassInfo = ClassInfo(className, colorCode, id, composeId, numberId, teachers, settings, roomId, buildingId)
