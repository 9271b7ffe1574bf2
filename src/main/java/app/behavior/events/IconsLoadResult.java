/*
 * Two constant states; with no equals override they match by identity, which is how
 * IconsStateCollector tells DONE from FAILED.
 */
package app.behavior.events;

public final class IconsLoadResult implements IconsState {
    public static final IconsLoadResult DONE = new IconsLoadResult();
    public static final IconsLoadResult FAILED = new IconsLoadResult();
}
