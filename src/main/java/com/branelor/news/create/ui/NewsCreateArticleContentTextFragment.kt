/*
 * Shows a rich-text editor for writing or editing a news article's body. Its toolbar, menu, three
 * extra buttons and focus changes are wired to NewsCreateArticleClickListener or
 * ArticleTextFocusListener instances built around this fragment. setupViews loads the editor from
 * the navigation argument when an article is passed and styles it. It then clears the selected
 * organisations in the view model and observes their data. A picked image comes back through
 * onActivityResult and is passed to a coroutine on the IO dispatcher.
 */
package com.branelor.news.create.ui

import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.news.article.ArticleContentTextImageOpener
import app.news.article.InjectableContentTextFragment
import app.news.article.NewsCreateArticleClickListener
import app.news.article.NewsCreateArticleContentTextFragmentArgs
import app.news.article.NewsScheduleViewModel
import app.news.databinding.EditorBindingBase
import app.imageeditor.ImageEdit
import kotlinx.coroutines.launch
import app.news.article.ArticleTextFocusListener
import app.preferences.EncryptedSessionStore
import app.ui.dialog.BaseViewModel
import app.ui.dialog.DebouncedMenuItemListener
import app.ui.dialog.NavigationClickListener

class NewsCreateArticleContentTextFragment :
    InjectableContentTextFragment<EditorBindingBase>() {

    /**
     * Scoped to the mainNavigationHostFragment graph, so the same instance is shared with other
     * destinations of that graph and outlives this fragment.
     */
    val viewModel: NewsScheduleViewModel by hiltNavGraphViewModels(R.id.mainNavigationHostFragment)

    val articleArgs: NewsCreateArticleContentTextFragmentArgs by navArgs()

    override fun getLayoutId(): Int
        = R.layout.news_create_article_content_text_fragment

    override fun getBaseViewModel(): BaseViewModel
        = viewModel

    override fun setupViews() {
        // Every click, menu and observer handler in this method is a
        // NewsCreateArticleClickListener that differs only by its integer argument, 0 to 5.
        binding.toolbar.let {
            it.setNavigationOnClickListener(
                NavigationClickListener(NewsCreateArticleClickListener(this, 0))
            )
            it.setOnMenuItemClickListener(
                DebouncedMenuItemListener(
                    NewsCreateArticleClickListener(
                        this,
                        1
                    )
                )
            )
        }
        // A null article means creating; otherwise its HTML content is loaded and the edit title
        // is shown.
        val article = articleArgs.newsArticle
        if (article != null) {
            binding.contentEditor.setHtml(article.content)
            binding.toolbar.title = getString(R.string.edit_article_title)
        } else {
            binding.toolbar.title = getString(R.string.create_article_title)
        }
        binding.contentEditor.apply {
            loadCSS("style.css")
            setEditorFontSize(18)
            setEditorFontColor(Color.BLACK)
            setPlaceholder(resources.getString(R.string.create_post_edit_placeholder))
            setOnFocusChangeListener(ArticleTextFocusListener(this@NewsCreateArticleContentTextFragment))
        }
        binding.editor = binding.contentEditor
        binding.extraButton1.setOnClickListener(
            NavigationClickListener(
                NewsCreateArticleClickListener(
                    this,
                    3
                )
            )
        )
        binding.extraButton2.setOnClickListener(
            NavigationClickListener(
                NewsCreateArticleClickListener(
                    this,
                    4
                )
            )
        )
        binding.extraButton3.setOnClickListener(
            NavigationClickListener(
                NewsCreateArticleClickListener(
                    this,
                    5
                )
            )
        )
        // Clears any selection still held by the graph-shared view model before observing.
        viewModel.selectedOrgs.value = null
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and start again
        // with a new view.
        viewModel.selectedOrgsData.observe(
            viewLifecycleOwner,
            Observer(
                NewsCreateArticleClickListener(
                    this,
                    2
                )
            )
        )
    }

    lateinit var preferences: EncryptedSessionStore

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1010 is handled here; other results reach super alone.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            val images: ArrayList<ImageEdit>? = data?.getParcelableArrayListExtra("images")
            // Null when there is no intent, no images list or an empty list; only the first image
            // is used.
            val image: ImageEdit? =
                if (data != null && images != null) images.firstOrNull() else null
            // Runs on IO in the view lifecycle scope, so it is cancelled if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch(
                Dispatchers.IO,
                block = ArticleContentTextImageOpener(image, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        } else if (requestCode == 1010 && resultCode == Activity.RESULT_CANCELED) {
            // Cancelling the picker hides the progress bar.
            binding.progressBar.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
