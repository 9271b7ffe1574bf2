/*
 * Lists a thread's attachments and lets the user preview one or save it to a document they pick.
 * setupViews points the view model at the thread id from the navigation args, invalidates the
 * paging source so the list reloads, starts collecting attachments, and attaches the adapter. The
 * adapter calls back into this fragment. A click stores the attachment url in
 * selectedAttachmentKey before opening the create-document picker, and the picker's result
 * callback reads that field to download into the chosen location.
 */
package com.branelor.chat.ui.messages.thread.attachments

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import attachments.AttachmentsAdapter
import attachments.AttachmentsFragmentArgs
import attachments.InjectableAttachmentsFragment
import attachments.ThreadAttachmentsViewModel
import androidx.activity.result.contract.ActivityResultContracts
import callbacks.OnSenderCallback
import com.branelor.chat.R
import com.branelor.chat.ui.messages.thread.models.MessageUI
import app.ui.binding2.ToolbarRecyclerBinding
import kotlinx.coroutines.launch
import app.ui.attachments.AttachmentUi
import spacing.CalendarEventSpacing
import app.ui.dialog.BaseViewModel

class MessagesThreadAttachmentsFragment : InjectableAttachmentsFragment<ToolbarRecyclerBinding>(),
    OnSenderCallback {

    companion object {
        /**
         * Preview always receives a one-element array, so 0 is the only valid position.
         */
        const val initialPosition = 0
    }

    private val navArgs by navArgs<AttachmentsFragmentArgs>()
    private val viewModel by viewModels<ThreadAttachmentsViewModel>()
    val attachmentsAdapter = AttachmentsAdapter(this)
    private val spacingHelper = CalendarEventSpacing(6)
    /**
     * Carries the url of the last clicked attachment across the picker round trip, because the
     * result callback only receives the chosen Uri.
     */
    private var selectedAttachmentKey: String = ""

    /**
     * Registered in a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val filePickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.CreateDocument(),
        ) {
            // The Uri is null if the user cancels the picker, and it is passed on unchanged.
            viewModel.downloadAttachment(requireContext(), selectedAttachmentKey, it)
        }

    override fun openAttachmentPreview(attachment: AttachmentUi?) {
        findNavController().navigate(
            R.id.action_open_attachments_preview,
            bundleOf(
                "attachments" to arrayOf(attachment),
                "position" to initialPosition,
            ),
        )
    }

    override fun onAttachmentClicked(attachment: AttachmentUi) {
        // Must be set before launching, or the result callback would download whichever attachment
        // was clicked before.
        selectedAttachmentKey = attachment.url
        y0_2.f(filePickerLauncher, attachment.fileName, attachment.mimeType)
    }

    override fun onAttachmentRemoved(attachment: AttachmentUi?) {}

    override fun onMessageAttachmentBound(message: MessageUI, attachment: AttachmentUi?) {}

    override fun onAttachmentDownloadFailed(attachment: AttachmentUi?) { }

    override fun getLayoutId() = R.layout.messages_thread_attachments_fragment

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        // Runs before the invalidate so the reload uses this thread.
        viewModel.updateGroup(navArgs.threadId)
        // reload the attachments of the selected thread
        viewModel.pagingSource()?.invalidate()

        // Tied to the view lifecycle, so collection stops when the view is destroyed, even if the
        // fragment itself survives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectAttachments(this@MessagesThreadAttachmentsFragment)
        }
        val recyclerHelper = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.recyclerView.addItemDecoration(recyclerHelper)
        binding.recyclerView.adapter = attachmentsAdapter
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }
}
