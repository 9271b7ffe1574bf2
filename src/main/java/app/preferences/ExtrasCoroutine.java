/*
 * A suspend lambda that rewrites the profile in the incoming session with a captured email,
 * avatar, client id and product permission, plus a JSON form of the extras map. create copies
 * every captured value into a new instance that holds the incoming session, and invoke runs it at
 * once. invokeSuspend never suspends: it copies the session and profile into builders, applies the
 * values and returns the rebuilt LoginSession.
 */
package app.preferences;

import com.google.gson.Gson;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.Map;

public final class ExtrasCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final String email;
    public final String avatar;
    public final long clientId;
    public final UserPreferencesRepository profile;
    public final Map extras;
    public final int productPermission;

    public ExtrasCoroutine(int productPermission, long clientId, UserPreferencesRepository profile, String email, String avatar, Map extras, Continuation completion) {
        super(2, completion);
        this.email = email;
        this.avatar = avatar;
        this.clientId = clientId;
        this.profile = profile;
        this.extras = extras;
        this.productPermission = productPermission;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        Map map = this.extras;
        ExtrasCoroutine extrasCoroutine = new ExtrasCoroutine(this.productPermission, this.clientId, this.profile, this.email, this.avatar, map, completion);
        extrasCoroutine.input = it;
        return extrasCoroutine;
    }

    @Override
    public final Object invoke(Object p, Object p0) {
        return ((ExtrasCoroutine) create((LoginSession) p, (Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginSession session = (LoginSession) this.input;
        GeneratedMessageLite currentProfile = session.getSession();
        SessionBuilder updatedSession = (SessionBuilder) session.toBuilder();
        UserProfileBuilder updatedProfile = (UserProfileBuilder) currentProfile.toBuilder();
        updatedProfile.setEmail(this.email);
        updatedProfile.setAvatar(this.avatar);
        updatedProfile.setClientId(this.clientId);
        UserPreferencesRepository userPreferencesRepository = this.profile;
        userPreferencesRepository.dataStoreFactory.getClass();
        Map map = this.extras;
        // A null extras map throws here, so no updated session is returned and the builders made
        // above are discarded.
        Intrinsics.checkNotNullParameter(map, "map");
        // Gson serializes the map to a JSON object, so a map of role to admin becomes
        // {"role":"admin"}. That string is what gets stored as the session roles.
        String json2 = new Gson().toJson(map);
        Intrinsics.checkNotNullExpressionValue(json2, "toJson(...)");
        updatedProfile.setSessionRoles(json2);
        updatedProfile.setProductPermission(this.productPermission);
        // The session carries the new values only after the profile is built and set here;
        // building the session without this step would keep the old profile.
        updatedSession.setSession((UserProfile) updatedProfile.build());
        return updatedSession.build();
    }
}
