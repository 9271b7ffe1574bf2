/*
 * Provides one shared ChannelListItem instance with no state of its own.
 */
package app.process;

public final class NullLogger implements ChannelListItem {
    public static final NullLogger INSTANCE = new NullLogger();
}
