/*
 * Implements ScheduledExecutorService so that nothing ever runs: each method ignores its
 * arguments, keeps no state and returns at once. Status queries answer false, void methods do
 * nothing, and each method that returns an object returns null. Callers therefore get no Future,
 * ScheduledFuture or task list back and must not dereference the result.
 */
package executor.noop;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class NoOpScheduledExecutor implements ScheduledExecutorService {
    @Override
    public final boolean awaitTermination( long timeout,  TimeUnit timeUnit) {
        // Returns false at once without waiting, which the ExecutorService contract reads as the
        // timeout passing before termination.
        return false;
    }

    /**
     * The command is dropped without being run or stored.
     */
    @Override
    public final void execute( Runnable command) {

    }

    @Override
    public final  List invokeAll( Collection tasks) {
        return null;
    }

    @Override
    public final  Object invokeAny( Collection collection) {
        return null;
    }

    @Override
    public final boolean isShutdown() {
        // Stays false even after shutdown() because no state is kept; isTerminated behaves the
        // same way.
        return false;
    }

    @Override
    public final boolean isTerminated() {
        return false;
    }

    @Override
    public final  ScheduledFuture schedule( Runnable command, long delay,  TimeUnit unit) {
        return null;
    }

    @Override
    public final  ScheduledFuture scheduleAtFixedRate( Runnable command, long initialDelay, long period,  TimeUnit unit) {
        return null;
    }

    @Override
    public final  ScheduledFuture scheduleWithFixedDelay( Runnable command, long initialDelay, long delay,  TimeUnit unit) {
        return null;
    }

    @Override
    public final void shutdown() {

    }

    @Override
    public final  List shutdownNow() {
        return null;
    }

    @Override
    public final  Future submit( Callable task) {
        return null;
    }

    @Override
    public final  Future submit( Runnable command) {
        return null;
    }

    @Override
    public final  Future submit( Runnable task,  Object result) {
        return null;
    }

    @Override
    public final  List invokeAll( Collection tasks, long timeOut,  TimeUnit unit) {
        return null;
    }

    @Override
    public final  Object invokeAny( Collection collection, long milli,  TimeUnit unit) {
        return null;
    }

    @Override
    public final  ScheduledFuture schedule( Callable callable, long delay,  TimeUnit unit) {
        return null;
    }


}
