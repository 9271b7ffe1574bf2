/*
 * Suspend check on a school-list UiState. An error state throws a message-less Exception, a
 * successful state with an empty list throws Exception("no_schools"), and every other state passes
 * with Unit.
 */
package app.organization.flow;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SchoolsCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public SchoolsCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SchoolsCheck schoolsCheck = new SchoolsCheck(2, continuation);
        schoolsCheck.L$0 = obj;
        return schoolsCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SchoolsCheck schoolsCheck = (SchoolsCheck) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        schoolsCheck.invokeSuspend(unit);
        // invokeSuspend's return value is dropped, so callers see either Unit or a thrown
        // exception.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            UiState uiState = (UiState) this.L$0;
            if (!(uiState instanceof ResourceErrorState)) {
                // The data is cast to List only for SuccessState, and a non-List payload there
                // throws ClassCastException, which the catch rethrows. A non-error state that is
                // not SuccessState passes even if its data is empty.
                if ((uiState instanceof SuccessState) && ((List) uiState.getData()).isEmpty()) {
                    throw new Exception("no_schools");
                }
                return Unit.INSTANCE;
            }
            throw new Exception();
        } catch (Throwable throwable) {
            // Every throwable, including one from throwOnFailure, leaves through sneakyThrow
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
