// Stand-in for the LaunchDarkly Android SDK's settable future (com.launchdarkly.sdk.android.LDAwaitFuture),
// which is not served here: it completes once, with a value or an exception; get waits for that.
package com.launchdarkly.sdk.android;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LDAwaitFuture<T> implements Future<T> {
    private final Object lock = new Object();
    private boolean done;
    private T value;
    private Throwable error;

    public void set(T result) {
        synchronized (lock) {
            if (!done) {
                value = result;
                done = true;
                lock.notifyAll();
            }
        }
    }

    public void setException(Throwable exception) {
        synchronized (lock) {
            if (!done) {
                error = exception;
                done = true;
                lock.notifyAll();
            }
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            while (!done) {
                lock.wait();
            }
            return result();
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("LDAwaitFuture timed out awaiting completion");
                }
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
            return result();
        }
    }

    private T result() throws ExecutionException {
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
