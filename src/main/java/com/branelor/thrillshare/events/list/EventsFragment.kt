/*
 * Shows events in a RecyclerView driven by EventsViewModel. setupViews builds the adapter, starts
 * two coroutines and observes viewState and eventsState. It also wires pull-to-refresh, three
 * buttons, an "item_edited" saved-state result and a back-press callback. Every observer and
 * coroutine is tied to viewLifecycleOwner, so all of them stop when the view is destroyed.
 * setContentVisibility switches between calendarView and swipeRefresh.
 */
package com.branelor.thrillshare.events.list

import android.view.View
import androidx.activity.ProcessAttachmentContinuation
import androidx.fragment.app.SwipeRefreshLambda
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observeSavedStateResult
import app.behavior.events.LifecycleObserverAdapter
import app.events.ui.AdapterSubmitCollector
import app.events.ui.EventsAdapter
import app.events.ui.EventsClickListener
import app.events.ui.EventsFragmentObserver
import app.events.ui.EventsLoader
import app.events.ui.EventsViewModel
import app.events.ui.HiltFragmentBase
import app.ui.dialog.BaseViewModel
import com.branelor.thrillshare.R
import kotlinx.coroutines.launch
import ui.databinding.CalendarBinding

class EventsFragment : HiltFragmentBase<CalendarBinding>() {

    val viewModel: EventsViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    lateinit var adapter: EventsAdapter

    override fun getLayoutId(): Int = R.layout.calendar

    override fun setupViews() {
        // Announces the screen to accessibility services once each time the view is set up.
        binding.root.announceForAccessibility(getString(R.string.accessible_events))

        adapter = EventsAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        // With no item animator, adapter updates redraw rows in place without change animations.
        binding.recyclerView.itemAnimator = null

        // Both coroutines run in the view's lifecycleScope and are cancelled together when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = EventsLoader(this))
        viewLifecycleOwner.lifecycleScope.launch(block = AdapterSubmitCollector(this))

        val swipeRefresh = binding.swipeRefresh
        swipeRefresh.setOnRefreshListener(
            SwipeRefreshLambda(4, swipeRefresh, this)
        )

        viewModel.viewState.observe(
            viewLifecycleOwner,
            LifecycleObserverAdapter(6, EventsFragmentObserver(this, 0))
        )

        binding.actionButton.setOnClickListener(EventsClickListener(this, 0))
        binding.backButton.setOnClickListener(EventsClickListener(this, 1))

        viewModel.eventsState.observe(
            viewLifecycleOwner,
            LifecycleObserverAdapter(6, EventsFragmentObserver(this, 2))
        )

        binding.fab.setOnClickListener(EventsClickListener(this, 2))

        // Reacts to a result stored under the "item_edited" key.
        observeSavedStateResult(this, "item_edited", EventsFragmentObserver(this, 3))

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            ProcessAttachmentContinuation(this, 21)
        )
    }

    override fun bindViewModel() {
        binding.apply {
            viewModel = this@EventsFragment.viewModel
        }
    }

    companion object {
        @JvmStatic
        fun setContentVisibility(fragment: EventsFragment, isList: Boolean) {
            fragment.binding.calendarView.visibility = if (isList) View.VISIBLE else View.GONE
            fragment.binding.swipeRefresh.visibility = if (isList) View.GONE else View.VISIBLE
            fragment.binding.weekView.visibility = View.GONE
        }
    }
}
