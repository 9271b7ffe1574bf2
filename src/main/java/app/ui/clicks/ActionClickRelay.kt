package app.ui.clicks

import android.view.View
import app.ui.actions.ActionCallback

/**
 * Hands a click on to an ActionCallback with the id this listener was made for.
 */
class ActionClickRelay(
    val selector: Int,
    val target: ActionCallback
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.onClick(selector)
    }
}
