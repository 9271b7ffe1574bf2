/*
 * Dispatches taps on the login screen by the action number fixed at construction, so one listener
 * class serves six buttons. Action 0 starts a password or email login with an optional one-time
 * code. Actions 1 and 2 start Google and Microsoft sign-in through the auth repository, and 3
 * launches LoginInputFlow for the tapped view. Action 4 closes the country picker, and any other
 * value opens it. Every branch reads the fragment's binding or view model at tap time, so the
 * fragment must still have its view then.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.branelor.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.SignInParameters;

import java.util.Collection;

import api.ClientOptions;
import app.auth.AlreadySignedInCallback;
import app.auth.AuthRepository;
import app.auth.PhoneOrEmailLoginTask;
import app.ui.binding5.SignInBindingBase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import googlesignin.GoogleAuthClient;
import signin.GoogleSignInHelper;
import app.ui.dialog.NavigationCommand;
import support.Checks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Every value other than 0 to 4 takes the default branch, which
     * opens the country picker.
     */
    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The Google and Microsoft branches both set this same title resource as mutableTitleRes.
        Integer titleRes = 2132017277;
        int action = this.action;
        LoginFragment loginFragment = this.fragment;
        switch (action) {
            case 0: {
                int stability = LoginFragment.STABILITY;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                LoginViewModel loginViewModel = loginFragment.getLoginViewModel();
                String string = String.valueOf(((SignInBindingBase) loginFragment.getBinding()).etFirstInput.getText());
                String string2 = String.valueOf(((SignInBindingBase) loginFragment.getBinding()).etPassword.getText());
                String otpText = ((SignInBindingBase) loginFragment.getBinding()).otpView.getOtpText();
                loginViewModel.setLoading(true);
                AuthRepository authRepository = loginViewModel.authRepository;
                // A typed address that differs from the stored email posts a NavigationCommand
                // holding TRUE to mutableLoadingState. The same address skips that post, while
                // loading has already been switched on either way.
                if (!Intrinsics.areEqual(authRepository.currentEmail(), string)) {
                    loginViewModel.mutableLoadingState.setValue(new NavigationCommand(Boolean.TRUE, false));
                }
                // A code that fails Checks.hasText becomes null for the login task. The raw
                // otpText is still passed to collectFlow as its third argument.
                String otp = Checks.hasText(otpText) ? otpText : null;
                loginViewModel.collectFlow(new PhoneOrEmailLoginTask(authRepository, otp, string, string2).flow, string, otpText);
                return;
            }
            case 1: {
                int stability = LoginFragment.STABILITY;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                LoginViewModel loginViewModel2 = loginFragment.getLoginViewModel();
                AuthRepository authRepository = loginViewModel2.authRepository;
                GoogleAuthClient client = authRepository.googleSignInClient;
                if (client != null) {
                    // signInMode is turned into a zero-based modeIndex. Mode 3 gives index 2 and
                    // the fallback intent, and mode 4 gives index 3 and the plain sign-in intent.
                    // Any other nonzero mode gets the intent tagged with the NO_IMPL action.
                    int mode = client.signInMode();
                    int modeIndex = mode - 1;
                    if (mode == 0) {
                        throw null;
                    }
                    ClientOptions options = client.apiOptions;
                    Context context = client.context;
                    Intent intent;
                    if (modeIndex != 2) {
                        if (modeIndex != 3) {
                            GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
                            GoogleSignInHelper.logger.log("getNoImplementationSignInIntent()", new Object[0]);
                            intent = GoogleSignInHelper.signInIntent(context, signInOptions);
                            intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        } else {
                            intent = GoogleSignInHelper.signInIntent(context, (GoogleSignInOptions) options);
                        }
                    } else {
                        GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
                        GoogleSignInHelper.logger.log("getFallbackSignInIntent()", new Object[0]);
                        intent = GoogleSignInHelper.signInIntent(context, signInOptions);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    }
                    // loginMethod is set only when a Google client exists. Without one, this
                    // branch just sets the title.
                    authRepository.loginMethod = "google";
                    Function1 googleLogin = authRepository.googleLogin;
                    // googleLogin is a late-set launcher. If nothing has assigned it yet, the tap
                    // fails with an uninitialized property exception instead of starting sign-in.
                    if (googleLogin == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleLogin");
                        throw null;
                    }
                    googleLogin.invoke(intent);
                }
                loginViewModel2.mutableTitleRes.setValue(titleRes);
                return;
            }
            case 2: {
                int stability = LoginFragment.STABILITY;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                LoginViewModel loginViewModel3 = loginFragment.getLoginViewModel();
                FragmentActivity requireActivity = loginFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                AuthRepository authRepository2 = loginViewModel3.authRepository;
                authRepository2.getClass();
                // Unlike the Google branch, loginMethod is set to microsoft even when no
                // single-account application is available.
                authRepository2.loginMethod = "microsoft";
                ISingleAccountPublicClientApplication msalApplication = authRepository2.singleAccountApp;
                if (msalApplication != null) {
                    // MSAL shows its sign-in UI on the required activity with a single scope, and
                    // reports back to an AlreadySignedInCallback bound to this repository.
                    msalApplication.signIn(SignInParameters.builder().withActivity(requireActivity)
                            .withScopes((Collection) CollectionsKt.listOf("https://graph.microsoft.com/.default"))
                            .withCallback(new AlreadySignedInCallback(authRepository2)).build());
                }
                loginViewModel3.mutableTitleRes.setValue(titleRes);
                return;
            }
            case 3: {
                int stability = LoginFragment.STABILITY;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // lifecycleScope cancels LoginInputFlow when the fragment's lifecycle is
                // destroyed.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(loginFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginInputFlow(loginFragment, view, null));
                return;
            }
            case 4: {
                int stability = LoginFragment.STABILITY;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                ((SignInBindingBase) loginFragment.getBinding()).cvCountryPicker.setVisibility(8);
                ((SignInBindingBase) loginFragment.getBinding()).cvLogin.setVisibility(0);
                return;
            }
            default: {
                int stability = LoginFragment.STABILITY;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                View cvCountryPicker = ((SignInBindingBase) loginFragment.getBinding()).cvCountryPicker;
                Intrinsics.checkNotNullExpressionValue(cvCountryPicker, "cvCountryPicker");
                cvCountryPicker.setVisibility(0);
                View cvLogin = ((SignInBindingBase) loginFragment.getBinding()).cvLogin;
                Intrinsics.checkNotNullExpressionValue(cvLogin, "cvLogin");
                View cvCountryPicker2 = ((SignInBindingBase) loginFragment.getBinding()).cvCountryPicker;
                Intrinsics.checkNotNullExpressionValue(cvCountryPicker2, "cvCountryPicker");
                // The picker was made visible just above, so this check reads 0 and the login card
                // is always set to GONE.
                cvLogin.setVisibility(cvCountryPicker2.getVisibility() == 0 ? 8 : 0);
                return;
            }
        }
    }
}
