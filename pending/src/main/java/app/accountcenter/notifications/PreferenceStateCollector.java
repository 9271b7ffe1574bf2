package app.accountcenter.notifications;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.jvm.functions.Function2;

/**
 * Takes every UiState and changes no state. Each branch only checks that the value is non-null.
 */
public final class PreferenceStateCollector extends vc.h_2 implements Function2 {
    public Object data;

    @Override
    public final tc.e_2 create(Object obj, tc.e_2 continuation) {
        // Always uses arity 2, the same as the other single-value collectors.
        PreferenceStateCollector preferenceStateCollector = new PreferenceStateCollector(2, continuation);
        preferenceStateCollector.data = obj;
        return preferenceStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        PreferenceStateCollector preferenceStateCollector = (PreferenceStateCollector) create((UiState) value, (tc.e_2) continuation);
        pc.n_2 unit = pc.n_2.a;
        preferenceStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        uc.a_2 coroutineSingletons = uc.a_2.COROUTINE_SUSPENDED;
        Ub.e_2.S(obj);
        UiState uiState = (UiState) this.data;
        boolean isSuccess = uiState instanceof SuccessState;
        if (isSuccess) {
            // Throws NullPointerException if a null state reaches this branch.
            uiState.getClass();
        }
        boolean isError = uiState instanceof ResourceErrorState;
        if (isError) {
            uiState.getClass();
            ResourceErrorState resourceErrorState = (ResourceErrorState) uiState;
        }
        if (!isError && !isSuccess) {
            uiState.getClass();
        }
        return pc.n_2.a;
    }

    public PreferenceStateCollector(int arity, tc.e_2 continuation) {
        super(arity, continuation);
    }
}
