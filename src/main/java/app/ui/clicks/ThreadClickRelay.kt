package app.ui.clicks

import android.view.View
import app.threading.ThreadClickHandler

/**
 * Hands a click on to a ThreadClickHandler with the id this listener was made for.
 */
class ThreadClickRelay(
    val selector: Int,
    val target: ThreadClickHandler
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.onClick(selector)
    }
}
