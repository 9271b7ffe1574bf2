package common;

/**
 * Module of the shared helpers the cache repository is built with.
 */
public final class CommonModule {
}
