package common

import android.view.View

/**
 * A click listener that runs [action] on each click (the create-post screen's invite button
 * schedules the post with it), like app.ui.dialog.ActionClickListener: the view is ignored and
 * nothing is debounced.
 */
class ClickActionListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        action()
    }
}
