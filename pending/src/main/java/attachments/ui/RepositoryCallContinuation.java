/*
 * Resume frame for NewsLifecycleBlock.handleResponse. cachedFlow and cachedRepository hold values
 * across the suspension, result receives the resumed value, and invokeSuspend calls handleResponse
 * again with this frame.
 */
package attachments.ui;

import app.featureflags.UiState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public UiState cachedFlow;
    public NewsLifecycleBlock cachedRepository;
    public int label;
    public Object result;
    public final NewsLifecycleBlock repository;

    public RepositoryCallContinuation(NewsLifecycleBlock repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells handleResponse that it is resuming with saved state rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleResponse(null, this);
    }
}
