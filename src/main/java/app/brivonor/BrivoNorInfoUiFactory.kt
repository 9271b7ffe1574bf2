package app.brivonor

import app.model3.StaffMembershipType

/**
 * Builds a [BrivoNorInfoUi] from Kotlin with the argument names its callers use and the defaults
 * of the Java flags constructor (empty strings, empty lists, no membership type).
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun BrivoNorInfoUi(
    name: String = "",
    description: String = "",
    moderators: List<*> = emptyList<Any>(),
    groups: List<*> = emptyList<Any>(),
    membershipType: StaffMembershipType? = null,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): BrivoNorInfoUi = BrivoNorInfoUi(name, description, moderators, groups, membershipType)
