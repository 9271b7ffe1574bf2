/*
 * One listener class serves several controls of the article text editor and picks its behaviour by
 * the kind it was built with. Kind 1 handles a menu item, kind 2 inserts an uploaded image into
 * the editor, and every other kind is treated as a view click. A click either confirms a discard
 * (0), starts picking an image after the media notice (3 and 4), or reads the editor's selected
 * text. ArticleSubmitAction opens the picker once the notice allows it. DiscardArticleTextAction
 * hands the article back under "newsArticle" and closes the editor, as the Done menu item does
 * after saving the editor's HTML.
 */
package app.news.article

import android.view.MenuItem
import android.view.View
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import app.news.databinding.EditorBindingBase
import app.ui.extensions.showPermissionDialogOrRun
import files.FileExtensions
import com.branelor.news.create.ui.NewsCreateArticleContentTextFragment
import eventcreate.ContentLinkCallback

/**
 * Serves as both a one-argument function and a click handler; invoke routes anything that is not
 * kind 1 or 2 to onClick.
 */
class NewsCreateArticleClickListener(
    private val fragment: NewsCreateArticleContentTextFragment, kind: Int,
) : (Any?) -> Unit {
    /**
     * Fixed at construction, so the same instance always takes the same branch in invoke and
     * onClick.
     */
    private val kind: Int

    init {
        this.kind = kind
    }

    /**
     * Any kind other than 0, 3 and 4 asks the editor's WebView for the current selection as a
     * string and hands it to ContentLinkCallback with 1.
     */
    fun onClick(view: View) {
        if (this.kind == 0) {
            // Kind 0 passes DiscardArticleTextAction to y0_2.j0, together with the fragment's
            // context and two resource ids.
            y0_2.j0(
                fragment.requireContext(),
                2132017421,
                2132017420,
                DiscardArticleTextAction(fragment)
            )
            return
        }
        // Kinds 3 and 4 differ only in the mode given to ArticleSubmitAction: 0 opens the picker
        // with the camera, 1 without. The progress bar shown here is hidden by a kind 2 listener
        // once an image arrives.
        if (this.kind == 3) {
            (fragment.binding as EditorBindingBase).progressBar.visibility =
                View.VISIBLE
            // Read once before the call, so the notice check and the action see the same value;
            // the action records the notice only when this was false.
            val isShareImagesDialogShown: Boolean =
                fragment.preferences.isShareImagesDialogShown()
            fragment.requireContext().showPermissionDialogOrRun(
                isShareImagesDialogShown,
                fragment.childFragmentManager,
                ArticleSubmitAction(isShareImagesDialogShown, fragment, 0)
            )
            return
        }
        if (this.kind == 4) {
            (fragment.binding as EditorBindingBase).progressBar.visibility =
                View.VISIBLE
            val isShareImagesDialogShown: Boolean =
                fragment.preferences.isShareImagesDialogShown()
            fragment.requireContext().showPermissionDialogOrRun(
                isShareImagesDialogShown,
                fragment.childFragmentManager,
                ArticleSubmitAction(isShareImagesDialogShown, fragment, 1)
            )
            return
        }
        (fragment.binding as EditorBindingBase).contentEditor
            .evaluateJavascript(
                "(function(){return window.getSelection().toString()})()",
                ContentLinkCallback(fragment, 1)
            )
    }

    /**
     * The expected type of value depends on kind: a MenuItem for 1, a nullable Pair of two Strings
     * for 2, and a View otherwise. A value of the wrong type throws ClassCastException.
     */
    override operator fun invoke(value: Any?) {
        if (this.kind == 1) {
            val menuItem = value as MenuItem
            // Any other menu item id is ignored.
            if (menuItem.itemId == 2131362254) {
                val newsArticle = fragment.articleArgs.newsArticle
                if (newsArticle != null) {
                    // Copying the editor HTML into the argument object first means the entry
                    // passed back below carries the edited text.
                    newsArticle.content =
                        (fragment.binding as EditorBindingBase).contentEditor.getHtml()
                }
                val previousBackStackEntry =
                    fragment.findNavController().previousBackStackEntry
                // Without a previous back stack entry, the article is not passed back, but the
                // editor still pops.
                if (previousBackStackEntry != null) {
                    val savedStateHandle = previousBackStackEntry.savedStateHandle
                    if (savedStateHandle != null) {
                        savedStateHandle.set(
                            "newsArticle",
                            fragment.articleArgs.newsArticle
                        )
                    }
                }
                fragment.findNavController().popBackStack()
                return
            }
            return
        }
        if (this.kind == 2) {
            val pair = value as Pair<*, *>?
            if (pair != null) {
                (fragment.binding as EditorBindingBase).progressBar.visibility =
                    View.GONE
                val str = pair.first as String
                val str2 = pair.second as String
                val richEditor = (fragment.binding as EditorBindingBase).contentEditor
                // prepareInsert runs before insertImage in the page's RE script; both calls pass a
                // null callback, so no result comes back.
                richEditor.evaluateJavascript("javascript:RE.prepareInsert();", null)
                // Both strings are escaped into single-quoted JS literals; for example, it's.jpg
                // becomes it\'s.jpg inside the quotes.
                richEditor.evaluateJavascript("javascript:RE.insertImage('".plus(jsStringContent(str)).plus("', '")
                    .plus(jsStringContent(str2)).plus("');"), null)
                return
            }
            return
        }
        onClick(value as View)
        return
    }

    private fun jsStringContent(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            when {
                c == '\\' -> sb.append("\\\\")
                c == '\'' -> sb.append("\\'")
                c == '"' -> sb.append("\\\"")
                c == '%' || c == '<' || c == '>' || c == '&' ||
                    c < ' ' || c == '\u2028' || c == '\u2029' ->
                    sb.append("\\u").append("%04x".format(c.code))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }
}

/**
 * What the article text's image buttons run once the media access notice is confirmed (or at once
 * when it was shown before): the first run records that the notice was shown, then the image editor
 * opens for request code 1010, with the camera for mode 0. Same shape as [PickAttachmentsAction].
 */
class ArticleSubmitAction(
    private val dialogShown: Boolean,
    private val fragment: NewsCreateArticleContentTextFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // dialogShown is the preference read before the notice; false means this is the first run,
        // so the notice is recorded as shown.
        if (!dialogShown) {
            fragment.preferences.markShareImagesDialogShown()
        }
        // The list passed in is always a new, empty one.
        FileExtensions.openFilePicker(fragment, mode == 0, ArrayList<Any>(), 1010)
    }
}

/**
 * The article text's discard confirmation (androidx.lifecycle.j_2 case 28, which can't be built):
 * the article as it came in goes back to the previous screen under "newsArticle" (the NewsArticleUI
 * the form reads there, as Done hands it), and the editor closes.
 */
class DiscardArticleTextAction(private val fragment: NewsCreateArticleContentTextFragment) : () -> Unit {
    override fun invoke() {
        // Unlike the Done menu item, this does not copy the editor's HTML into the article. With
        // no previous entry, the safe calls skip the set and the pop still runs.
        fragment.findNavController().previousBackStackEntry?.savedStateHandle
            ?.set("newsArticle", fragment.articleArgs.newsArticle)
        fragment.findNavController().popBackStack()
    }
}
