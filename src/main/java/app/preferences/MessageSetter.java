/*
 * Puts $text into the badgesUrl of the UserProfile nested in a LoginSession and returns the
 * rebuilt session, leaving every other field as the builders found it. create binds a fresh
 * instance to the incoming session through update, and invokeSuspend does the work in one pass
 * without suspending.
 */
package app.preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MessageSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $text;
    public Object update;

    public MessageSetter(String str, Continuation continuation) {
        super(2, continuation);
        this.$text = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MessageSetter messageSetter = new MessageSetter(this.$text, continuation);
        messageSetter.update = obj;
        return messageSetter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageSetter) create((LoginSession) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LoginSession loginSession = (LoginSession) this.update;
        UserProfile profile = loginSession.getSession();
        // The profile is built and set back into the session builder before the session is built.
        // Building only the profile would leave the returned session with the old badgesUrl.
        SessionBuilder builder = (SessionBuilder) loginSession.toBuilder();
        UserProfileBuilder toBuilder = (UserProfileBuilder) profile.toBuilder();
        toBuilder.setBadgesUrl(this.$text);
        builder.setSession((UserProfile) toBuilder.build());
        return builder.build();
    }
}
