/*
 * Handles the UiState produced when an SSO token is obtained. On success the state carries the
 * token string. That switches loading on and collects a profile fetch flow built from the
 * repository and that token. On an error state, the state's message is shown. Any other state
 * passes through with no effect.
 */
package app.login;

import app.auth.AuthRepository;
import app.auth.ProfileFetchTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SsoTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final LoginViewModel viewModel;

    public SsoTokenCoroutine(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SsoTokenCoroutine ssoTokenCoroutine = new SsoTokenCoroutine(this.viewModel, continuation);
        ssoTokenCoroutine.state = obj;
        return ssoTokenCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SsoTokenCoroutine ssoTokenCoroutine = (SsoTokenCoroutine) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ssoTokenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.state;
        if (uiState instanceof SuccessState) {
            String str = (String) uiState.getData();
            this.viewModel.setLoading(true);
            Timber.d("HANDLE LOGIN SSSO");
            AuthRepository authRepository = this.viewModel.authRepository;
            // A null token stops here with an exception before any fetch flow is built, although
            // loading has already been switched on above.
            Intrinsics.checkNotNullParameter(str, "token");
            // collectFlow receives null for both extra arguments here, unlike the password login,
            // which passes the typed address and code.
            this.viewModel.collectFlow(new ProfileFetchTask(authRepository, str, 1).flow, null, null);
        }
        if (uiState instanceof ResourceErrorState) {
            Object data = uiState.getData();
            ResourceErrorState errorState = (ResourceErrorState) uiState;
            String str2 = (String) data;
            this.viewModel.showError(errorState.message);
        }
        return Unit.INSTANCE;
    }
}
