package app.badges.graphql

import app.badge2.Badge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Source of the user's badge counts; SocketSubscriber implements it over the badge socket, and
 * BadgeSubscriptionManager reads that implementation's flows.
 */
interface BadgeRepository {
    /** The badge counts last loaded or pushed. */
    val messages: StateFlow<List<Badge>>

    /** The most recent badge pushed over the socket, null until one arrives. */
    val latestUpdate: StateFlow<Badge?>

    /** Loads the counts and listens for updates for as long as the call runs. */
    suspend fun subscribe(scope: CoroutineScope)
}
