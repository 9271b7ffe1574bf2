/*
 * Holds the suspended state of StepHost.processEntries. It keeps a map, an iterator, the current
 * element and a PipelineData request, so the step can resume inside its loop. invokeSuspend stores
 * the resumed value, sets the sign bit of label, and calls processEntries again.
 */
package app.coroutines3;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import requests.PipelineData;

public final class ProcessEntriesContinuation extends ContinuationImpl {
    public Map cache;
    public Object current;
    public StepHost delegate;
    public final StepHost host;
    public Iterator iterator;
    public int label;
    public PipelineData request;
    public Object result;

    public ProcessEntriesContinuation(StepHost stepHost, Continuation completion) {
        super(completion);
        this.host = stepHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        this.label |= Integer.MIN_VALUE;
        // Re-enters processEntries with this object, so the saved iterator and current element
        // carry the loop position across the suspension.
        return this.host.processEntries(this);
    }
}
