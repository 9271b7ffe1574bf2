/*
 * Stateless view status; each instance equals only itself.
 */
package app.dispatch;

public final class LoadingState implements ViewStatus {
}
