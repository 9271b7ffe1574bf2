/*
 * Stores $value as clientIdAuth in the UserProfile held by a LoginSession and hands back the
 * rebuilt session. create gives each run its own instance with the same $value and puts the
 * session in update. invokeSuspend then rebuilds the session without suspending.
 */
package app.preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrimarySetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $value;
    public Object update;

    public PrimarySetter(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PrimarySetter primarySetter = new PrimarySetter(this.$value, continuation);
        primarySetter.update = obj;
        return primarySetter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PrimarySetter) create((LoginSession) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LoginSession loginSession = (LoginSession) this.update;
        SessionBuilder builder = (SessionBuilder) loginSession.toBuilder();
        // The profile builder comes straight from getSession(), so the profile is rebuilt from
        // whatever the session holds now. It has to be set back into the session builder, or the
        // returned session keeps the old clientIdAuth.
        UserProfileBuilder toBuilder = (UserProfileBuilder) loginSession.getSession().toBuilder();
        toBuilder.setClientIdAuth(this.$value);
        builder.setSession((UserProfile) toBuilder.build());
        return builder.build();
    }
}
