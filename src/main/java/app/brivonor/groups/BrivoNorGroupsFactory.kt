package app.brivonor.groups

import java.util.UUID

/**
 * Builds a [BrivoNorGroupElement] from Kotlin with the argument names that the groups collector
 * uses: the group's UUID, its URN, its name and whether it can be chosen.
 */
fun BrivoNorGroupElement(
    id: UUID,
    urn: String,
    name: String,
    enabled: Boolean,
): BrivoNorGroupElement = BrivoNorGroupElements.of(id, urn, name, enabled)

/**
 * Builds [BrivoNorGroups] from Kotlin with all groups and the filtered (selected) ones; the
 * selected list is kept by reference when it already is an ArrayList, else copied into one.
 */
fun BrivoNorGroups(
    allGroups: List<BrivoNorGroupElement>,
    filteredGroups: List<BrivoNorGroupElement>,
): BrivoNorGroups = BrivoNorGroups(allGroups, filteredGroups as? ArrayList<BrivoNorGroupElement> ?: ArrayList(filteredGroups))
