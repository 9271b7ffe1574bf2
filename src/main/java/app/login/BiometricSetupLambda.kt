/*
 * Runs one of three actions on a LoginFragment, chosen by actionTag. Tag 0 opens the system
 * biometric enrolment screen through the fragment's signInLauncher. Tag 1 checks the device with
 * BiometricManager, records the result in fragment.biometricReady, and when nothing is enrolled
 * hands a tag-0 instance to y0_2.j0 with the not-enrolled strings. Any other tag just unticks the
 * remember switch. invoke delegates to perform, so an instance can be passed wherever a
 * no-argument callback is expected.
 */
package app.login

import android.content.Intent
import androidx.biometric.BiometricManager
import androidx.lifecycle.y0_2
import com.branelor.login.LoginFragment
import kotlin.jvm.internal.Lambda
import timber.log.Timber

class BiometricSetupLambda(
    private val fragment: LoginFragment,
    private val actionTag: Int
) : Function0<Unit>, Lambda<Unit>(0) {

    fun perform() {
        when (this.actionTag) {
            0 -> {
                // This is the platform's biometric enrolment settings action; the extra names
                // which authenticators the enrolment may set up.
                val intent = Intent("android.settings.BIOMETRIC_ENROLL")
                intent.putExtra(
                    "android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED",
                    15
                )
                // Launching through the fragment's launcher delivers the settings result back to
                // that fragment.
                this.fragment.signInLauncher.launch(intent)
            }
            1 -> {
                val biometricManager = BiometricManager.from(this.fragment.requireContext())
                // Each branch calls canAuthenticate again with the same argument. Statuses other
                // than the four tested here leave biometricReady at whatever value it had before.
                if (biometricManager.canAuthenticate(15) == BiometricManager.BIOMETRIC_SUCCESS) {
                    this.fragment.biometricReady = true
                    val logger = Timber.Forest
                    logger.i("SchoolApp", "App can authenticate using biometrics.")
                } else if (biometricManager.canAuthenticate(15) ==
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                ) {
                    this.fragment.biometricReady = false
                    val logger = Timber.Forest
                    logger.w("SchoolApp", "No biometric features available on this device.")
                } else if (biometricManager.canAuthenticate(15) ==
                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                ) {
                    this.fragment.biometricReady = false
                    val logger = Timber.Forest
                    logger.w("SchoolApp", "Biometric features are currently unavailable.")
                } else if (biometricManager.canAuthenticate(15) ==
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                ) {
                    // The none-enrolled branch does not change biometricReady. It passes a fresh
                    // tag-0 instance, the enrolment action, along with the title, message and
                    // button label strings.
                    y0_2.j0(
                        this.fragment.requireContext(),
                        R.string.biometric_not_enrolled_title,
                        R.string.biometric_not_enrolled_message,
                        BiometricSetupLambda(this.fragment, 0),
                        null,
                        R.string.genericPositiveLabel,
                        R.string.message_cancel,
                        72
                    )
                }

                // This runs after every branch. Any not-ready outcome, including the one that just
                // offered enrolment, leaves the remember switch unticked.
                if (!this.fragment.biometricReady) {
                    this.fragment.getBinding().rememberSwitch.setChecked(false)
                }
            }
            else -> {
                // Reached for any tag other than 0 or 1.
                this.fragment.getBinding().rememberSwitch.setChecked(false)
            }
        }
    }

    override fun invoke() {
        perform()
    }
}
