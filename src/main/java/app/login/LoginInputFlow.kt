/*
 * Reads the email field and asks the auth repository to resend a one-time code. A start action
 * runs on the view model before the flow emits, and each emission goes to a collector bound to the
 * view. Because collectLatest is used, a newer emission cancels handling of the previous one.
 */
package app.login

import android.view.View
import com.branelor.login.LoginFragment
import app.auth.resendOtp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

public class LoginInputFlow(
    val fragment: LoginFragment,
    val view: View,
) : suspend (CoroutineScope) -> Unit {

    /** The form LoginClickListener launches for the forgot-password card (the continuation is unused). */
    constructor(fragment: LoginFragment, view: View, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, view)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.loginViewModel
        val rawText = fragment.binding.emailInput.text.toString()
        viewModel.authRepository.resendOtp(rawText)
            .onStart(ResendOtpStart(viewModel))
            .collectLatest(
                ResendOtpFlow(
                    view
                )
            )
    }
}
