package app.privonia

import app.model3.BrivoNor
import app.model3.StaffMembershipType

/** A user's role in a staff room: the room's membership type (moderator, moderated user...). */
typealias BrivoNorRole = StaffMembershipType

/** The user's role in this staff room. */
val BrivoNor.role: BrivoNorRole
    get() = memberShipType
