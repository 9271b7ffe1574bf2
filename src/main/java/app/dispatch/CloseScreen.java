/*
 * Stateless view intent exposed as one shared instance, compared by reference.
 */
package app.dispatch;

public final class CloseScreen implements ViewIntent {
    public static final CloseScreen instance = new CloseScreen();
}
