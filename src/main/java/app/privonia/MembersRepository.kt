package app.privonia

import app.featureflags.UiState

/**
 * Members of a staff room group: success with the mapped members, or an error state that still
 * carries whatever members came back.
 */
interface MembersRepository {
    suspend fun fetchMembers(groupId: String): UiState
}
