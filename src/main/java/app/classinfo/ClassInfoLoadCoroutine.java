/*
 * Side-effect action run for each UiState emitted by the class-info load flow in
 * ClassInfoViewModel. It posts to the view model's isLoading and teachers LiveData according to
 * the state's type, then returns Unit.
 */
package app.classinfo;


import com.branelor.thrillshare.rooms.info.provider.data.remote.models.ClassInfoContentDTO;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

public final class ClassInfoLoadCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ClassInfoViewModel owner;

    public ClassInfoLoadCoroutine(ClassInfoViewModel classInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = classInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final ClassInfoViewModel classInfoViewModel = owner;
        ClassInfoLoadCoroutine classInfoLoadCoroutine = new ClassInfoLoadCoroutine(classInfoViewModel, continuation);
        classInfoLoadCoroutine.value = obj;
        return classInfoLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it synchronously and returns Unit directly.
        ClassInfoLoadCoroutine classInfoLoadCoroutine = (ClassInfoLoadCoroutine) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        classInfoLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        final UiState uiState = (UiState) this.value;
        // Any state that is neither an error nor a success sets isLoading false and teachers true.
        // A null state reaches getData here and throws NullPointerException.
        if (!(uiState instanceof ResourceErrorState) && !(uiState instanceof SuccessState)) {
            // The cast throws ClassCastException if the data is non-null and not a
            // ClassInfoContentDTO.
            ClassInfoContentDTO classInfoContentDTO = (ClassInfoContentDTO) uiState.getData();
            final ClassInfoViewModel classInfoViewModel = owner;
            // postValue hands values to the main thread, so when several posts land before it
            // runs, observers see only the last value.
            classInfoViewModel.mutableIsLoading.postValue(Boolean.FALSE);
            classInfoViewModel.mutableTeachers.postValue(Boolean.TRUE);
        }
        boolean z = uiState instanceof ResourceErrorState;
        // An error sets teachers false and isLoading true.
        if (z) {
            Object data = uiState.getData();
            final ResourceErrorState resourceErrorState = (ResourceErrorState) uiState;
            ClassInfoContentDTO classInfoContentDTO = (ClassInfoContentDTO) data;
            final ClassInfoViewModel classInfoViewModel2 = owner;
            classInfoViewModel2.mutableTeachers.postValue(Boolean.FALSE);
            classInfoViewModel2.mutableIsLoading.postValue(Boolean.TRUE);
        }
        // Success hides the progress (teachers false) and leaves isLoading as it is.
        if (uiState instanceof SuccessState) {
            owner.mutableTeachers.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
