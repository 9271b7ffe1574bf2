/*
 * Keeps the suspended state of UserPreferencesRepository.fetchLatestId. On resumption it saves the
 * outcome in result and calls fetchLatestId again with itself, so that method can continue from
 * the point recorded in label.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserPreferencesRepository this$0;

    public StateContinuation(UserPreferencesRepository userPreferencesRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = userPreferencesRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchLatestId(this);
    }
}
