package app.dispatch

import androidx.lifecycle.lifecycleScope
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment
import kotlinx.coroutines.launch

// type 0: opens the given incentive, type 1: handles an int in the view lifecycle scope,
// any other type: launches the picker with the given string
class FragmentCallback1(
    private val fragment: EditIncentivesFragment,
    private val type: Int
) : kotlin.jvm.functions.Function1<Any?, Unit> {
    /**
     * Each cast throws ClassCastException if the argument does not match the type's expected
     * class.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> fragment.viewModel.handleEvent(ShowIncentiveDetail(p1 as PbisIncentiveUI))
            1 -> {
                // The argument may be any Number; it is narrowed to Int before the launch.
                val intValue = (p1 as Number).toInt()
                // Tied to the view lifecycle, so the message is dropped once the view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.showMessage(intValue)
                }
            }
            // Types 2 and above behave the same, both expecting a String argument.
            2 -> fragment.pickerLauncher.launch(p1 as String)
            else -> fragment.pickerLauncher.launch(p1 as String)
        }
    }
}
