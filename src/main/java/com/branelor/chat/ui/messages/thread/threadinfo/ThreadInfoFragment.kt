/*
 * Shows details of one thread, whose id comes from the navigation arguments: a paged list of its
 * attachments, a list of recipients and a notifications switch. onViewCreated first sends
 * ScreenLoadedEvent with the thread id, then wires both lists, starts ThreadInfoLoader and
 * collects the view model's thread state and event channel against the view's lifecycle owner. The
 * fragment passes itself to AttachmentsAdapter, and of its SenderCallbacks methods only viewing
 * and downloading an attachment act.
 */
package com.branelor.chat.ui.messages.thread.threadinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import attachments.AttachmentsAdapter
import com.branelor.chat.R
import com.branelor.chat.ui.messages.thread.models.MessageUI
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.binding2.BaseSettingsBinding
import flows.collectFlow
import app.chat.threadinfo.HiltFragmentBase
import app.chat.threadinfo.ScreenLoadedEvent
import app.chat.threadinfo.ThreadInfoArgs
import app.chat.threadinfo.ThreadInfoClickListener
import app.chat.threadinfo.ThreadInfoEventHandler
import app.chat.threadinfo.ThreadInfoLoader
import app.chat.threadinfo.ThreadInfoStateCollector
import app.chat.threadinfo.ThreadInfoViewModel
import kotlinx.coroutines.launch
import listeners.SenderCallbacks
import app.messages.ui.RecipientAdapter
import app.messages.ui.NoOpRecipientAction
import app.ui.attachments.AttachmentUi
import results.DocumentResultCallback
import tasks.SuspendFunction

class ThreadInfoFragment : HiltFragmentBase(), SenderCallbacks {

    /**
     * Set in onCreateView and cleared in onDestroyView so no views are held after they are gone;
     * the binding!! uses throw if reached outside that window.
     */
    @JvmField var binding: BaseSettingsBinding? = null
    val viewModel by viewModels<ThreadInfoViewModel>()
    private val navArgs by navArgs<ThreadInfoArgs>()
    val attachmentAdapter = AttachmentsAdapter(this)
    @JvmField val messageAdapter = RecipientAdapter(NoOpRecipientAction)
    private val suspendFunction = SuspendFunction(6)

    /**
     * URL of the attachment whose download was last requested; empty until the first one.
     */
    var currentAttachmentUrl: String = ""

    /**
     * Removing, clicking and long-pressing an attachment do nothing on this screen.
     */
    override fun onAttachmentRemoved(attachment: AttachmentUi) {
    }

    override fun onMessageAttachmentClicked(message: MessageUI, attachment: AttachmentUi) {
    }

    override fun onAttachmentLongPressed(attachment: AttachmentUi) {
    }

    override fun openAttachmentViewer(attachment: AttachmentUi) {
        val controller = findNavController()
        val attachments = listOf(attachment)
        val bundle = Bundle()
        // A one-element array with position 0, so the viewer opens on just this attachment.
        bundle.putParcelableArray("attachments", attachments.toTypedArray())
        bundle.putInt("position", 0)
        controller.navigate(
            R.id.action_threadInfoFragment_to_attachmentViewerFragment,
            bundle,
            null,
            null
        )
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val downloadPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument(), DocumentResultCallback(this, 8))

    override fun onDownloadAttachment(attachment: AttachmentUi) {
        // The URL is kept on the fragment first, because the picked document arrives later through
        // the launcher's callback, after this method has returned.
        currentAttachmentUrl = attachment.url
        y0_2.f(
            downloadPermissionLauncher,
            attachment.fileName,
            attachment.mimeType
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseSettingsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The thread id reaches the view model before any list or flow is wired.
        viewModel.onEvent(ScreenLoadedEvent(navArgs.threadId))

        binding!!.settingsToolbar.setNavigationOnClickListener(ThreadInfoClickListener(this, 0))

        binding!!.itemList.run {
            adapter = attachmentAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // The attachments' first page is asked for at once, so it takes the opened thread's id before the thread loads
        viewModel.attachmentsSourceFactory.threadId = navArgs.threadId
        // Launched in the view's lifecycle scope, so the loader is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ThreadInfoLoader(this))

        binding!!.attachmentList.adapter = messageAdapter
        viewModel.threadState.collectFlow(viewLifecycleOwner, ThreadInfoStateCollector(this))
        viewModel.channelFlow.collectFlow(viewLifecycleOwner, ThreadInfoEventHandler(this))

        binding!!.run {
            notificationRow.setOnClickListener(ThreadInfoClickListener(this@ThreadInfoFragment, 1))
            notificationSwitch.setOnCheckedChangeListener(
                TranslationsSwitchListener(
                    this@ThreadInfoFragment, 3
                )
            )
        }
    }

    companion object {
        /** The request code of the thread info screen, as its listeners read it. */
        const val REQUEST_CODE = 0
    }
}
