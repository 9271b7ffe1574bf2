/*
 * Executor whose kind fixes where each task runs. Kind 0 starts a new thread per task, and kind 2
 * posts the task to the handler from MainHandlerHolder. Every other kind runs the task at once on
 * the caller's thread, so its exceptions reach the caller.
 */
package app.tasks2;

import java.util.concurrent.Executor;

import app.threads.MainHandlerHolder;

public final class ModeExecutor implements Executor {
    public final int kind;

    public ModeExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                new Thread(runnable).start();
                return;
            case 1:
                runnable.run();
                return;
            case 2:
                MainHandlerHolder.get().post(runnable);
                return;
            case 3:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
