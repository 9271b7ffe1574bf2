/*
 * Handles each UiState from a password or email login flow. Success starts a session refresh with
 * otpText. A 401 with message otp_required and no mfaText moves the screen to the MFA step and
 * stops loading. Every other error throws IllegalStateException, with a message chosen from the
 * error code, the server message or a string resource. create and invoke run a fresh copy for each
 * emitted state.
 */
package app.login;

import com.branelor.auth.provider.domain.AuthTokenInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.ui.dialog.NavigationCommand;
import support.Checks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class LoginResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final LoginViewModel viewModel;
    public final String mfaText;
    public final String otpText;

    /**
     * otpText is the value passed to refreshSession on success. mfaText is consulted only on error
     * states.
     */
    public LoginResultCoroutine(LoginViewModel loginViewModel, String otpText, String mfaText, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.otpText = otpText;
        this.mfaText = mfaText;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginResultCoroutine loginResultCoroutine = new LoginResultCoroutine(this.viewModel, this.otpText, this.mfaText, continuation);
        loginResultCoroutine.state = obj;
        return loginResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginResultCoroutine loginResultCoroutine = (LoginResultCoroutine) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.state;
        LoginViewModel loginViewModel = this.viewModel;
        if (uiState instanceof SuccessState) {
            AuthTokenInfo authTokenInfo = (AuthTokenInfo) uiState.getData();
            String str = this.otpText;
            // A null otpText refreshes with an empty string rather than failing.
            if (str == null) {
                str = "";
            }
            loginViewModel.refreshSession(str);
        }
        if (!(uiState instanceof ResourceErrorState)) {
            return Unit.INSTANCE;
        }
        Object data = uiState.getData();
        ResourceErrorState errorState = (ResourceErrorState) uiState;
        AuthTokenInfo authTokenInfo2 = (AuthTokenInfo) data;
        String str3 = this.mfaText;
        String str2 = errorState.message;
        int i10 = errorState.errorCode;
        // The block is skipped, and the MFA step shown, only for code 401 with message
        // otp_required and an mfaText that is null or blank. For example, 401 otp_required with
        // mfaText "123456" enters the block and throws at the next check.
        if (i10 != 401 || !Intrinsics.areEqual(str2, "otp_required") || str3 != null && !StringsKt.isBlank(str3)) {
            if (i10 == 401 && Intrinsics.areEqual(str2, "otp_required") && Checks.hasText(str3)) {
                throw new IllegalStateException(LoginViewModel.getStringResource(loginViewModel, 2132017273).toString());
            }
            if (i10 == 99999) {
                throw new IllegalStateException(LoginViewModel.getStringResource(loginViewModel, 2132017816).toString());
            }
            // Other errors remember the current title resource before replacing it. The remembered
            // resource's text becomes the fallback message.
            int iIntValue = ((Number) loginViewModel.mutableTitleRes.getValue()).intValue();
            loginViewModel.mutableTitleRes.setValue(new Integer(2132017816));
            if (i10 == 422) {
                // A 422 discards the server message. For example, 422 with "bad input" throws the
                // remembered title's text, while 500 with "server down" throws "server down".
                str2 = null;
            }
            String fallback = LoginViewModel.getStringResource(loginViewModel, iIntValue);
            throw new IllegalStateException((str2 == null ? fallback : str2).toString());
        }
        loginViewModel.mutableUiState.setValue(new NavigationCommand(MessageSyncCoroutine.MFA, false));
        loginViewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
