package app.ui.clicks

import android.view.View
import app.callback.IndexListener

/**
 * Hands a click on to an IndexListener with the id this listener was made for.
 */
class IndexSelectClickRelay(
    val selector: Int,
    val target: IndexListener
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.onSelected(selector)
    }
}
