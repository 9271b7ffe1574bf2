/*
 * Takes the string result of a script evaluation and opens a link-text dialog prefilled with it,
 * either for the event content editor (kind 0) or for the news article content editor (any other
 * kind). The surrounding quotes are stripped and the text goes into the dialog's arguments under
 * "link_text". A FormResponseListCollectorLambda bound to the same fragment is attached as the
 * dialog's handler. The dialog is then shown on the fragment's parent fragment manager.
 */
package eventcreate

import android.os.Bundle
import android.webkit.ValueCallback
import app.flow2.FormResponseListCollectorLambda
import app.news.article.LinkTextDialogFragment as NewsLinkTextDialogFragment
import app.ui.dialog.FragmentHost
import com.branelor.events.create.ui.CreateEventContentTextFragment
import com.branelor.news.create.ui.NewsCreateArticleContentTextFragment

/**
 * target must be a CreateEventContentTextFragment when kind is 0 and a
 * NewsCreateArticleContentTextFragment otherwise, because each branch casts it without a check and
 * a mismatch throws ClassCastException.
 */
class ContentLinkCallback(val target: FragmentHost<*>, val kind: Int) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        when (kind) {
            0 -> {
                val fragment = target as CreateEventContentTextFragment
                // A null value makes this cast throw. A quoted result such as "\"Example\""
                // becomes Example after the substring below, and a value shorter than two
                // characters makes substring throw.
                val str = value as String
                CreateEventContentTextFragment.Companion
                // The script result arrives wrapped in quotes
                val substring = str.substring(1, str.length - 1)
                val parentFragmentManager = fragment.getParentFragmentManager()
                val handler = FormResponseListCollectorLambda(fragment, 1)
                val linkTextDialogFragment = LinkTextDialogFragment()
                val linkTextBundle = Bundle()
                linkTextBundle.putString("link_text", substring)
                linkTextDialogFragment.setArguments(linkTextBundle)
                linkTextDialogFragment.clickHandler = handler
                // The dialog's simple class name serves as its fragment manager tag.
                linkTextDialogFragment.show(parentFragmentManager, LinkTextDialogFragment::class.simpleName)
            }
            else -> {
                // Mirrors the event branch but uses the news dialog class, whose handler property
                // is linkListener, and a collector of kind 4 instead of 1.
                val newsFragment = target as NewsCreateArticleContentTextFragment
                val linkStr = value as String
                NewsCreateArticleContentTextFragment.Companion
                // The script result arrives wrapped in quotes
                val linkText = linkStr.substring(1, linkStr.length - 1)
                val newsParentFragmentManager = newsFragment.getParentFragmentManager()
                val newsHandler = FormResponseListCollectorLambda(newsFragment, 4)
                val newsLinkDialog = NewsLinkTextDialogFragment()
                val linkBundle = Bundle()
                linkBundle.putString("link_text", linkText)
                newsLinkDialog.setArguments(linkBundle)
                newsLinkDialog.linkListener = newsHandler
                newsLinkDialog.show(newsParentFragmentManager, NewsLinkTextDialogFragment::class.simpleName)
            }
        }
    }
}
