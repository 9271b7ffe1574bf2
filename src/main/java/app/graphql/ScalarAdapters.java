package app.graphql;

/**
 * The adapters an operation uses to write its custom scalar variables.
 */
public final class ScalarAdapters {
}
