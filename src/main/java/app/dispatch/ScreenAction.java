package app.dispatch;

/**
 * One-off effects of the incentives form screen.
 */
public interface ScreenAction {
}
