/*
 * Keeps a user's badge list in state flows: subscribe first loads the badges with a GraphQL query,
 * then opens a socket and applies each pushed badge update to that list. Both flows are written
 * only inside subscribe. The list is seeded before the socket opens, so observers get it even if
 * the socket never connects. The socket and subscriptionId fields are set during subscribe and are
 * readable by other code afterwards.
 */
package app.badges.graphql

import app.auth.AuthRepository
import app.badge2.Badge
import app.badges.BadgeParser
import app.rooms.info.RoomsInfoRepository
import app.socket.SocketConnection
import com.branelor.badges.remote.models.SubscriptionInit
import com.google.android.gms.internal.measurement.R1
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import java.net.URL
import java.util.UUID

class SocketSubscriber(
    val connector: AppSyncClientProvider,
    val authRepository: AuthRepository,
    val roomsInfoRepository: RoomsInfoRepository,
    private val socketFactory: R1,
    private val mapper: BadgeParser,
) : BadgeRepository {

    @JvmField var socket: SocketConnection? = null
    /**
     * Assigned only in subscribe once the init message is sent, so reading it earlier throws.
     */
    lateinit var subscriptionId: UUID
    private val messagesState = MutableStateFlow(emptyList<Badge>())
    override val messages: StateFlow<List<Badge>> = messagesState.asStateFlow()

    private val latestUpdateState = MutableStateFlow<Badge?>(null)
    /**
     * Stays null until the first pushed update, and becomes null again if the parser returns null.
     */
    override val latestUpdate: StateFlow<Badge?> = latestUpdateState

    /** The serializer of the socket commands (BadgeSubscriptionManager's disconnect command). */
    @JvmField val serializer = Gson()

    override suspend fun subscribe(scope: CoroutineScope) {
        // With neither feature enabled, nothing is loaded and messages stays an empty list.
        if (!authRepository.getAuthUserState().value.isRoomsEnabled() && !authRepository.getAuthUserState().value.isPrivoNiaEnabled()) return

        val initialBadges = try {
            val badgesQuery = connector
                .getClient()
                .query(
                    GetUserBadgesQuery(
                        authRepository.getUserIdState().value,
                        roomsInfoRepository.userStateFlow.value.clientId,
                    )
                ).execute()

            // A response without data yields an empty list, and so does a failed query below.
            badgesQuery.data?.let { data ->
                mapper.collectBadges(
                    classBadges = data.userBadges?.badges,
                    lmsBadges = data.userBadges?.lmsRoomsBadges,
                )
            } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        messagesState.value = initialBadges

        try {
            val newSocket = R1.d(socketFactory, scope)
            socket = newSocket
            val init = Gson().toJson(SubscriptionInit())
            // Clean up escape sequences in the serialized init message
            newSocket.send(init.replace("\\\\n", "").replace("\\\\u003d", "="))
            subscriptionId = UUID.randomUUID()
            // A null base URL becomes URL(""), which throws, and the outer catch ends the
            // subscription.
            socket?.send(
                mapper.buildSubscriptionRequest(
                    orgId = roomsInfoRepository.userStateFlow.value.clientId,
                    appId = authRepository.getUserIdState().value,
                    authorization = authRepository.getAuthorization(),
                    host = URL(authRepository.getBaseUrl() ?: "").host ?: "",
                    subscriptionId = subscriptionId,
                )
            )

            // Suspends until the updates channel closes, so subscribe does not return while the
            // socket is live.
            socket?.updates?.consumeEach { result ->
                result.exception?.let {
                    Timber.d("Error Occurred", it)
                } ?: result.message?.body?.let { body ->
                    try {
                        mapper.parseSubscriptionBadge(body).also { badge ->
                            latestUpdateState.value = badge
                            // Replaces only entries with the same classId and badgeType; with
                            // [A(c1,t1), B(c2,t1)], an update (c1,t1) replaces A, while (c3,t1)
                            // leaves the list unchanged.
                            messagesState.value = messagesState.value.map {
                                val matchedBadge = badge?.takeIf { badge ->
                                    badge.classId == it.classId && badge.badgeType == it.badgeType
                                }
                                matchedBadge ?: it
                            }
                        }
                    } catch (t: Exception) {
                        // A body that fails to parse is skipped, and the loop keeps consuming.
                        Timber.d(t.message.toString())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d("Error Occurred", e)
        }
    }
}
