/*
 * Four stateless view intents with no fields or equals, so code tells them apart only by
 * reference.
 */
package app.dispatch;

public final class ScreenEvent implements ViewIntent {
    public static final ScreenEvent loadEvent = new ScreenEvent();
    public static final ScreenEvent retryEvent = new ScreenEvent();
    public static final ScreenEvent refreshEvent = new ScreenEvent();
    public static final ScreenEvent backEvent = new ScreenEvent();
}
