/*
 * Runs one of four account-center click actions when invoked as a no-argument function, with the
 * action fixed by switchIndex at construction. Index 0 logs a logout analytics event and then
 * launches AccountCenterInitializer on the view model's scope. Indexes 1 and 2, and any other
 * value, all navigate the fragment's nav controller to the same destination, each with its own
 * bundle of title and url.
 */
package app.accountcenter.notifications

import com.branelor.thrillshare.R
import analytics.AnalyticsTracker
import app.analytics3.AmplitudeSystem
import androidx.core.os.bundleOf
import com.branelor.accountcenter.AccountCenterFragment
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope

private class AccountCenterClickAction(
    private val fragment: AccountCenterFragment,
    private val switchIndex: Int
) : () -> Unit {

    private fun perform() {
        when (switchIndex) {
            0 -> {
                val defaultValue = AccountCenterFragment.DEFAULT_VALUE
                val viewModel = fragment.getViewModel()
                val properties = emptyMap<String, Any>()
                val options = AmplitudeSystem.a
                // The event carries an empty property map, so only its name and options reach the
                // tracker.
                viewModel.analytics.logEvent("logged_out", properties, options)
                // The initializer runs in viewModelScope rather than a fragment scope, so it keeps
                // running if the fragment's view is torn down after the click.
                viewModel.viewModelScope.launch { AccountCenterInitializer()(viewModel) }
            }

            1 -> {
                NavHostFragment.findNavController(fragment).navigate(
                    2131363701,
                    bundleOf(
                        Pair("title", fragment.getString(2132018059)),
                        Pair("url", fragment.getString(2132018060))
                    ),
                    null,
                    null
                )
            }

            2 -> {
                // The help-center url depends on two view-model flags. Media on with rooms off
                // picks the media widget page, and rooms on with media off picks the docs page.
                // Both on or both off fall back to the general widget page.
                NavHostFragment.findNavController(fragment).navigate(
                    2131363701,
                    bundleOf(
                        Pair("title", fragment.getString(R.string.account_help_center_title)),
                        Pair(
                            "url",
                            if (fragment.getViewModel().mediaEnabled && !fragment.getViewModel().roomsEnabled) {
                                "https://helpcenter.example/kb-widget/media-328051"
                            } else if (!fragment.getViewModel().mediaEnabled && fragment.getViewModel().roomsEnabled) {
                                "https://docs.example/kb/"
                            } else {
                                "https://helpcenter.example/kb-widget/"
                            }
                        )
                    ),
                    null,
                    null
                )
            }

            else -> {
                // Unlike the other navigation branches, this one passes only a url and no title.
                NavHostFragment.findNavController(fragment).navigate(
                    2131363701,
                    bundleOf(
                        Pair("url", fragment.getString(2132018306))
                    ),
                    null,
                    null
                )
            }
        }
    }

    override fun invoke() = perform()
}
