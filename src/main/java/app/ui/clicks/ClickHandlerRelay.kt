package app.ui.clicks

import android.view.View
import app.ui.handlers.ClickHandler

/**
 * Hands a click on to a ClickHandler with the id this listener was made for.
 */
class ClickHandlerRelay(
    val selector: Int,
    val target: ClickHandler
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.onClick(selector)
    }
}
