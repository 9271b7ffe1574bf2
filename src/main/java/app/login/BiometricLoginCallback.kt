package app.login

import androidx.biometric.BiometricPrompt
import com.branelor.login.LoginFragment

/**
 * The login screen's biometric prompt callback (case 1 of the merged androidx.biometric.w_2, which
 * TaskRunner runs with the prompt's result): a successful check signs in again with the stored
 * session, as AuthTokenObserverCoroutine does when no biometric check is due. Errors and failed
 * attempts are left to the prompt, which shows them itself.
 */
class BiometricLoginCallback(private val fragment: LoginFragment) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val viewModel = fragment.loginViewModel
        viewModel.refreshSession(viewModel.authRepository.currentEmail())
    }
}
