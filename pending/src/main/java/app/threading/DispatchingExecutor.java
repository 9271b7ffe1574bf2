package app.threading;

import wrappers.RunnableWrapper;

import app.binding.IncludedLayouts;

import android.os.Handler;

import java.util.concurrent.Executor;

import dispatching.TaskDispatcher;

/**
 * Routes a task by kind to a handler, to another executor behind a RunnableWrapper, or to a
 * dispatcher queue.
 */
public final class DispatchingExecutor implements Executor {
    public final Object delegate;
    public final int kind;

    public DispatchingExecutor(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        // Fields are read into locals once so the switch and the casts use the same pair.
        int kind = this.kind;
        Object obj = this.delegate;
        // kind selects how the delegate is used: 0 posts to a handler, 1 wraps for another executor, else queues on a dispatcher
        switch (kind) {
            case 0:
                ((Handler)((IncludedLayouts)obj).handler).post(command);
                break;
            case 1:
                ((Executor)obj).execute(new RunnableWrapper(command));
                break;
            default:
                ((TaskDispatcher)obj).getQueue().enqueue(command);
                break;
        }
    }
}
