/*
 * Stateless view state with one shared instance for the loading case.
 */
package app.result;

public final class Loading implements ViewState2 {
    public static final Loading instance = new Loading();
}
