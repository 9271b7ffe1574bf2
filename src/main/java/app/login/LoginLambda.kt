/*
 * Sends each observed login-screen value to one of nine branches, chosen by the integer kind fixed
 * at construction. Each branch casts the value to the type it expects, so a value of the wrong
 * type for the kind throws a cast exception. Kinds 2 and 3 share handleFlag, and kinds 4 and 6
 * share handleText. Both helpers switch on kind again, so each instance always takes its own
 * branch inside them.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import com.branelor.core.ui.customviews.OtpView
import com.branelor.login.LoginFragment
import app.ui.dialog.NavigationCommand
import app.featureflags.SuccessState
import kotlin.jvm.internal.Lambda

// Observer callbacks of the login screen; [kind] selects which one this instance handles.
public class LoginLambda(
    val fragment: LoginFragment,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as app.featureflags.UiState
                // A state that is neither a success nor a resource error is ignored. Success data
                // must be a String or the cast throws.
                if (result is SuccessState) {
                    val data = result.data as String
                    fragment.loginViewModel.onRequestSuccess(data)
                }
                if (result is app.featureflags.ResourceErrorState) {
                    val data = result.data as String?
                    fragment.loginViewModel.onRequestError(result.message)
                }
            }
            1 -> {
                val intent = value as Intent
                fragment.accountChooserLauncher.launch(intent)
            }
            2 -> {
                val isReload = value as Boolean
                handleFlag(isReload)
            }
            3 -> {
                val isReload = value as Boolean
                handleFlag(isReload)
            }
            4 -> {
                val text = value as String
                handleText(text)
            }
            5 -> {
                val isReload = value as Boolean?
                if (isReload != null) {
                    // A null value skips this branch, while any non-null Boolean, true or false
                    // alike, leads to the call.
                    val view = fragment.binding.root
                    y0_2.Z(view, null)
                }
            }
            6 -> {
                val text = value as String
                handleText(text)
            }
            7 -> {
                val loadingFinished = value as Int
                val root = fragment.binding.root
                y0_2.z0(root, loadingFinished, false, 14)
            }
            else -> {
                val state = value as NavigationCommand
                // consume() is called on the command, and a null result means nothing happens.
                // Ordinal 1 navigates to the forgot-password destination, ordinal 3 animates the
                // panels with true, and every other ordinal animates them with false and then sets
                // focus on the code field.
                val event = state.consume() as MessageSyncCoroutine?
                if (event != null) {
                    when (event.ordinal) {
                        1 ->
                            fragment.findNavController()
                                .navigate(com.branelor.login.R.id.action_loginFragment_to_forgotPasswordFragment, Bundle(), null, null)
                        3 -> LoginFragment.animatePanels(fragment, true)
                        else -> {
                            LoginFragment.animatePanels(fragment, false)
                            OtpView.initFocus(fragment.binding.otvCodeField)
                        }
                    }
                }
            }
        }
    }

    /**
     * A false flag does nothing for either kind. For kind 2, a true flag replaces the host
     * activity's intent with an empty Intent. For kind 3, a true flag builds and shows a biometric
     * prompt.
     */
    fun handleFlag(isReload: Boolean) {
        when (kind) {
                2 -> {
                    val hostActivity: Activity = fragment.requireActivity()
                    // When isReload is false, activity is null, so the safe call below skips
                    // setIntent.
                    val activity: Activity? = if (isReload) {
                        hostActivity
                    } else {
                        null
                    }
                    activity?.setIntent(Intent())
                }
                else -> {
                    if (isReload) {
                        val context = fragment.requireContext()
                        val executor = ContextCompat.getMainExecutor(context)
                        // The new prompt replaces any earlier one stored on the fragment. Its
                        // callbacks run on the main thread's executor and are handled by
                        // BiometricLoginCallback.
                        fragment.biometricPrompt = BiometricPrompt(
                            fragment, executor,
                            BiometricLoginCallback(fragment)
                        )
                        val title = fragment.resources.getString(2132017290)
                        val subtitle = fragment.resources.getString(2132017291)
                        val description = fragment.resources.getString(2132017287)
                        val negativeButtonText = fragment.resources.getString(2132017316)
                        // BiometricPrompt requires negative button text whenever device-credential
                        // authentication is not allowed, and build() throws if it is missing.
                        val info = BiometricPrompt.PromptInfo.Builder()
                            .setTitle(title)
                            .setSubtitle(subtitle)
                            .setDescription(description)
                            .setNegativeButtonText(negativeButtonText)
                            .build()

                        fragment.biometricPrompt!!.authenticate(info)
                    }
                }
            }
    }

    fun handleText(text: String) {
        when (kind) {
            4 -> {
                val binding = fragment.binding
                // The button is enabled only when the entered text is exactly as long as the code
                // field's length. For example, with a length of 6, "1234" disables it and "123456"
                // enables it.
                binding.helpButton.setEnabled(text.length == binding.otvCodeField.length)
            }
            else -> {
                val root = fragment.binding.root
                // Kind 6 takes this path, passing the text and fixed arguments to the same helper
                // object used for kinds 5 and 7.
                y0_2.A0(root, text, true, 12)
            }
        }
    }
}
