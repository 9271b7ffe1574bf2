package app.behavior.events

import app.brivonor.MemberUi
import app.model3.Member

/**
 * Staff-room members as the room info screen shows them (RoomInfoMapper maps the room's
 * moderators with it): the user id, the full name and the avatar URL.
 */
object BrivoNorUiMapper {

    /** [moderator] is an entry of BrivoNor.moderators (a [Member]). */
    fun mapModerator(moderator: Any?): MemberUi {
        val member = moderator as Member
        return MemberUi(
            member.userId.orEmpty(),
            listOfNotNull(member.firstName, member.lastName).joinToString(" "),
            member.avatarUrl.orEmpty()
        )
    }
}
