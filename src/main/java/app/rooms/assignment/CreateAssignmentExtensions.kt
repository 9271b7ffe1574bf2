package app.rooms.assignment

import app.badges.AppHelpers
import app.brivonor.groups.ClassElement
import app.mappers.ModelMappers
import classroom.ClassInfo

/**
 * A class as a share-with option, marked changed when it is not the selected class (the same
 * item the announcement form builds with AppHelpers.toClassUi). Moved from the held
 * CreateAssignmentHeldExtensions.kt now that AppHelpers builds.
 */
fun ModelMappers.toSelectionItem(item: ClassInfo, selected: ClassInfo): ClassElement =
    AppHelpers.toClassUi(item, selected)
