package app.work.constraints;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for trackers that hold one current state and notify a set of listeners when it changes.
 * setState and removeListener share one lock over the state and the listener set. A changed state
 * is handed to the main-thread executor together with a snapshot of the listeners, and removing
 * the last listener calls stopTracking. Subclasses supply the initial state and the start and stop
 * logic.
 */
public abstract class ConstraintTracker {
    public final Context appContext;
    public Object currentState;
    public final Object lock;
    /**
     * Keeps insertion order; adding the same listener twice leaves a single entry.
     */
    public final LinkedHashSet listeners;
    public final TaskExecutor taskExecutor;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
        // Keeps the application context rather than the one passed in.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public abstract Object getInitialState();

    public final void removeListener(androidx.work.impl.constraints.ConstraintListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        synchronized (this.lock) {
            // stopTracking runs only when this call actually removed the listener and left the set
            // empty; removing an unknown listener does nothing.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object previousState = this.currentState;
            // A null previous state always counts as a change, so the first setState notifies even
            // when the new value is null; an equal non-null state is ignored.
            if (previousState == null || !Intrinsics.areEqual(previousState, newState)) {
                this.currentState = newState;
                // The copy is taken under the lock, so listeners added or removed afterwards do
                // not affect this notification.
                List listenersSnapshot = CollectionsKt.toList(this.listeners);
                // Listeners are notified on the task executor
                ((Executor) this.taskExecutor.getMainThreadExecutor()).execute(new e.P_2(11, listenersSnapshot, this));
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
