package app.process;

/**
 * Type of NullLogger's shared instance.
 */
public interface ChannelListItem {
}
