/*
 * Singleton search state that is set when the selected dates are cleared.
 */
package app.events.ui;

public final class SearchCancelled extends SearchState {
    public static final SearchCancelled INSTANCE = new SearchCancelled();
}
