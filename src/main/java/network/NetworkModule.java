package network;

/**
 * Module of the network bindings: HTTP clients, base URLs and the HTTP cache.
 */
public final class NetworkModule {
}
