/*
 * Singleton search state that selectDate sets when a date is chosen.
 */
package app.events.ui;

public final class SearchActive extends SearchState {
    public static final SearchActive INSTANCE = new SearchActive();
}
