package app.rooms.assignment.classes

import app.brivonor.groups.ClassElement

/**
 * The classes the create-assignment form can share with: every class (the current one first) and
 * the ones selected (the current class at start), as the announcement form's Classes holds them.
 */
data class ClassSelectionState(
    @JvmField val allClasses: List<ClassElement>,
    @JvmField val selectedClasses: List<ClassElement>
)
