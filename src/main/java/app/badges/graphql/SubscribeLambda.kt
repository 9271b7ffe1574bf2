/*
 * Starts the manager's repository subscription and suspends for as long as its subscribe call
 * runs.
 */
package app.badges.graphql

import kotlinx.coroutines.CoroutineScope

internal suspend fun subscribeBadges(scope: CoroutineScope, manager: BadgeSubscriptionManager) {
    manager.repository.subscribe(scope)
}
