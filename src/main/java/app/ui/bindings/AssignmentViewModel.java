package app.ui.bindings;

/**
 * Something that can be started and stopped.
 */
public interface AssignmentViewModel {
    void start();

    void stop();
}
