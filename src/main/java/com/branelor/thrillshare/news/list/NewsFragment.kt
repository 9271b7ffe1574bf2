/*
 * Shows news articles as a paged list with tabs and pull-to-refresh, and lets each article open
 * its details. setupViews builds the adapter, then starts several collectors in the view lifecycle
 * scope, so they stop when the view is destroyed. The view model's events, and callbacks
 * registered under the keys "tabNavigation" and "refreshList", clear the list by submitting empty
 * paging data. A "refreshList" request also reloads the data source. Back presses pop this
 * destination or finish the activity.
 */
package com.branelor.thrillshare.news.list

import androidx.activity.addCallback
import androidx.biometric.F_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import com.branelor.thrillshare.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ListBindingBase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.news.ui.HiltFragmentBase
import app.news.ui.NewsListAdapter
import app.news.ui.NewsViewModel
import app.news.ui.NewsListCollector
import app.news.ui.NewsErrorCollector
import app.news.ui.NewsLoadingCollector
import app.news.ui.NewsStateCollector2
import app.approval.TabSelectionListener
import app.ui.dialog.BaseViewModel
import posts.PostType

@AndroidEntryPoint
class NewsFragment : HiltFragmentBase<ListBindingBase>() {

    override fun getLayoutId(): Int
        = R.layout.news_fragment
    val viewModel: NewsViewModel by viewModels()
    override fun getBaseViewModel(): BaseViewModel
        = viewModel

    /**
     * Assigned first thing in setupViews; the collectors and listeners below all use it, so they
     * must not run before setupViews.
     */
    lateinit var adapter: NewsListAdapter

    override fun setupViews() {
        adapter = NewsListAdapter(viewModel)
        binding.itemList.adapter = adapter

        binding.tabs.addOnTabSelectedListener(TabSelectionListener(this))
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a still-running submit when newer paging data arrives, so only
            // the latest data is shown.
            viewModel.newsArticles.collectLatest { adapter.submitData(it) }
        }
        // The school's name on the action button, the section's name on the title (a section shown
        // starts the list again with no selection), the selection button and its tint by the picked
        // filters (NewsEventCollector 0, 1, 2, 3).
        viewLifecycleOwner.lifecycleScope.launch { NewsStateCollector2(this@NewsFragment)() }
        // Each collector runs in its own coroutine, so one that suspends while collecting does not
        // hold back the others.
        viewLifecycleOwner.lifecycleScope.launch { NewsListCollector(this@NewsFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { NewsLoadingCollector(this@NewsFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { NewsErrorCollector(this@NewsFragment)() }
        val refreshLayout = binding.itemsContainer
        refreshLayout.setOnRefreshListener {
            adapter.refresh()
            // The spinner is hidden right away and does not wait for the reload to finish.
            refreshLayout.isRefreshing = false
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner, F_2<androidx.navigation.NavDirections?> {
            it.navigate(findNavController())
        })
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            // Replaces the shown pages with an empty list; the submit is tied to the fragment's
            // lifecycle, not the view's.
            adapter.submitData(lifecycle, PagingData.empty<Any>())
        }
        // The list is cleared whatever post type arrives.
        y0_2.i0(this, "tabNavigation") { _: PostType ->
            adapter.submitData(lifecycle, PagingData.empty<Any>())
        }
        y0_2.i0(this, "refreshList") { shouldRefresh: Boolean ->
            if (shouldRefresh) {
                adapter.submitData(lifecycle, PagingData.empty<Any>())
                // and its pages are asked for again after the clearing (new pages may have come in before it)
                viewModel.newsDataSourceFactory.reload()
            }
        }
        // popBackStack with inclusive true removes newsFragment itself as well; an exception here,
        // such as no NavController being found, ends the activity instead.
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                try {
                    findNavController().popBackStack(R.id.newsFragment, true)
                } catch (e: Exception) {
                    activity?.finish()
                }
            }
    }

    companion object {
        @JvmField val TAB_REQUEST_CODE = y0_2.u(3)
        @JvmField val BADGE_VERTICAL_OFFSET = y0_2.u(-4)
    }
}
