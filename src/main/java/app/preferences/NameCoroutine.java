/*
 * A suspend lambda that updates the profile in the incoming LoginSession. It writes the captured
 * firstName and lastName into the RoomsId and UserType fields, and fills the profile's first and
 * last names from the fallbacks only when those are empty. create copies all four captured strings
 * into a new instance bound to the session, and invokeSuspend returns the rebuilt session without
 * suspending.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class NameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final String firstName;
    public final String fallbackFirstName;
    public final String lastName;
    public final String fallbackLastName;

    /**
     * The constructor takes firstName, lastName and then the two fallbacks, which is not the field
     * order; create passes its arguments in this constructor order.
     */
    public NameCoroutine(String firstName, String lastName, String fallbackFirstName, String fallbackLastName, Continuation completion) {
        super(2, completion);
        this.firstName = firstName;
        this.lastName = lastName;
        this.fallbackFirstName = fallbackFirstName;
        this.fallbackLastName = fallbackLastName;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        String str = this.fallbackFirstName;
        String str2 = this.fallbackLastName;
        NameCoroutine coroutine = new NameCoroutine(this.firstName, this.lastName, str, str2, completion);
        coroutine.input = it;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p, Object p0) {
        return ((NameCoroutine) create((LoginSession) p, (Continuation) p0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginSession session = (LoginSession) this.input;
        UserProfile profile = session.getSession();
        SessionBuilder builder = (SessionBuilder) session.toBuilder();
        UserProfileBuilder profileBuilder = (UserProfileBuilder) profile.toBuilder();
        // These two writes happen every time, whatever the stored names are.
        profileBuilder.setRoomsId(this.firstName);
        profileBuilder.setUserType(this.lastName);
        // Stored names are kept; the fallbacks only fill empty ones
        String currentFirstName = profile.getFirstName();
        String newLastName = null;
        String newFirstName;
        // For example, a stored "" with fallback "Ana" gives "Ana", and a stored "Bo" stays "Bo".
        // A null fallback leaves newFirstName null, so the stored empty value is written back.
        if (currentFirstName.length() == 0) {
            newFirstName = this.fallbackFirstName;
        } else {
            newFirstName = null;
        }
        String existingFirstName = profile.getFirstName();
        profileBuilder.setFirstName(newFirstName == null ? existingFirstName : newFirstName);
        String currentLastName = profile.getLastName();
        // The last name follows the same rule, so a null fallbackLastName keeps the empty stored
        // value.
        if (currentLastName.length() == 0) {
            newLastName = this.fallbackLastName;
        }
        String existingLastName = profile.getLastName();
        profileBuilder.setLastName(newLastName == null ? existingLastName : newLastName);
        builder.setSession((UserProfile) profileBuilder.build());
        return builder.build();
    }
}
