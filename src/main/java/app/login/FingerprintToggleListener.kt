package app.login

import android.widget.CompoundButton
import com.branelor.login.LoginFragment
import kotlin.jvm.internal.Ref

internal class FingerprintToggleListener(
    private val fragment: LoginFragment,
    private val fingerprintFlag: Ref.BooleanRef
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Every toggle updates both the view model's session flag and the shared Ref, so the two
     * always match the switch.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Ticked while the session flag is off, the switch first checks the device's biometric
        // readiness (BiometricSetupLambda 1): not ready, that unticks the switch and nothing is
        // turned on; with none enrolled it also offers the enrolment.
        if (isChecked && !fingerprintFlag.element) {
            BiometricSetupLambda(fragment, 1).invoke()
            if (!fragment.biometricReady) return
        }
        fragment.loginViewModel.mutableSessionValid.value = isChecked
        fingerprintFlag.element = isChecked
    }
}
