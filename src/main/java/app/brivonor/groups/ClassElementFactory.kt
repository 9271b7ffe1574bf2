package app.brivonor.groups

/**
 * Builds a [ClassElement] from Kotlin with the argument names that AppHelpers.createChangeRecord
 * uses: the numeric class id, the class's string id, its name and whether it can be chosen.
 */
fun ClassElement(
    classId: Long,
    id: String,
    name: String,
    isEnabled: Boolean,
): ClassElement = ClassElements.of(classId, id, name, isEnabled)
