/*
 * Turns a post action into a dialog: a PostDeleteAction opens the post options dialog wired to
 * StreamPostOptionAction, a PostEditAction opens a confirmation that runs StreamPostDeleteAction,
 * and any other action does nothing.
 */
package app.announcements.ui

import com.branelor.thrillshare.R
import androidx.lifecycle.E0_2
import androidx.lifecycle.y0_2
import com.branelor.thrillshare.stream.StreamFragment

suspend fun StreamFragment.eventDialogHandler(event: PostAction) {
    if (event is PostDeleteAction) {
        val post = event.post
        val fragmentManager = this.childFragmentManager
        // The toggle's text follows whether the post shows its translation (StreamPostOptionAction).
        val isOwner = post.isTranslated
        // Admin options need the visibility state to be visible and brivoNorState to hold true; a
        // null value counts as false.
        val showAdminOptions = this.streamViewModel.visibilityState.isVisible and
            (this.streamViewModel.brivoNorState.value as Boolean? == true)
        val dialog = PostOptionsDialog()
        dialog.onOptionSelected = StreamPostOptionAction(this, post)
        dialog.isOwner = isOwner
        dialog.showAdminOptions = showAdminOptions
        dialog.isFromStream = true
        // The dialog's simple class name is its tag in the child fragment manager.
        dialog.show(fragmentManager, PostOptionsDialog::class.simpleName)
    } else if (event is PostEditAction) {
        val context = this.requireContext()
        y0_2.j0(context, R.string.are_you_sure, R.string.events_delete_message, StreamPostDeleteAction(this, event))
    }
}
