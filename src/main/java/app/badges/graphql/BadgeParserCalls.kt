package app.badges.graphql

import app.badge2.Badge
import app.badges.BadgeParser
import java.util.UUID

/*
 * SocketSubscriber calls BadgeParser's static helpers on its injected instance, with named
 * arguments; these hand each call on to the static method, in the same order.
 */

@Suppress("UNCHECKED_CAST")
fun BadgeParser.collectBadges(classBadges: Any?, lmsBadges: Any?): List<Badge> =
    BadgeParser.collectBadges(classBadges, lmsBadges) as List<Badge>

fun BadgeParser.parseSubscriptionBadge(body: String): Badge? = BadgeParser.parseSubscriptionBadge(body)

fun BadgeParser.buildSubscriptionRequest(
    orgId: String,
    appId: String,
    authorization: String,
    host: String,
    subscriptionId: UUID,
): String = BadgeParser.buildSubscriptionRequest(orgId, appId, authorization, host, subscriptionId)
