/*
 * Shows the class's threads in a paged, pull-to-refresh list backed by ThreadsAdapter and
 * ThreadsViewModel. setupViews builds the adapter, wires the divider, refresh action, add button
 * and back callback, and starts the collectors and loaders; fetchClassThreads asks the repository
 * for the class's threads and reloads the adapter's pages. A non-empty threadId argument starts
 * ThreadsFilterLoader.
 */
package com.branelor.chat.ui.threads

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.branelor.chat.R
import app.ui.binding2.RefreshableListBaseBinding
import flows.collectFlow
import kotlinx.coroutines.launch
import observers.ThreadsAdapterObserver
import threads.HiltBindingFragment
import threads.ThreadsAdapter
import threads.ThreadsAdapterCollector
import threads.ThreadsFilterLoader
import threads.ThreadsPagingLoader
import threadlist.ThreadsRefreshHandler
import threads.ThreadsViewModel
import app.ui.dialog.BaseViewModel
import app.ui.dialog.LoadingViewModel
import views.setOnRefreshAction

class ThreadsFragment : HiltBindingFragment<RefreshableListBaseBinding>() {

    val threadsViewModel by viewModels<ThreadsViewModel>()
    /**
     * Assigned in setupViews; calling fetchClassThreads before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ThreadsAdapter
    /**
     * Shared with the activity, so other screens of the same activity see the loadingFlag this
     * fragment sets.
     */
    private val sharedViewModel by activityViewModels<LoadingViewModel>()

    override fun getLayoutId(): Int = R.layout.refreshable_list

    override fun getBaseViewModel(): BaseViewModel = threadsViewModel

    override fun fetchClassThreads() {
        startRefreshing()
        val viewModel = threadsViewModel
        viewModel.chatRepository.fetchThreads(viewModel.classId)
        // the list shows what the load finds: its pages load again (a return to the list replays the cached ones)
        adapter.refresh()
    }

    override fun setupViews() {
        activity?.title = getString(R.string.threads_title)
        adapter = ThreadsAdapter(threadsViewModel).apply {
            registerAdapterDataObserver(ThreadsAdapterObserver(this@ThreadsFragment, 3))
        }

        val dividerItemDecoration = DividerItemDecoration(
            context, DividerItemDecoration.VERTICAL
        )
        // If the drawable cannot be found, the divider keeps its default look.
        ContextCompat.getDrawable(requireContext(), R.drawable.thread_list_divider)
            ?.let { dividerItemDecoration.setDrawable(it) }
        binding.list.addItemDecoration(dividerItemDecoration)
        binding.list.adapter = adapter
        binding.srlMessages.setOnRefreshAction(androidx.lifecycle.j_2(this, 16))
        // The add button starts a new thread: the thread screen with no thread.
        binding.root.findViewById<View>(R.id.news_fab_selection)!!.setOnClickListener {
            findNavController().navigate(R.id.action_threadsFragment_to_messagesThreadFragment)
        }

        // Launched in the fragment's scope, which outlives the view, unlike the view-scoped
        // ThreadsPagingLoader below.
        lifecycleScope.launch(block = ThreadsAdapterCollector(this))

        threadsViewModel.threadsRefreshTimer.collectFlow(this, ThreadsRefreshHandler(this))

        viewLifecycleOwner.lifecycleScope.launch(block = ThreadsPagingLoader(this))

        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            androidx.activity.A_2(this, 6)
        )

        arguments?.getString("threadId")?.takeIf { it.isNotEmpty() }?.let { threadId ->
            lifecycleScope.launch(block = ThreadsFilterLoader(this, threadId))
        }
    }

    override fun bindViewModel() {
        binding.viewModel = threadsViewModel
    }

    override fun onResume() {
        // Clearing the arguments means a later setupViews finds no threadId and does not filter
        // again; loadingFlag is set before the base onResume runs.
        arguments?.clear()
        sharedViewModel.loadingFlag.value = true
        super.onResume()
    }
}
