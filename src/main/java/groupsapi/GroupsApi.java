package groupsapi;

/**
 * Retrofit service for the groups endpoints, created from the main Retrofit instance (di case 62).
 * No caller in the tree issues a request through it yet, so it declares no endpoint.
 */
public interface GroupsApi {
}
