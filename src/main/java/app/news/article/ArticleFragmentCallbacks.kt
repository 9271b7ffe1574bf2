package app.news.article

import com.branelor.news.create.ui.NewsCreateArticleFragment

/**
 * The article form's observers (ArticleDetailsBinder, kind 18: the scheduled time's state): the
 * value goes to the form's field handler (NewsCreateArticleFragment.onFieldChange).
 */
class ArticleFragmentCallbacks(private val fragment: NewsCreateArticleFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.onFieldChange(value)
    }
}
