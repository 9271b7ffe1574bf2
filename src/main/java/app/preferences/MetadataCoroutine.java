/*
 * A suspend lambda that stores the JSON form of the captured extras map in the PrivoNiaRoles field
 * of the incoming session's profile. create binds a new instance to the session and invoke runs it
 * immediately. invokeSuspend completes without suspending.
 */
package app.preferences;

import com.google.gson.Gson;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.Map;

public final class MetadataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final Map extras;

    public MetadataCoroutine(Map extras, Continuation completion) {
        super(2, completion);
        this.extras = extras;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        MetadataCoroutine coroutine = new MetadataCoroutine(extras, completion);
        coroutine.input = it;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p, Object p0) {
        return ((MetadataCoroutine) create((LoginSession) p, (Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginSession session = (LoginSession) this.input;
        UserProfile profile = session.getSession();
        // The map is serialized first so the check below compares two strings; a map of a to b
        // becomes {"a":"b"}, and a null map becomes the string null.
        String extrasJson = new Gson().toJson(this.extras);
        // Only rewrite the session when the stored roles differ
        if (!Intrinsics.areEqual(profile.getPrivoNiaRoles(), extrasJson)) {
            SessionBuilder sessionBuilder = (SessionBuilder) session.toBuilder();
            UserProfileBuilder profileBuilder = (UserProfileBuilder) profile.toBuilder();
            profileBuilder.setPrivoNiaRoles(extrasJson);
            sessionBuilder.setSession((UserProfile) profileBuilder.build());
            session = (LoginSession) sessionBuilder.build();
        }
        // When the roles already match, the same input session object is returned and no new
        // message is built.
        return session;
    }
}
