package app.news.article

import android.view.View
import app.util.KeyboardUtils
import com.branelor.news.create.ui.NewsCreateArticleContentTextFragment

/**
 * The article text editor's focus (the type 5 case of the merged ViewFocusListener): the keyboard
 * follows the editor, and the formatting toolbar shows only while the editor has focus.
 */
class ArticleTextFocusListener(private val fragment: NewsCreateArticleContentTextFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        KeyboardUtils.updateKeyboard(view)
        if (hasFocus) {
            fragment.binding.editorToolbar.visibility = View.VISIBLE
        } else {
            fragment.binding.editorToolbar.visibility = View.GONE
        }
    }
}
