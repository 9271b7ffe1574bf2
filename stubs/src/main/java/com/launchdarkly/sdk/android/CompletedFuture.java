// Stand-in for the LaunchDarkly Android SDK's already-completed futures (its failed and success
// futures, which the first commit merges into one class with a case number): case 0 holds the
// exception that get throws (wrapped in an ExecutionException), case 1 the value that get returns.
package com.launchdarkly.sdk.android;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class CompletedFuture implements Future<Object> {
    public final Object result;
    public final int caseNumber;

    public CompletedFuture(Object result, int caseNumber) {
        this.result = result;
        this.caseNumber = caseNumber;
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
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (caseNumber == 0) {
            throw new ExecutionException((Throwable) result);
        }
        return result;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
