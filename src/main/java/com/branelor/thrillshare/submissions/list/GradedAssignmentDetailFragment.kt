/*
 * Shows one assignment's submissions one at a time and lets a grader step through them and submit.
 * setupViews seeds SubmissionPagerViewModel from the navigation arguments and binds the first
 * submission at once. Next and Submit go to GradedAssignmentClickListener, while Previous, back
 * and discard go to the view model. One-shot events from the view model drive navigation: success
 * refreshes and leaves, failure shows a message and leaves, close leaves, and discard opens the
 * dialog. bindSubmission fills the screen's fields from the given submission and the view model's
 * current grade state.
 */
package com.branelor.thrillshare.submissions.list

import app.submissions.BaseGradedAssignmentDetailFragment
import app.submissions.GradeListAdapter
import app.submissions.GradedAssignmentClickListener
import app.submissions.GradedAssignmentDetailFragmentArgs
import app.submissions.SubmissionPagerViewModel
import app.submissions.observeGradedAssignmentDetailsEvents
import app.submissions.binding.AssignmentDetailBinding
import app.ui.dialog.BaseViewModel
import com.branelor.thrillshare.R
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import androidx.fragment.app.viewModels
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

class GradedAssignmentDetailFragment : BaseGradedAssignmentDetailFragment<AssignmentDetailBinding>() {

    companion object {
        private const val INITIAL_INDEX = 0

        // The name the click listener (GradedAssignmentClickListener) reads.
        const val DEFAULT_POSITION = INITIAL_INDEX
    }

    /**
     * Created in setupViews and read by bindSubmission, so bindSubmission must not run before
     * setupViews assigns it.
     */
    private lateinit var adapter: GradeListAdapter

    val viewModel: SubmissionPagerViewModel by viewModels()

    val args: GradedAssignmentDetailFragmentArgs by navArgs()

    override fun setupViews() {
        adapter = GradeListAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.setAssignment(args.assignment)
        binding.setSubtitle(getString(
            R.string.assignment_detail_subtitle,
            args.assignment?.maxPoints.toString()
        ))
        // postValue delivers later on the main thread, so the view model's list and selection are
        // not yet set when bindSubmission runs below; a null submissions array becomes an empty
        // list.
        viewModel.submissionList.postValue(args.submissions?.toList().orEmpty())
        viewModel.selectedSubmission.postValue(args.selectedSubmission)
        // Binds straight from the arguments so the screen is filled before the posted values
        // arrive and the currentSubmission observer rebinds.
        bindSubmission(args.selectedSubmission)
        binding.clickTarget.setOnClickListener { viewModel.previousSubmission() }
        // Next (the binding's saveButton) shows the following submission (the click listener's action 1).
        binding.saveButton.setOnClickListener(GradedAssignmentClickListener(this, 1))
        binding.cancelButton.setOnClickListener { findNavController().navigate(GradedAssignmentDetailFragmentDirections.actionToDialogDiscard()) }
        binding.submitButton.setOnClickListener(GradedAssignmentClickListener(this, 0))
        // Each of these observers acts only when getContentIfNotHandled returns content; success
        // asks the view model to refresh before leaving, while failure leaves after a generic
        // error message.
        viewModel.successLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                viewModel.onRefresh()
                findNavController().navigate(GradedAssignmentDetailFragmentDirections.actionActionSubmitted())
            }
        }
        viewModel.showDiscardLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().navigate(GradedAssignmentDetailFragmentDirections.actionToDialogDiscard())
            }
        }
        viewModel.failureLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showMessage(getString(R.string.generic_error))
                findNavController().navigate(GradedAssignmentDetailFragmentDirections.actionActionSubmitted())
            }
        }
        viewModel.submissionCloseLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().navigate(GradedAssignmentDetailFragmentDirections.actionActionSubmitted())
            }
        }
        // The shown submission, once the posted list and selection arrive and on each later
        // selection, goes through the events handler (event 3), which rebinds it with the grade
        // index the submit button follows.
        viewModel.currentSubmission.observe(viewLifecycleOwner) { submission ->
            submission?.let { observeGradedAssignmentDetailsEvents(3, it) }
        }
        binding.toolbar.setNavigationOnClickListener { viewModel.doOnBackButton() }
        // The listener returns true for every item, so clicks on ids other than action_discard are
        // also reported as consumed.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_discard -> viewModel.showDiscardDialog()
            }
            true
        }
    }

    /** Shows an error message in a snackbar on the screen (as the detail events handler shows its errors). */
    fun showMessage(message: String) {
        y0_2.A0(binding.root, message, true, 12)
    }

    /** The name the detail events handler (GradedAssignmentDetailHandler, event 3) shows a submission under. */
    fun showSubmission(submission: SubmissionUI?) = bindSubmission(submission)

    private fun bindSubmission(submission: SubmissionUI?) {
        binding.submission = submission
        // The field alone marks nothing to bind again; the setter redraws a later submission (Next, Previous).
        binding.setSubmission(submission)
        binding.grade = viewModel.currentGrade()
        // Index 0 already counts as graded; only a negative index leaves hasGrade false.
        binding.hasGrade = viewModel.gradeIndex() >= INITIAL_INDEX
        // Next is on while a later submission exists (hasNext, flag3).
        binding.setHasNext(viewModel.hasNext())
        // A null submission or content gives no attachments, which sets hasAttachments false and
        // clears the adapter.
        val attachments = submission?.content?.attachments.orEmpty()
        binding.hasAttachments = attachments.isNotEmpty()
        adapter.submitList(attachments)

        // Example: turnedIn true with attempts "3" parses to 3 and picks the multiple-attempts
        // text, while "1" or an empty string (taken as 0) picks the single text; attempts that are
        // not digits make toInt throw. Both format arguments come from turnedInAt through y0_2,
        // and the second is null when turnedInAt is null. A null submission, or turnedIn false or
        // null, gives the assigned text.
        binding.statusText = if (submission?.turnedIn == true) {
            val attemptCount = submission.content?.attempts.orEmpty().takeIf {
                it.isNotEmpty()
            }?.toInt() ?: 0
            val hasMultipleAttempts = attemptCount > 1
            getString(
                if (hasMultipleAttempts) {
                    R.string.submission_status_turned_in_with_multiple_attempts
                } else {
                    R.string.submission_status_turned_in
                }
            ).format(
                y0_2.K(2, submission.turnedInAt.orEmpty(), true),
                submission.turnedInAt?.let { y0_2.M(it) }
            )
        } else {
            getString(R.string.submission_status_assigned)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.graded_assignment_detail_fragment
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

}
