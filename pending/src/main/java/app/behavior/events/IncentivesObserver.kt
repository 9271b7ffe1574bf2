/*
 * Acts as a one-argument observer whose kind selects the handling. Kind 0 reads the value as a
 * case index and collects it in a coroutine. Any other kind reads the value as an incentive type
 * and updates the fragment's title, showing the fab only for GIVE.
 */
package app.behavior.events

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.branelor.pbis.behavior.R
import com.branelor.pbis.behavior.models.IncentiveType
import com.branelor.pbis.behavior.ui.IncentivesFragment
import kotlinx.coroutines.launch

class IncentivesObserver(
    private val fragment: IncentivesFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Any Number is accepted and truncated by toInt; a value that is not a Number
                // throws here.
                val caseIndex = (value as Number).toInt()
                // The coroutine runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    app.behavior.events.collectCaseIndex(caseIndex, fragment)
                }
            }
            else -> {
                // Title depends on the incentive type; only one type shows the fab
                val incentiveType = value as IncentiveType?
                when (incentiveType) {
                    // A null type falls to the else branch and gets the same purchase title as
                    // PURCHASE.
                    IncentiveType.PURCHASE -> fragment.binding.title.text = fragment.getString(R.string.purchase_rewards)
                    IncentiveType.QUANTITY -> {
                        val label = fragment.getString(R.string.how_many_rewards)
                        fragment.binding.title.text = label
                    }
                    IncentiveType.GIVE -> {
                        val label = fragment.getString(R.string.give_reward)
                        fragment.binding.title.text = label
                        fragment.binding.fab.visibility = View.VISIBLE
                    }
                    else -> fragment.binding.title.text = fragment.getString(R.string.purchase_rewards)
                }
            }
        }
    }
}
