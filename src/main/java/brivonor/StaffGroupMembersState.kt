package brivonor

import app.brivonor.MemberUi

/**
 * What the group members screen shows (BrivoNorGroupMembersFragment): the loaded members of the
 * group, as the member list adapter takes them.
 */
sealed class StaffGroupMembersState {

    data class Success(val groupChildDTO: List<MemberUi>) : StaffGroupMembersState()
}
