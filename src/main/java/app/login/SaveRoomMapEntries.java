/*
 * Copies a map of flags into the view model's FeatureFlags store once a UiState reports success.
 * invoke builds a copy through create that holds the state, runs invokeSuspend, and returns Unit.
 * States that are not SuccessState are ignored, so nothing is stored until a success arrives.
 */
package app.login;

import app.featureflags.FeatureFlags;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SaveRoomMapEntries extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    /**
     * Supplies flagManager, the store every entry is written to.
     */
    public final LoginViewModel loginViewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaveRoomMapEntries saveRoomMapEntries = (SaveRoomMapEntries) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveRoomMapEntries.invokeSuspend(unit);
        return unit;
    }

    public SaveRoomMapEntries(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.loginViewModel = loginViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SaveRoomMapEntries saveRoomMapEntries = new SaveRoomMapEntries(this.loginViewModel, continuation);
        saveRoomMapEntries.state = obj;
        return saveRoomMapEntries;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.state;
        boolean isSuccess = uiState instanceof SuccessState;
        Unit unit = Unit.INSTANCE;
        if (isSuccess) {
            // The success payload must be a HashMap: another type fails the cast with
            // ClassCastException, and a null payload fails at size() with NullPointerException.
            Map map = (HashMap) uiState.getData();
            ArrayList arrayList = new ArrayList<>(map.size());
            // Each entry is stored separately, so an empty map stores nothing, and a map arriving
            // in a later success is stored again entry by entry.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                FeatureFlags featureFlags = this.loginViewModel.flagManager;
                // Keys must be Strings or the cast fails; storeFlag takes the value first and the
                // key second.
                String key = (String) entry.getKey();
                featureFlags.storeFlag(entry.getValue(), key);
                arrayList.add(unit);
            }
        }
        return unit;
    }
}
