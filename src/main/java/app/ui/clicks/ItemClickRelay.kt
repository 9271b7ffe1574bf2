package app.ui.clicks

import android.view.View
import callback.ItemClickListener

/**
 * Hands a click on to an ItemClickListener with the id this listener was made for.
 */
class ItemClickRelay(
    val selector: Int,
    val target: ItemClickListener
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.onItemClick(selector)
    }
}
