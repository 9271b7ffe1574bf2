/*
 * Shows a paged stream of posts with filter tabs, pull-to-refresh, a create button and a back
 * press that always goes home. setupViews wires it all: it first forwards a one-time
 * "announcementId" argument to mainFlow, then builds the adapter and launches collectors on the
 * view lifecycle that feed pages, placeholders, banners and load states into the views.
 * StreamViewModel holds the shared state, and its fetchPosts is reached from the refresh gesture,
 * the visibility flow and refreshLiveData. The "item_added" fragment result sets refreshLiveData,
 * and its observer fetches and then resets it. bindViewModel and getBaseViewModel hand the same
 * view model to the base class.
 */
package com.branelor.thrillshare.stream

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import app.announcements.adapter.AnnouncementAdapter
import app.announcements.adapter.SeenByClickListener
import app.announcements.ui.BaseBindingFragment
import app.announcements.ui.StreamViewModel
import app.announcements.ui.StreamVisibilityCollector
import app.announcements.ui.startedBannerCollector
import app.announcements.ui.startedLifecycleCollector
import app.announcements.ui.streamPillCollector
import app.approval.TabSelectionListener
import app.attachments.binding.AttachmentListBinding
import app.flow2.StreamAdapterDataObserver
import app.ui.dialog.BaseViewModel
import app.ui.dialog.LoadingViewModel
import flows.ImageSource
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StreamFragment : BaseBindingFragment<AttachmentListBinding>(), SeenByClickListener {

    val streamViewModel: StreamViewModel by viewModels()
    /**
     * Scoped to the activity, so the loading flag is shared with other fragments there, while
     * streamViewModel is scoped to this fragment.
     */
    private val loadingViewModel: LoadingViewModel by activityViewModels()

    /**
     * Assigned in setupViews; reading it earlier throws.
     */
    lateinit var adapter: AnnouncementAdapter

    override fun getLayoutId(): Int {
        return R.layout.attachment_list_fragment
    }

    override fun setupViews() {
        // A missing or empty id skips the redirect; a non-empty id raises the shared loading flag
        // and opens mainFlow under the same key.
        arguments?.getString("announcementId").takeUnless { it.isNullOrEmpty() }?.let { id ->
            arguments?.clear() // only want to navigate once
            // In this class the flag is lowered only by the refreshLiveData observer below.
            loadingViewModel.loadingFlag.value = true
            findNavController().navigate(
                R.id.mainFlow,
                Bundle().apply { putString("announcementId", id) },
                null,
                null,
            )
        }

        activity?.title = getString(R.string.module_stream)
        // the empty list's text, which the binding reads (StreamVisibilityCollector shows it)
        streamViewModel.emptyMessage.value = getString(R.string.stream_no_posts)

        // The adapter reads streamViewModel, reports seen-by clicks to this fragment and receives
        // handleFormResponsesLoad as a callback.
        adapter = AnnouncementAdapter(
            streamViewModel,
            this,
            ::handleFormResponsesLoad,
        )
            .apply {
                registerAdapterDataObserver(StreamAdapterDataObserver(this@StreamFragment))
            }

        // The adapter is attached before the collectors below start submitting lists to it.
        binding.recyclerView.adapter = adapter

        // The stream's pages go to the adapter while the view exists (StreamPillCollector), a newer
        // page replacing one still being handed over.
        viewLifecycleOwner.lifecycleScope.launch {
            streamPillCollector()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission calls handleFormResponsesLoad; the emitted value itself is ignored.
            streamViewModel.formResponses.collect {
                handleFormResponsesLoad()
            }
        }

        binding.refreshLayout.apply {
            setOnRefreshListener {
                // The swipe spinner is hidden at once, and the fetch's progress then shows through
                // the load-state collector below.
                isRefreshing = false
                streamViewModel.fetchPosts()
            }
        }

        ImageSource.collectWithLifecycle(
            streamViewModel.visibilityFlow,
            viewLifecycleOwner,
        ) {
            // Only true fetches; false is ignored.
            if (it) streamViewModel.fetchPosts()
        }

        // restore the previously selected tab
        binding.tabLayout.getTabAt(streamViewModel.tabIndex)?.select()

        // FILTERS
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))

        binding.fab.setOnClickListener {
            findNavController().navigate(R.id.postCreate)
        }

        // handle status update
        streamViewModel.eventLiveData.observe(viewLifecycleOwner) { response ->
            handleFeedback(response, loadingViewModel, streamViewModel)
        }

        // A true value submits five null items as placeholder rows; false leaves the list as it
        // is.
        viewLifecycleOwner.lifecycleScope.launch { streamViewModel.shouldStartShimmer.collect { shouldShow -> if (shouldShow) adapter.submitList(List(5) { null }) } }

        viewLifecycleOwner.lifecycleScope.launch { streamViewModel.shouldShowForm.collect { shouldHideBanner -> showBanner(shouldHideBanner, binding) } }

        // A post's options sheet and its delete confirmation, asked for on the post actions.
        viewLifecycleOwner.lifecycleScope.launch { startedBannerCollector() }
        // A post's translation (its options' toggle, viewPost): its states show and refresh the post's row.
        viewLifecycleOwner.lifecycleScope.launch { startedLifecycleCollector() }
        // The list's load states: the list only with posts, the no-posts text when empty, the list's progress while loading.
        viewLifecycleOwner.lifecycleScope.launch { adapter.loadStateFlow.collectLatest { StreamVisibilityCollector(this@StreamFragment, null).invoke(it as CombinedLoadStates, null) } }

        // Setting refreshLiveData to true hands the fetch to the observer below before the
        // snackbar is shown.
        setFragmentResultListener("item_added") { _, _ -> streamViewModel.refreshLiveData.value = true; showMessageAsSnackBar(snackBar(requireView(), this), loadingViewModel) }

        streamViewModel.refreshLiveData.observe(viewLifecycleOwner) {
            // its own reset (null) asks for no fetch
            if (it == null) return@observe
            // Any non-null value, false included, fetches. Resetting afterwards keeps a new view,
            // which LiveData hands its latest value, from fetching again.
            streamViewModel.fetchPosts()
            streamViewModel.resetRefreshLiveData()
            loadingViewModel.loadingFlag.value = false
        }

        // A null or false value takes the else branch, which leaves the subtitle unchanged.
        if (streamViewModel.hasFullAccess.value == true) {
            binding.subtitleView.text = getString(R.string.log_in_as_staff)
            binding.titleView.text = getString(R.string.share_with_your_class)
        } else {
            binding.titleView.text = getString(R.string.share_with_your_school)
        }

        // Any default language other than "en", such as "fr", sets isRTL and shows emptyIcon; only
        // "en" hides it.
        val isRTL: Boolean = Locale.getDefault().language != "en"
        binding.emptyIcon.visibility = if (isRTL) View.VISIBLE else View.GONE

        binding.chip.setOnClickListener {
            findNavController().navigate(R.id.familyEngagementAction)
        }

        // Tied to this fragment's lifecycle, the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.home)
                }
            },
        )
    }

    override fun bindViewModel() {
        binding.apply {
            // Gives the layout's data-binding expressions the same view model that the collectors
            // use.
            this.viewModel = streamViewModel
        }
    }

    override fun getBaseViewModel(): BaseViewModel {
        return streamViewModel
    }

    private fun handleFormResponsesLoad() {
    }

    companion object {
        /** Read (and unused) by the stream's coroutine bodies before they touch the fragment. */
        @JvmField val defaultFlags = 0
    }
}
