/*
 * Resets a LoginSession and returns the rebuilt session. It turns the fingerprint flag off, calls
 * setRememberMe, copies the repository's current resultFlow value into appVersion and replaces the
 * profile. create binds a fresh instance to the same repository and stores the session in update,
 * and invokeSuspend does the work in one pass without suspending.
 */
package app.preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlainRequestBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object update;
    public final UserPreferencesRepository this$0;

    public PlainRequestBuilder(UserPreferencesRepository userPreferencesRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = userPreferencesRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PlainRequestBuilder plainRequestBuilder = new PlainRequestBuilder(this.this$0, continuation);
        plainRequestBuilder.update = obj;
        return plainRequestBuilder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PlainRequestBuilder) create((LoginSession) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LoginSession loginSession = (LoginSession) this.update;
        SessionBuilder builder = (SessionBuilder) loginSession.toBuilder();
        builder.setFingerprint(false);
        builder.setRememberMe();
        // resultFlow is read at the moment of the reset, so appVersion gets whatever
        // FlowStateUpdater last stored there. The cast requires that value to be a String or null;
        // any other type throws a ClassCastException and ends the update.
        mutableStateFlow = this.this$0.resultFlow;
        builder.setAppVersion((String) mutableStateFlow.getValue());
        // replaces the session with the message's default instance
        builder.setSession(UserProfile.getDefaultInstance());
        return builder.build();
    }
}
