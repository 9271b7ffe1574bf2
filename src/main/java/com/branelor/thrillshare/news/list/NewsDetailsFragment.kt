/*
 * Shows one news article passed in through navigation arguments and leaves back to the list.
 * setupViews hands the article to a view model scoped to this fragment. It then wires observers so
 * that view model events update the bound layout, and it registers callbacks under string keys
 * that react to a deleted file or a refresh request. Leaving through popBackWithRefresh may first
 * send true under the "refreshList" key, which NewsFragment listens on to reload its list.
 */
package com.branelor.thrillshare.news.list

import app.ui.adapter.ChannelAdapter
import androidx.biometric.F_2
import app.news.ui.NewsDetailsLambda
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.branelor.thrillshare.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DetailBindingBase
import app.news.ui.BaseBindingFragment
import app.news.ui.NewsDetailsFragmentArgs
import app.news.ui.NewsViewModel
import app.ui.dialog.BaseViewModel
import app.ui.dialog.NavigationClickListener
import attachments.ui.ViewerWebViewClient

@AndroidEntryPoint
class NewsDetailsFragment :
    BaseBindingFragment<DetailBindingBase>() {

    /**
     * viewModels() scopes this instance to this fragment, so it is separate from the one
     * NewsFragment holds, and it is created lazily on first access.
     */
    val viewModel: NewsViewModel by viewModels()
    private val navArgs: NewsDetailsFragmentArgs by navArgs()
    /**
     * One adapter is created with the fragment and kept across recreations of its view; the
     * binding reaches it through recipientsAdapter.
     */
    private val retryCounter = ChannelAdapter(0)

    /** The article's channels, shown in the layout's list (NewsDetailsLambda kind 1). */
    val recipientsAdapter: ChannelAdapter
        get() = retryCounter

    override fun getLayoutId(): Int
        = R.layout.news_details_fragment

    override fun getBaseViewModel(): BaseViewModel
        = viewModel

    override fun setupViews() {
        val news = navArgs.newsArticle
        // Runs on each view creation, so a recreated view hands the same article from the
        // arguments to the view model again.
        viewModel.updateArticle(news)
        binding.toolbar.setNavigationOnClickListener(
            NavigationClickListener { findNavController().popBackStack() })

        // Any value set on popBackEvent, null included, leaves this screen and always asks the
        // list to refresh.
        viewModel.popBackEvent.observe(viewLifecycleOwner) { popBackWithRefresh(true) }
        // The shown article becomes the list item the layout binds, with its channels and menu.
        viewModel.refreshDone.observe(viewLifecycleOwner, F_2(NewsDetailsLambda(this, 1)))
        viewModel.shownArticle.observe(viewLifecycleOwner, F_2(NewsDetailsLambda(this, 2)))
        y0_2.i0(this, "newsArticle") { isFileDeleted: Boolean ->
            if (isFileDeleted) {
                // Only a true value acts, and the article read from the navigation arguments is
                // the one passed on.
                viewModel.onFileDeleted(news)
            }
        }
        y0_2.i0(this, "refreshList") { shouldRefresh: Boolean ->
            if (shouldRefresh) {
                // Setting popBackEvent, even to null, fires the observer registered above while
                // the view is active, so this screen closes with shouldRefresh true.
                viewModel.popBackEvent.value = null
            }
        }

        binding.postContent.settings.javaScriptEnabled = true
        binding.postContent.webViewClient = object : WebViewClient() {
            // Links inside the article are not followed in the web view
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return true
            }
        }
        // A link opens the app's web view screen with its address (ViewerWebViewClient kind 1).
        binding.postContent.webViewClient = ViewerWebViewClient(this, 1)
        // The callback is tied to this fragment's lifecycle, so it goes away when the fragment is
        // destroyed; system back passes false, so the list refreshes only if the view model is
        // initialized.
        activity?.onBackPressedDispatcher
            ?.addCallback(this) { popBackWithRefresh(false) }
    }

    /**
     * Example: with initialized false and shouldRefresh false, the screen only pops; with either
     * one true, true is sent under "refreshList" and initialized is cleared, so a later call does
     * not send it again unless asked.
     */
    fun popBackWithRefresh(shouldRefresh: Boolean) {
        if (viewModel.initialized || shouldRefresh) {
            y0_2.t0(this, true, "refreshList")
            viewModel.initialized = false
        }
        findNavController().popBackStack()
    }

    override fun bindViewModel() {
        binding.setFragment(this)
        // Reading the lazily delegated property makes sure the view model exists once the binding
        // holds the fragment.
        viewModel
    }

    companion object {
        const val DETAILS_REQUEST_CODE = 0
    }
}
