/*
 * Makes the given view clickable when invoked, and every switchIndex has that same effect, whether
 * it is one of 0 to 14 or any other value.
 */
package app.accountcenter.notifications

import android.view.View

class ClickableViewAction(
    private val view: View,
    private val switchIndex: Int
) : () -> Unit {

    private fun performClick() {
        when (switchIndex) {
            0, 1, 2, 3, 4, 5, 6, 7, 8,
            9, 10, 11, 12, 13, 14 -> {
                view.isClickable = true
            }

            else -> {
                view.isClickable = true
            }
        }
    }

    override fun invoke() {
        performClick()
    }
}
