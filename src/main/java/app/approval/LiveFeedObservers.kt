/*
 * Acts as one observer callback for the live feed screen, with the mode fixed at construction
 * choosing what an incoming value does. Some modes show a message, some invalidate or refresh the
 * paged feed, one selects an organization, one selects a tab, and the rest open the detail screen.
 * Casts in most branches are safe and skip values of the wrong type. The mode 1 and mode 2
 * branches instead cast hard and throw on a mismatch, and so does the fallback branch. Several
 * branches reach into the fragment's binding, adapter and view model, so the fragment's view must
 * exist when a value arrives.
 */
package app.approval

import android.os.Bundle
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.livefeed.LiveFeedUI
import app.model2.PostType
import app.recipients.SelectionElementWithLong
import app.ui.dialog.NavigationCommand
import com.branelor.livefeed.list.LiveFeedFragment

internal class LiveFeedObservers(
    private val fragment: LiveFeedFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {

            // Mode 0 ignores the value entirely.
            0 -> y0_2.Z(fragment.binding.root, null)

            //show error message
            1 -> value?.let { message ->
                y0_2.z0(fragment.binding.root, message as Int, true, 12)
            }

            //show successfully send message
            2 -> value?.let { state ->
                (state as Boolean).also {
                    // A non-null value must be a Boolean or the cast throws, and both true and
                    // false lead to the same steps.
                    y0_2.A0(
                        fragment.binding.root,
                        fragment.resources.getString(R.string.feed_message_sent_successfully),
                        false,
                        14
                    )
                    // The data source factory is invalidated first so paging loads fresh data, and
                    // then every row is rebound.
                    fragment.viewModel.liveFeedDataSourceFactory.invalidate()
                    fragment.adapter.notifyDataSetChanged()
                }
            }

            // invalidate data source factory
            3 -> fragment.viewModel.liveFeedDataSourceFactory.invalidate()

            // Values that are not a NavigationCommand, or whose content is not a UiState, do
            // nothing, as do UiState kinds other than the two handled here.
            4 -> (value as? NavigationCommand)?.let { navigationCommand ->
                (navigationCommand.content as? UiState)?.let { uiState ->
                    when (uiState) {
                        is SuccessState -> {
                            y0_2.A0(
                                fragment.binding.root,
                                fragment.resources.getString(uiState.stringRes),
                                false,
                                14
                            )
                            // After a success message the adapter reloads from a new paging source
                            // so the list reflects the change.
                            fragment.adapter.refresh()
                        }
                        is ResourceErrorState -> {
                            // The error's own details are not used; a generic error string is
                            // shown with the same true and 12 arguments as mode 1.
                            y0_2.A0(
                                fragment.binding.root,
                                fragment.resources.getString(R.string.general_generic_error),
                                true,
                                12
                            )
                        }
                    }
                }
            }

            5 -> value?.let { selectionElement ->
                if (selectionElement is SelectionElementWithLong) {
                    // The same id is selected in both repositories, and a value that is not a
                    // SelectionElementWithLong is ignored.
                    fragment.viewModel.apply {
                        mediaInfoRepository.selectOrganization(selectionElement.id)
                        organizationsRepository.selectOrganization(selectionElement.id)
                    }

                }
            }

            // Tabs as TabSelectionListener numbers them; null or any other type falls back to the first
            // tab.
            6 -> when (value as? PostType) {
                PostType.Posted -> fragment.binding.tabLayout.getTabAt(0)?.select()
                PostType.Scheduled -> fragment.binding.tabLayout.getTabAt(1)?.select()
                PostType.Pending -> fragment.binding.tabLayout.getTabAt(2)?.select()
                PostType.Notifications -> fragment.binding.tabLayout.getTabAt(3)?.select()
                else -> fragment.binding.tabLayout.getTabAt(0)?.select()
            }

            else -> value?.let { liveFeedUI ->
                fragment.findNavController().navigate(
                    R.id.liveFeedDetailFragment, Bundle().apply {
                        // This branch covers mode 7 and any mode outside 0 to 6. A non-null value
                        // that is not a LiveFeedUI throws, while a valid value has its id passed
                        // to the detail destination under the key "liveFeedId".
                        putLong("liveFeedId", (liveFeedUI as LiveFeedUI).id)
                    })
            }
        }
    }

}
