/*
 * Stateless screen action exposed as one shared instance, compared by reference.
 */
package app.dispatch;

public final class HideLoading implements ScreenAction {
    public static final HideLoading instance = new HideLoading();
}
