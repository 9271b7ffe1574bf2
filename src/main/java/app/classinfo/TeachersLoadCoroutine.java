/*
 * Per-state action for a teachers UiState. States that are neither errors nor successes set
 * isLoading false and teachers true, errors set teachers false and isLoading true, and a success
 * posts nothing. The data is cast to TeachersListDTO in both posting branches.
 */
package app.classinfo;


import com.branelor.thrillshare.rooms.info.provider.data.remote.models.TeachersListDTO;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

public final class TeachersLoadCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ClassInfoViewModel owner;

    public TeachersLoadCoroutine(ClassInfoViewModel classInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = classInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final ClassInfoViewModel classInfoViewModel = owner;
        TeachersLoadCoroutine teachersLoadCoroutine = new TeachersLoadCoroutine(classInfoViewModel, continuation);
        teachersLoadCoroutine.value = obj;
        return teachersLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it at once and returns Unit.
        TeachersLoadCoroutine teachersLoadCoroutine = (TeachersLoadCoroutine) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        teachersLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        final UiState uiState = (UiState) this.value;
        // A null state throws NullPointerException at getData; a non-null payload of another type
        // throws ClassCastException at the cast.
        if (!(uiState instanceof ResourceErrorState) && !(uiState instanceof SuccessState)) {
            TeachersListDTO teachersListDTO = (TeachersListDTO) uiState.getData();
            final ClassInfoViewModel classInfoViewModel = owner;
            // postValue delivers on the main thread later, and only the last of several quick
            // posts reaches observers.
            classInfoViewModel.mutableIsLoading.postValue(Boolean.FALSE);
            classInfoViewModel.mutableTeachers.postValue(Boolean.TRUE);
        }
        boolean z = uiState instanceof ResourceErrorState;
        if (z) {
            Object data = uiState.getData();
            final ResourceErrorState resourceErrorState = (ResourceErrorState) uiState;
            TeachersListDTO teachersListDTO = (TeachersListDTO) data;
            final ClassInfoViewModel classInfoViewModel2 = owner;
            classInfoViewModel2.mutableTeachers.postValue(Boolean.FALSE);
            classInfoViewModel2.mutableIsLoading.postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
