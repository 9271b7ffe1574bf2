/*
 * Turns the view model's validation codes into messages, shows them in one notification bar and
 * scrolls the form toward a failed field. Each known code is checked in a fixed order, so the
 * messages always appear in that order, whatever order the list has. Code 9990 builds its message
 * from the string resource ids held in the view model's errorCounts. Code 909 adds no message and
 * only sets shareEvent.
 */
package app.livefeed.create

import androidx.lifecycle.y0_2
import app.badges.AppHelpers
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment

/**
 * The create screen's refused post: case 9 of the merged LiveFeedCreatePostCallback (which waits),
 * its own class. The view model's validation codes (errorsLive) become one message each, in a fixed
 * order, shown in one notification bar; the screen scrolls to the field that failed. Each code reads the
 * string that says what its check (CreatePostViewModel.validate) found missing, the same words isFormValid
 * reads by number where it makes the same check.
 */
class CreatePostErrorsObserver(private val fragment: LiveFeedCreatePostFragment) : (List<*>) -> Unit {
    override fun invoke(target: List<*>) {
        val errorList = ArrayList<String>()

        if (target.contains(8999)) {
            errorList.add(fragment.resources.getString(R.string.live_feed_select_channel))
        }
        if (target.contains(9991)) {
            errorList.add(fragment.resources.getString(R.string.live_feed_message_required))
        }

        if (target.contains(9990)) {
            val genericVal = fragment.viewModel.errorCounts.value
                ?.values?.map { (it as Number).toInt() } ?: emptyList()
            // singleOrNull gives null for an empty list or one with two or more values, so this is
            // true only for exactly one id.
            val isSingleError = genericVal.singleOrNull() != null

            val combinedGeneric = if (isSingleError) {
                fragment.resources.getString(genericVal.first())
            } else {
                // Joins the resolved strings with commas and no spaces, so ids for "A" and "B"
                // give "A,B"; an empty list gives "".
                genericVal.fold("") { combinedError, value ->
                    val newStringValue = fragment.resources.getString(value)
                    if (combinedError.isEmpty()) {
                        newStringValue
                    } else {
                        "$combinedError,$newStringValue"
                    }
                }
            }
            // With no error counts the joined text is empty and no too-long message is added.
            val combinedPermission = combinedGeneric.takeIf { it.isNotEmpty() }

            if (combinedPermission != null) {
                errorList.add(
                    fragment.resources.getString(
                        R.string.live_feed_message_too_long,
                        combinedPermission
                    )
                )
            }

            // The scroll depends on the last code in the list, not on which checks ran: [9991,
            // 9990] has last 9990, below 9993, so the form scrolls to searchInput.
            if ((target.last() as Number).toInt() < 9993) {
                fragment.binding.contentScroll.smoothScrollTo(
                    0, fragment.binding.searchInput.y.toInt()
                )
            }
        }

        if (target.contains(9993)) {
            errorList.add(fragment.resources.getString(R.string.live_feed_audience_required))
            // Scrolls to dateCard only when 9993 is the list's last code; 9992 below follows the
            // same rule.
            if ((target.last() as Number).toInt() == 9993) {
                fragment.binding.contentScroll.smoothScrollTo(
                    0, fragment.binding.dateCard.y.toInt()
                )
            }
        }
        if (target.contains(9992)) {
            errorList.add(fragment.resources.getString(R.string.live_feed_recipients_required))
            if ((target.last() as Number).toInt() == 9992) {
                fragment.binding.contentScroll.smoothScrollTo(
                    0, fragment.binding.dateCard.y.toInt()
                )
            }
        }

        if (target.contains(9994)) {
            errorList.add(
                fragment.resources.getString(
                    R.string.live_feed_instagram_picture_required,
                )
            )
        }

        if (target.contains(6000)) {
            errorList.add(
                fragment.resources.getString(
                    R.string.live_feed_email_subject_required
                )
            )
        }
        if (target.contains(909)) {
            fragment.viewModel.shareEvent.value = true
        }

        // A list holding only 909 adds nothing here, so no bar is shown and the invite button is
        // left as it is.
        if (errorList.isNotEmpty()) {
            fragment.binding.inviteButton.isEnabled = true
            AppHelpers.makeNotificationBar(
                fragment.binding.root,
                errorList.joinToString("\n\n"),
                null,
                R.drawable.ic_exclamation,
                y0_2.X(fragment.binding.root.context, R.attr.themeOnSurface),
                y0_2.X(fragment.binding.root.context, R.attr.themeOnBackground),
            )?.show()
        }
    }
}
