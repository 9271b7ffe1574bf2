// Stand-in for the LaunchDarkly Android SDK's start-up callback (the one LDClient.init gives each
// environment's connectivity manager): each environment that reports success counts down, and at
// zero the future completes with the primary client; an error completes it with the exception.
package com.launchdarkly.sdk.android;

import java.util.concurrent.atomic.AtomicInteger;

public final class InitCallback {
    public final AtomicInteger counter;
    public final LDAwaitFuture future;
    public final LDClient primaryClient;

    public InitCallback(AtomicInteger counter, LDAwaitFuture future, LDClient primaryClient) {
        this.counter = counter;
        this.future = future;
        this.primaryClient = primaryClient;
    }

    @SuppressWarnings("unchecked")
    public void onSuccess() {
        if (counter.decrementAndGet() == 0) {
            future.set(primaryClient);
        }
    }

    public void onError(Throwable error) {
        future.setException(error);
    }
}
