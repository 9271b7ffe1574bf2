package app.menu

import app.sections.model.SectionType

/**
 * One entry of a class's bottom section menu: the section id, its title and icon resources, the
 * unread count shown on its badge, and the section's kind.
 */
data class ClassSectionMenuUI(
    val id: Long,
    val name: Int,
    val icon: Int,
    val badgeCount: Int,
    val type: SectionType
)
