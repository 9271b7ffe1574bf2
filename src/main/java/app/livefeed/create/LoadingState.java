/*
 * TemplateEvent with two shared instances, told apart by identity only.
 */
package app.livefeed.create;

public final class LoadingState implements TemplateEvent {
    public static final LoadingState INSTANCE = new LoadingState();

    public static final LoadingState ERROR_INSTANCE = new LoadingState();
}
