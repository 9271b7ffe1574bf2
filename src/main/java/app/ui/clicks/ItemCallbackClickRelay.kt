package app.ui.clicks

import android.view.View
import callbacks.ItemClickCallback

/**
 * Hands a click on to an ItemClickCallback with the id this listener was made for.
 */
class ItemCallbackClickRelay(
    val selector: Int,
    val target: ItemClickCallback
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.onItemClick(selector)
    }
}
