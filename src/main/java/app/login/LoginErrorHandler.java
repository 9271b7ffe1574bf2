/*
 * Error handlers for a login flow, shaped as a catch block that receives the flow collector and
 * the thrown error. errorKind picks the response. Kind 0 resets the token, clears the session,
 * posts an event and shows the error message. Any other kind resets the token and the view model's
 * state and shows the message, without clearing the session or posting the event. Each call copies
 * the handler with the same kind, stores the error on the copy and runs it at once.
 */
package app.login;

import app.auth.AuthRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class LoginErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    /**
     * Fixed at construction and carried into every copy made by handleError. Only 0 is treated
     * specially.
     */
    public final int errorKind;
    public final LoginViewModel viewModel;

    public LoginErrorHandler(int i10, LoginViewModel loginViewModel, Continuation continuation) {
        super(3, continuation);
        this.errorKind = i10;
        this.viewModel = loginViewModel;
    }

    /**
     * The collector argument is not read. Only the error and the continuation reach the copy, and
     * Unit is returned after the body has run.
     */
    public final Object handleError(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i10 = this.errorKind;
        LoginViewModel loginViewModel = this.viewModel;
        switch (i10) {
            case 0: {
                LoginErrorHandler loginErrorHandler = new LoginErrorHandler(0, loginViewModel, continuation);
                loginErrorHandler.error = th;
                loginErrorHandler.invokeSuspend(unit);
                return unit;
            }
            default: {
                LoginErrorHandler loginErrorHandler2 = new LoginErrorHandler(1, loginViewModel, continuation);
                loginErrorHandler2.error = th;
                loginErrorHandler2.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.errorKind) {
            case 0:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i10 = this.errorKind;
        LoginViewModel loginViewModel = this.viewModel;
        switch (i10) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Throwable th = this.error;
                AuthRepository.Companion.resetToken(loginViewModel.authRepository);
                loginViewModel.authRepository.clearSession();
                loginViewModel.mutableEventSource.postValue(new Object());
                String message = th.getMessage();
                // A throwable without a message is shown as an empty string, so showError gets a
                // non-null string here.
                if (message == null) {
                    message = "";
                }
                loginViewModel.showError(message);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Throwable th2 = this.error;
                AuthRepository.Companion.resetToken(loginViewModel.authRepository);
                // resetState takes the place of the session clearing and event post done by kind
                // 0.
                loginViewModel.resetState();
                String message2 = th2.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                loginViewModel.showError(message2);
                return Unit.INSTANCE;
            }
        }
    }
}
