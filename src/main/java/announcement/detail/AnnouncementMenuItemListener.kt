/*
 * Handles the announcement toolbar's menu action by opening a PostOptionsDialog whose selection
 * callback changes the detail fragment's body, cover image and isAnnouncementLoaded flag. Clear
 * restores the original content and hides the cover, and Pin shows the edited content with the
 * cover. Unpin asks the view model to build an edit event, and Dismiss shows a snackbar whose undo
 * runs AnnouncementDetailActionsDismiss. A separate extension opens the attachment viewer at a
 * tapped attachment's position.
 */
package announcement.detail

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.announcements.ui.PostOption
import app.announcements.ui.PostOptionsDialog
import app.classroom.stream.AnnouncementDetails
import attachment.Attachment
import com.branelor.attachments.AttachmentViewerFragment
import com.branelor.thrillshare.stream.announcements.AnnouncementDetailFragment
import kotlinx.coroutines.launch
import util.showMessageSnackbar

class AnnouncementMenuItemListener(
    private val announcementDetailFragment: AnnouncementDetailFragment,
    private val detailState: AnnouncementDetails
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning false for other items leaves them to any other menu handling.
        return when (item.itemId) {
            R.id.action_menu -> {
                showPostOptionsDialog()
                true
            }
            else -> false
        }
    }

    private fun showPostOptionsDialog() {
        with(announcementDetailFragment) {
            PostOptionsDialog().apply {
                // This callback runs later, when the user picks an option, and acts on the
                // fragment's state at that moment.
                onOptionSelected = {
                    when (it) {
                        PostOption.Clear -> {
                            setBodyHtml(originalContent)
                            // The label points at the fragment's binding, because the innermost
                            // receiver here is the dialog.
                            this@with.binding.coverImage.visibility = View.GONE
                            isAnnouncementLoaded = false
                        }
                        PostOption.Pin -> {
                            setBodyHtml(editedContent)
                            this@with.binding.coverImage.visibility = View.VISIBLE
                            isAnnouncementLoaded = true
                        }
                        PostOption.Unpin -> {
                            with(viewModel) {
                                // Launched in the view model's scope, the build keeps running
                                // after the dialog closes.
                                viewModelScope.launch { buildAnnouncementUiCoroutine() }
                            }
                            isAnnouncementLoaded = false
                        }
                        PostOption.Dismiss -> {
                            requireContext().showMessageSnackbar(
                                R.string.all_dismiss, R.string.all_dismiss_notification,
                                onUndo = {
                                    AnnouncementDetailActionsDismiss(
                                        announcementDetailFragment,
                                        detailState
                                    ).invoke()
                                }
                            )
                        }
                    }
                }
                // This value is read when the dialog is built, so it reflects the state before the
                // current selection changes it.
                isOwnPost = isAnnouncementLoaded
                canDelete = viewModel.roomsInfo.canDeleteSelection
                canEdit = true
            }.show(childFragmentManager, PostOptionsDialog::class.simpleName)
        }
    }
}

// Opens the attachment viewer at the position of the given attachment.
fun AnnouncementDetailFragment.openAttachment(
    detailState: AnnouncementDetails,
    attachment: Attachment
) {
    // indexOf matches by equality and returns the first match, or -1 when the attachment is not in
    // the list. For example, in [a, b, c], tapping b gives 1.
    val index = detailState.item.attachments.indexOf(attachment)
    AttachmentViewerFragment.navigate(findNavController(), detailState.item.attachments, index)
}
