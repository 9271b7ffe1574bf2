/*
 * Rewrites the idToken held three levels down in a LoginSession, inside the token of its
 * UserProfile, and returns the rebuilt session. invoke hands its LoginSession argument to create,
 * which makes a fresh instance carrying the same $value and parks the argument in update.
 * invokeSuspend then does the rebuild in one pass without ever suspending.
 */
package app.preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AttachedRecordUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $value;
    /**
     * Holds the LoginSession for one run; it is set only by create and read once by invokeSuspend.
     */
    public Object update;

    public AttachedRecordUpdater(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        AttachedRecordUpdater attachedRecordUpdater = new AttachedRecordUpdater(this.$value, continuation);
        attachedRecordUpdater.update = obj;
        return attachedRecordUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachedRecordUpdater) create((LoginSession) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LoginSession loginSession = (LoginSession) this.update;
        UserProfile profile = loginSession.getSession();
        // The rebuild runs innermost first: the token, then the profile holding the new token,
        // then the session holding the new profile. Setting only the token would leave the profile
        // and the returned session holding the old one.
        AuthTokenBuilder tokenBuilder = (AuthTokenBuilder) profile.getToken().toBuilder();
        tokenBuilder.setIdToken(this.$value);
        AuthToken build = (AuthToken) tokenBuilder.build();
        SessionBuilder builder = (SessionBuilder) loginSession.toBuilder();
        UserProfileBuilder toBuilder = (UserProfileBuilder) profile.toBuilder();
        toBuilder.setToken(build);
        builder.setSession((UserProfile) toBuilder.build());
        return builder.build();
    }
}
