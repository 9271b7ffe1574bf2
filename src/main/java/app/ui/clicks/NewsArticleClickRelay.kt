package app.ui.clicks

import android.view.View
import callback.NewsArticleClickListener

/**
 * Hands a click on to a NewsArticleClickListener with the id this listener was made for.
 */
class NewsArticleClickRelay(
    val selector: Int,
    val target: NewsArticleClickListener
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.onClick(selector)
    }
}
