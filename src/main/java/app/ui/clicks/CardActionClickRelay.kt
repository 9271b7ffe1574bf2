package app.ui.clicks

import android.view.View
import app.callbacks.CardActionCallback

/**
 * Hands a click on to a CardActionCallback with the id this listener was made for (1 secondary, 2 primary button).
 */
class CardActionClickRelay(
    val selector: Int,
    val target: CardActionCallback
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.onClick(selector)
    }
}
