/*
 * Turns callback values into stream screen updates, and the constructor's kind decides how the
 * single untyped argument is read. Kind 0 shows a badge count on the chip, kind 1 filters the feed
 * by the selected room, kind 2 reacts to a UI state with a refresh, a toast or a log line, and any
 * other kind refreshes the list when it gets true.
 */
package app.announcements.ui

import android.view.View
import android.widget.Toast
import app.attachments.binding.AttachmentListBinding
import app.badge2.Badge
import app.featureflags.SuccessState
import app.featureflags.ResourceErrorState
import app.featureflags.UiState
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import com.branelor.thrillshare.stream.StreamFragment
import timber.log.Timber

class StreamEventHandler(
    private val fragment: StreamFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The argument must have the type its kind expects, or this cast throws.
                val state = p1 as Badge
                val groupName = state.count
                // The count both selects the plural form and fills its format argument. For
                // example, 3 shows the chip with the text for 3, and 0 hides the chip.
                val description = fragment.resources.getQuantityString(2131886083, groupName, groupName)
                (fragment.binding as AttachmentListBinding).chip.text = description
                (fragment.binding as AttachmentListBinding).chip.visibility =
                    if (state.count > 0) View.VISIBLE else View.GONE
            }
            1 -> {
                val item = p1 as SelectionElement
                // Only elements that carry a long id change the filter, and any other selection is
                // ignored.
                if (item is SelectionElementWithLong) {
                    fragment.streamViewModel.filterByRoomId(item.id)
                }
            }
            2 -> {
                val state = p1 as UiState
                // A success reloads the list and then shows its string resource as a long toast.
                val renderUiState = state is SuccessState
                if (renderUiState) {
                    val postId = state.data
                    fragment.adapter.refresh()
                    Toast.makeText(
                        fragment.context,
                        fragment.getString((state as SuccessState).stringRes),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // An error shows its message but does not refresh the list.
                if (state is ResourceErrorState) {
                    val errorMessage = state.data
                    Toast.makeText(
                        fragment.context,
                        fragment.getString((state as ResourceErrorState).stringRes),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Any state that is neither success nor error is only logged.
                if (state !is ResourceErrorState && state !is SuccessState) {
                    val errorMessage = state.data
                    Timber.d("Loading")
                }
            }
            else -> {
                // A false argument leaves the list as it is, and a null or non-Boolean argument
                // throws on the cast.
                if (p1 as Boolean) fragment.adapter.refresh()
            }
        }
    }
}
