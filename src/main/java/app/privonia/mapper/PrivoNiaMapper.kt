/*
 * Turns a member DTO into the domain Member. The conversion is an extension declared inside the
 * mapper class, so callers need a PrivoNiaMapper in scope, such as through with(mapper), to call
 * it.
 */
package app.privonia.mapper

import app.model3.ExtendedPermissions
import app.model3.Member
import com.branelor.thrillshare.staff.rooms.provider.data.remote.models.MemberDTO

/**
 * Maps the staff rooms (PrivoNia) DTOs to domain models; missing strings become empty, missing
 * flags false and missing lists empty.
 */
class PrivoNiaMapper {

    fun MemberDTO.asDomain(): Member {
        // Read once into a local so a missing permissions block yields false, empty, false and
        // empty instead of failing.
        val permissions = extendedPermissions
        return Member(
            archivedAt.orEmpty(),
            avatarUrl.orEmpty(),
            clientId.orEmpty(),
            districtId.orEmpty(),
            email.orEmpty(),
            entityType.orEmpty(),
            ExtendedPermissions(
                permissions?.academicTermManagement ?: false,
                permissions?.campusesManagement.orEmpty(),
                permissions?.isMessageModerator ?: false,
                permissions?.messageModerator.orEmpty(),
            ),
            firstName.orEmpty(),
            lastActivityAt.orEmpty(),
            lastName.orEmpty(),
            privoNia.orEmpty(),
            updatedAt.orEmpty(),
            userId.orEmpty(),
            userManagement ?: false,
        )
    }
}
