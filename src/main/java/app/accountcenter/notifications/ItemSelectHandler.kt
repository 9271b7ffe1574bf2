/*
 * Handles a picked SelectionElement by finding the record with the same id in the fragment's view
 * model and handing it to a repository. switchIndex chooses the target: 0 sets the default media
 * profile, and any other value selects an organization.
 */
package app.accountcenter.notifications

import android.view.View
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import com.branelor.accountcenter.AccountCenterFragment

private class ItemSelectHandler(
    private val view: View,
    private val fragment: AccountCenterFragment,
    private val switchIndex: Int
) : (SelectionElement) -> Unit {

    private fun onItemSelected(selection: SelectionElement) {
        when (switchIndex) {
            0 -> {
                // Selections that are not SelectionElementWithLong are ignored, and the view's
                // clickable state stays as it was.
                if (selection is SelectionElementWithLong) {
                    view.isClickable = true
                    val defaultValue = AccountCenterFragment.DEFAULT_VALUE
                    val viewModel = fragment.getViewModel()
                    // first throws NoSuchElementException if no current item has the selected id,
                    // so the state list must still hold the selected item.
                    val profile = viewModel.mediaInfoState.value
                        .first { it.id == selection.id }

                    viewModel.mediaInfoRepository.setDefaultProfile(profile)
                }
            }

            else -> {
                if (selection is SelectionElementWithLong) {
                    view.isClickable = true
                    val defaultValue = AccountCenterFragment.DEFAULT_VALUE
                    val viewModel = fragment.getViewModel()
                    val school = viewModel.organizationsState.value
                        .first { it.id == selection.id }

                    viewModel.organizationsRepository.select(school)
                }
            }
        }
    }

    override fun invoke(selection: SelectionElement) {
        onItemSelected(selection)
    }
}
