/*
 * Writes three URLs into the UserProfile inside a LoginSession and returns the rebuilt session:
 * chatUrl from $this_apply, socketUrl from $value or $second, and badgesUrl from $third. create
 * carries all four strings into a fresh instance and stores the incoming session in update.
 * invokeSuspend finishes in one pass without suspending.
 */
package app.preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PairUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $second;
    public final String $third;
    public final String $this_apply;
    public final String $value;
    public Object update;

    public PairUpdater(String str, String str2, String str3, String str4, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = str;
        this.$value = str2;
        this.$second = str3;
        this.$third = str4;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PairUpdater pairUpdater = new PairUpdater(this.$this_apply, this.$value, this.$second, this.$third, continuation);
        pairUpdater.update = obj;
        return pairUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PairUpdater) create((LoginSession) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LoginSession loginSession = (LoginSession) this.update;
        UserProfile profile = loginSession.getSession();
        SessionBuilder builder = (SessionBuilder) loginSession.toBuilder();
        UserProfileBuilder toBuilder = (UserProfileBuilder) profile.toBuilder();
        toBuilder.setChatUrl(this.$this_apply);
        // For example, a $value of "abc" is used as is, while a $value of "" becomes null in the
        // next step and the second check then picks $second. $second itself is not checked, so it
        // is set even when it is empty.
        String str = this.$value;
        // an empty value falls back to $second
        if (str.length() <= 0) {
            str = null;
        }
        if (str == null) {
            str = this.$second;
        }
        toBuilder.setSocketUrl(str);
        toBuilder.setBadgesUrl(this.$third);
        // The profile is built only after all three fields are set, and is then placed in the
        // session builder before the session is built.
        builder.setSession((UserProfile) toBuilder.build());
        return builder.build();
    }
}
