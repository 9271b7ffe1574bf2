package app.tasks2;

/**
 * One queued command of a SerialExecutor: runs the command, then has the executor hand the next
 * queued one to its delegate. The merged TaskRunner's kinds 0 and 9 (TaskRunner is left out, see
 * README) as their own class; both do this, kind 9 only adds null checks that the executor's
 * execute already makes.
 */
public final class SerialTask implements Runnable {
    public final SerialExecutor executor;
    public final Runnable command;

    public SerialTask(SerialExecutor executor, Runnable command) {
        this.executor = executor;
        this.command = command;
    }

    @Override
    public final void run() {
        // scheduleNext sits in finally so the serial queue still advances when the command throws.
        try {
            command.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
