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
        fragment.loginViewModel.mutableSessionValid.value = isChecked
        fingerprintFlag.element = isChecked
    }
}
