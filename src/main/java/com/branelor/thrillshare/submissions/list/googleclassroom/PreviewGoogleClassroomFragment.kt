/*
 * Previews one assignment's description and attachments. initialize loads the assignment by the id
 * from the navigation arguments. setupViews observes the assignment and attaches click handlers to
 * the description, the attachment list and the toolbar's navigation icon.
 */
package com.branelor.thrillshare.submissions.list.googleclassroom

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.dialog.BaseViewModel
import callbacks.PreviewAssignmentCallback
import com.branelor.attachments.expadable.list.ExpandableAttachmentList
import com.branelor.thrillshare.R
import app.submissions.binding.SubmissionAttachmentsBinding
import observers.FunctionObserver
import app.classroom.BaseHiltFragment
import app.classroom.ClassroomClickListener
import app.submissions.AttachmentsSelector
import app.submissions.SubmissionViewModel
import app.submissions.SubmissionsFragmentArgs

class PreviewGoogleClassroomFragment : BaseHiltFragment<SubmissionAttachmentsBinding>() {

    val viewModel: SubmissionViewModel by viewModels()
     override fun getBaseViewModel(): BaseViewModel = viewModel

    val navArgs: SubmissionsFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_FILTER = 0
    }

    override fun getLayoutId(): Int = R.layout.preview_submission_attachments
    override fun initialize() {
        super.inject()
        viewModel.loadAssignment(navArgs.assignmentId)
    }

    override fun setupViews() {
        // The same listener class handles all three views, told apart by the index passed with it.
        viewModel.assignment.observe(viewLifecycleOwner, FunctionObserver(23, PreviewAssignmentCallback(this, 12))); binding.descriptionView.setOnClickListener(ClassroomClickListener(this,0)); binding.attachmentsList.setOnClickListener(ClassroomClickListener(this,1)); binding.toolbar.setNavigationOnClickListener(ClassroomClickListener(this, 2))

    }



    /**
     * Toggles the attachment list's expansion and collapses the description. The list then stays
     * visible only when the loaded assignment has at least one attachment.
     */
    fun updateAttachmentsVisibility() {
        ExpandableAttachmentList.toggleExpansion(binding.attachmentsList)
        binding.descriptionView.collapse()
        // A missing assignment, null attachments or an empty list all give false here, so the list
        // is hidden.
        binding.attachmentsList.visibility = if (viewModel.assignment.value?.attachments?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

}
