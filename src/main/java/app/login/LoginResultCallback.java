/*
 * Receives activity results for the login screen, with action choosing the kind. Action 0 handles
 * a biometric setup screen, where only RESULT_OK (-1) marks biometrics ready and turns on the
 * remember switch. Any other action reads a Google sign-in result from the returned Intent and
 * turns it into a completed task holding either the account or a status error. A non-blank ID
 * token is then passed to the view model's SSO login. A missing token or a failed status shows the
 * same error string instead.
 */
package app.login;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.branelor.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.crypto.tink.shaded.protobuf.W_2;

import api.ResolvableStatusException;
import api.StatusException;
import app.ui.binding5.SignInBindingBase;
import googlesignin.GoogleAuthResult;
import kotlin.Unit;
import timber.log.Timber;
import signin.GoogleSignInHelper;
import signinlog.SignInLogger;
import tasks.CompletedTask;
import tasks.CompletedTasks;
import support.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int action;
    public final LoginFragment fragment;

    public LoginResultCallback(LoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int action = this.action;
        LoginFragment loginFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        switch (action) {
            case 0: {
                int stability = LoginFragment.STABILITY;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    loginFragment.biometricReady = true;
                    ((SignInBindingBase) loginFragment.getBinding()).rememberSwitch.setChecked(true);
                }
                return;
            }
            default: {
                int stability = LoginFragment.STABILITY;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intent data = result.getData();
                SignInLogger logger = GoogleSignInHelper.logger;
                // Used when the result carries no Intent, or an Intent with neither an account
                // extra nor a status extra.
                Status noResultStatus = Status.RESULT_INTERNAL_ERROR;
                Unit unit = null;
                GoogleAuthResult authResult;
                if (data == null) {
                    authResult = new GoogleAuthResult(null, noResultStatus);
                } else {
                    Status extraStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount extraAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                    // An account extra counts as success regardless of any status extra. Without
                    // an account, the status extra is kept when present, and otherwise this
                    // internal error is used.
                    if (extraAccount == null) {
                        authResult = new GoogleAuthResult(null, extraStatus != null ? extraStatus : noResultStatus);
                    } else {
                        authResult = new GoogleAuthResult(extraAccount, Status.RESULT_SUCCESS);
                    }
                }
                Status status = authResult.status;
                GoogleSignInAccount signedInAccount;
                CompletedTask task;
                if (status.isSuccess() && (signedInAccount = authResult.account) != null) {
                    task = CompletedTasks.forResult(signedInAccount);
                } else {
                    // A failing status is stored as the task's exception. It is wrapped as
                    // ResolvableStatusException when the status has a resolution, and as
                    // StatusException otherwise.
                    task = CompletedTasks.forException(status.hasResolution() ? new ResolvableStatusException(status) : new StatusException(status));
                }
                try {
                    // lets the compiler accept the catch below
                    if (false) {
                        throw (StatusException) null;
                    }
                    Object signInResult = task.getResultOrThrow(StatusException.class);
                    Intrinsics.checkNotNullExpressionValue(signInResult, "getResult(...)");
                    String str = ((GoogleSignInAccount) signInResult).getIdToken();
                    // A null or blank ID token is treated as absent. That leaves unit null and
                    // leads to the error message below.
                    if (!Checks.hasText(str)) {
                        str = null;
                    }
                    if (str != null) {
                        Timber.i("TOKEN LOGIN");
                        loginFragment.getLoginViewModel().handleSsoLogin(str);
                        // unit serves only as a flag that the token path ran.
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        LoginViewModel loginViewModel = loginFragment.getLoginViewModel();
                        String strString = loginFragment.getString(2132017277);
                        Intrinsics.checkNotNullExpressionValue(strString, "getString(...)");
                        loginViewModel.showError(strString);
                    }
                } catch (StatusException e8) {
                    // Logs the numeric status code as a warning, then shows the same generic error
                    // as the missing-token case.
                    Timber.w(W_2.o("signInResult:failed code=", e8.status.getStatusCode()));
                    LoginViewModel loginViewModel2 = loginFragment.getLoginViewModel();
                    String strString2 = loginFragment.getString(2132017277);
                    Intrinsics.checkNotNullExpressionValue(strString2, "getString(...)");
                    loginViewModel2.showError(strString2);
                }
                return;
            }
        }
    }
}
