package app.badges.graphql;

/**
 * Source of the user's badge counts; SocketSubscriber implements it over the badge socket, and
 * BadgeSubscriptionManager reads that implementation's flows.
 */
public interface BadgeRepository {
}
