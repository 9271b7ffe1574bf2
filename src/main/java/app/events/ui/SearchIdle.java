/*
 * Singleton search state: the initial state, also restored when a search is reset.
 */
package app.events.ui;

public final class SearchIdle extends SearchState {
    public static final SearchIdle INSTANCE = new SearchIdle();
}
