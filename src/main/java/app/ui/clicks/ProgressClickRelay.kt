package app.ui.clicks

import android.view.View
import util.Callback

/**
 * Hands a click on to a util.Callback with the id this listener was made for.
 */
class ProgressClickRelay(
    val selector: Int,
    val target: Callback
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.onProgress(selector)
    }
}
