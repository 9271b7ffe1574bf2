/*
 * Sends a GraphQL mutation that resets one badge type's count for a class, built from the current
 * user ID and client ID, and only logs any failure.
 */
package app.badges.graphql

import timber.log.Timber

internal suspend fun resetBadgeCount(manager: BadgeSubscriptionManager, classId: String, badgeType: String) {
    try {
        // A repository of any other type throws here, and the catch below logs it.
        val repository = manager.repository as SocketSubscriber
        repository.connector
            .getClient()
            .mutation(
                ResetBadgeCountMutation(
                    repository.authRepository.getUserIdState().value,
                    repository.roomsInfoRepository.userStateFlow.value.clientId,
                    classId,
                    badgeType,
                )
            ).execute()
    } catch (e: Exception) {
        Timber.d("Error Occurred ${e.message}", e)
    }
}
