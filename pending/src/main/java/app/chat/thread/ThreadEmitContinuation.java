package app.chat.thread;

import app.flow.collectors.SwitchingCollector;

/**
 * Resumes a suspended emit by calling the collector again with this continuation.
 */
public final class ThreadEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelState;
    public final SwitchingCollector collector;

    public ThreadEmitContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the call as a resumption, so emit continues from its saved
        // label.
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
