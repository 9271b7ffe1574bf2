package com.branelor.livefeed.list

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.approval.AdapterLoadCoroutine
import app.approval.HiltFragmentBase
import app.approval.LiveFeedObservers
import app.approval.LiveFeedViewModel
import app.approval.PostListAdapter
import app.databinding.layouts.AttachmentListBindingBase
import app.livefeed.LiveFeedUI
import app.ui.dialog.NavigationCommand
import app.ui.dialog.BaseViewModel
import com.branelor.livefeed.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveFeedFragment : HiltFragmentBase<AttachmentListBindingBase>() {
    override fun getLayoutId(): Int
        = R.layout.attachment_list
    override fun getBaseViewModel(): BaseViewModel
        = viewModel
    override fun bindViewModel() {
        binding.viewModel = viewModel
    }
    lateinit var adapter: PostListAdapter
    val viewModel: LiveFeedViewModel by viewModels()
    override fun setupViews() {
        adapter = PostListAdapter(viewModel) { attachments, position ->
            viewModel.onPostClicked(attachments, position)
        }
        binding.recyclerView.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Paging data is collected only while started, and submitData ties the adapter to the
        // view's lifecycle rather than the fragment's.
        lifecycleScope.launchWhenStarted {
            viewModel.campusFeedStream.collect {
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

        // Load state is forwarded to the view model for the whole fragment lifecycle, not just
        // while started.
        lifecycleScope.launch {
            adapter.loadStateFlow.collect {
                viewModel.onLoadStateChanged(it)
            }
        }
        // The load states also set the empty text's flag and take a refreshed list back to its top (LiveFeedCollector).
        viewLifecycleOwner.lifecycleScope.launch { AdapterLoadCoroutine(this@LiveFeedFragment).run() }
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            // Checking isConsumed keeps a replayed event from navigating twice after the view is
            // recreated.
            if (!it.isConsumed) it.consume { uri -> findNavController().navigate(uri) }
        }
        // A pending card's approve, deny or delete reports its outcome there too (LiveFeedCollector2): its message
        // shows and, on success, the list reloads (LiveFeedObservers' state mode).
        viewModel.navigationEvents.observe(viewLifecycleOwner) { LiveFeedObservers(this, 4)(it) }

        binding.actionButton.setOnClickListener { findNavController().navigate(LiveFeedFragmentDirections.actionLiveFeedFragmentToLiveFeedImageSelectedFragment()) }
        binding.addButton.setOnClickListener { viewModel.onAddPostClicked() }
        viewModel.postTypeSelectionLive.observe(viewLifecycleOwner) {
            // These events are only marked consumed here so they are not replayed later.
            if (!it.isConsumed) it.consume()
        }
        // The selected post type, read without taking it, selects its tab (LiveFeedObservers' tab mode).
        viewModel.postTypeSelectionLive.observe(viewLifecycleOwner) { LiveFeedObservers(this, 6)(it.content) }


        viewModel.loadingStateLive.observe(viewLifecycleOwner, Observer<Any?> { viewModel.onProcessStateChanged(it) })
        // A card's edit button (PostCardClickRelay 2: shown to admins and the post's author) hands its
        // post over once; LiveFeedObservers' last mode opens it as the post's details on the create screen.
        viewModel.loadingStateLive.observe(viewLifecycleOwner, Observer<Any?> { command ->
            ((command as? NavigationCommand)?.consume() as? LiveFeedUI)?.let(LiveFeedObservers(this, 7))
        })
        viewModel.loadingLive.observe(viewLifecycleOwner) {
            if (!it.isConsumed) it.consume()
        }
        viewModel.refreshEvents.observe(viewLifecycleOwner, Observer<Any?> {
            adapter.refresh()
        })

        // Registered with the fragment as owner, so the callback is removed when the fragment is
        // destroyed; back always navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })

        // A "refreshList" result from another screen reloads the list from its first page.
        observeSavedStateResult("refreshList") {
            adapter.refresh()
        }

        viewModel.headerLive.observe(viewLifecycleOwner) {
            if (!it.isConsumed) it.consume()
        }
    }

    companion object {
        /** The list's first load state (LiveFeedCollector reads it; no other value is shown). */
        const val initialState: Int = 0
    }
}
