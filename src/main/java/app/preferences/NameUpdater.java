/*
 * Sets the appVersion of a LoginSession to $name, returning the session untouched when the value
 * already matches. create stores the incoming session in update, and invokeSuspend decides in one
 * pass, without suspending, whether a rebuild is needed.
 */
package app.preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $name;
    public Object update;

    public NameUpdater(String str, Continuation continuation) {
        super(2, continuation);
        this.$name = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        NameUpdater nameUpdater = new NameUpdater(this.$name, continuation);
        nameUpdater.update = obj;
        return nameUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NameUpdater) create((LoginSession) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LoginSession loginSession = (LoginSession) this.update;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a null
        // appVersion with a null $name also skips the rebuild. For example, appVersion "2.1" with
        // $name "2.1" returns the same instance, while "2.0" yields a new one.
        if (!Intrinsics.areEqual(loginSession.getAppVersion(), this.$name)) {
            SessionBuilder builder = (SessionBuilder) loginSession.toBuilder();
            builder.setAppVersion(this.$name);
            loginSession = (LoginSession) builder.build();
        }
        return loginSession;
    }
}
