package bindings

import android.widget.TextView
import app.selection.OrganizationBase

/**
 * Binding adapters of the news article form (NewsArticleFormBinding).
 */
object BindingAdapters {
    /**
     * Shows a list of selected organizations or tags as one line of their names, comma separated;
     * a null list shows no text.
     */
    @JvmStatic
    fun setListText(view: TextView, items: List<*>?) {
        view.text = items?.joinToString(", ") { (it as? OrganizationBase)?.name ?: it.toString() }
    }
}
