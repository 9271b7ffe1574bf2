/*
 * Suspend check on a social-media UiState. ResourceErrorState throws an Exception without a
 * message, a SuccessState whose data is an empty Map throws Exception("no_social_media"), and any
 * other state returns Unit.
 */
package app.organization.flow;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SocialMediaEmptyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public SocialMediaEmptyCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SocialMediaEmptyCheck socialMediaEmptyCheck = new SocialMediaEmptyCheck(2, continuation);
        socialMediaEmptyCheck.L$0 = obj;
        return socialMediaEmptyCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SocialMediaEmptyCheck socialMediaEmptyCheck = (SocialMediaEmptyCheck) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is thrown away, so a caller sees Unit or an exception.
        socialMediaEmptyCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            UiState uiState = (UiState) this.L$0;
            if (!(uiState instanceof ResourceErrorState)) {
                // Only SuccessState data is cast to Map, so a non-Map payload there fails with
                // ClassCastException. A non-error state of another type passes even with empty
                // data, and a map with at least one entry passes.
                if ((uiState instanceof SuccessState) && ((Map) uiState.getData()).isEmpty()) {
                    throw new Exception("no_social_media");
                }
                return Unit.INSTANCE;
            }
            throw new Exception();
        } catch (Throwable throwable) {
            // Every throwable, including the two thrown above and any from throwOnFailure, is
            // rethrown unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
