/*
 * Shared ChatListState with no data; compare against instance, as equality is by identity.
 */
package app.participants;

public final class LoadingState implements ChatListState {
    public static final LoadingState instance;

    static {
        LoadingState loadingState;
        instance = loadingState = new LoadingState();
    }
}
