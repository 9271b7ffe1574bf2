package app.ui;

/**
 * Base of a task that runs once on its lifecycle's turn (StartActivityTask).
 */
public abstract class NewsLifecycleBlock implements Runnable {
    @Override
    public abstract void run();
}
