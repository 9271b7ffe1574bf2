package app.ui.clicks

import android.view.View

/**
 * Hands a click on to an IntCallback with the id this listener was made for.
 */
class IntClickRelay(
    val selector: Int,
    val target: IntCallback
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.accept(selector)
    }
}
