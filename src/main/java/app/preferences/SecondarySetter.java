/*
 * Replaces clientSecret in the UserProfile of a LoginSession with $value and returns the session
 * rebuilt around the new profile. create makes a fresh instance for every run, holding the
 * incoming session in update. invokeSuspend reads that session, rebuilds it and returns with no
 * suspension point.
 */
package app.preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SecondarySetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $value;
    public Object update;

    public SecondarySetter(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SecondarySetter secondarySetter = new SecondarySetter(this.$value, continuation);
        secondarySetter.update = obj;
        return secondarySetter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SecondarySetter) create((LoginSession) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LoginSession loginSession = (LoginSession) this.update;
        SessionBuilder builder = (SessionBuilder) loginSession.toBuilder();
        UserProfileBuilder toBuilder = (UserProfileBuilder) loginSession.getSession().toBuilder();
        // Only clientSecret changes. Other profile fields and all session fields pass through the
        // two builders as they were, and the value is set even if $value is empty.
        toBuilder.setClientSecret(this.$value);
        builder.setSession((UserProfile) toBuilder.build());
        return builder.build();
    }
}
