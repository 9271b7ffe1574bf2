package app.ui.clicks

import android.view.View
import app.events.OnIndexChangedListener

/**
 * Hands a click on to an OnIndexChangedListener with the id this listener was made for.
 */
class IndexChangeClickRelay(
    val selector: Int,
    val target: OnIndexChangedListener
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.onIndexChanged(selector)
    }
}
