/*
 * Turns each retry callback into a TRUE sent on the host's channel; the retryEventBus argument is
 * only checked for null and is not kept.
 */
package app.flow2;

import kotlin.jvm.internal.Intrinsics;

public final class RetryEventTrigger implements RetryListener {
    public final RetryHost host;

    public RetryEventTrigger(RetryHost host, ChannelClickListener retryEventBus) {
        Intrinsics.checkNotNullParameter(retryEventBus, "retryEventBus");
        this.host = host;
    }

    @Override
    public final void onRetry() {
        Boolean trigger = Boolean.TRUE;
        host.channel.send(trigger);
    }
}
