package messagescache;

/**
 * The messages cache the singleton component provides (di case 92). Nothing in the tree reads
 * from or writes to it yet, so it holds no state.
 */
public final class MessagesCache {
}
