/*
 * Shows a student's notes in a list or an empty message. When started, it loads notes for the
 * studentUserId taken from the arguments, then routes the view model's input and channelFlow to
 * ViewEffectCollector tagged 0 and 1. That collector reaches showStudents through the companion.
 * studentUserId is lateinit, so onFragmentCreated must set it before the setupViews coroutine
 * reads it.
 */
package app.pbis.studentlist

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import app.R
import app.databinding.ListProgressBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import pbis.models.PbisNoteUI

@AndroidEntryPoint
class StudentListFragment :
    HiltViewBindingFragment<ListProgressBinding?>() {
    private val studentViewModel: StudentViewModel by activityViewModels()
    private lateinit var studentUserId: String

    override fun getBaseViewModel(): StudentViewModel {
        return studentViewModel
    }

    /**
     * It lives on the fragment, so the same adapter is reused when the view is recreated and
     * reattached in bindViewModel.
     */
    private val adapter: SubmissionAdapter by lazy { SubmissionAdapter(studentViewModel) }

    private fun showStudents(points: List<PbisNoteUI>) {
        // An empty list only swaps visibility and leaves the adapter's previous contents in place.
        if (points.isEmpty()) {
            r().list.visibility = View.GONE
            r().emptyText.visibility = View.VISIBLE
        } else {
            r().list.visibility = View.VISIBLE
            r().emptyText.visibility = View.GONE
            adapter.submitList(points)
        }
    }

    override fun getLayoutId() = R.layout.list_progress
    override fun setupViews() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Launched in the view model's scope, so the load can outlive this view's lifecycle.
            studentViewModel.viewModelScope.launch(Dispatchers.IO) {
                studentViewModel.loadNotes(studentUserId)
            }

            // collect suspends here for as long as the flow runs, and launchWhenStarted pauses it
            // while the view is stopped.
            studentViewModel.input.collect(ViewEffectCollector(this@StudentListFragment, 0))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            studentViewModel.channelFlow.collect(ViewEffectCollector(this@StudentListFragment, 1))
        }
    }

    override fun bindViewModel() {

        r().list.adapter = adapter
        r().list.itemAnimator = DefaultItemAnimator()
    }

    override fun onFragmentCreated() {
        // A missing argument gives an empty id instead of failing.
        studentUserId = arguments?.getString("studentUserId") ?: ""
    }

    companion object {
        /** Read by ViewEffectCollector before it touches the binding. */
        const val sentinel = 0

        /** ViewEffectCollector shows the loaded notes through this. */
        @JvmStatic
        fun showStudents(fragment: StudentListFragment, notes: List<PbisNoteUI>) = fragment.showStudents(notes)
    }
}
