/*
 * Runs a chat thread screen. loadInitialData marks the navigated thread as viewed, picks regular
 * or broadcast compose mode from its type string, and starts loading the thread in the view
 * model's scope. setupViews then builds the message and recipient adapters, wires click listeners,
 * and observes thirteen LiveData sources plus two flows. Most of these go through ThreadCallback,
 * which is told apart only by an integer. The overridden attachment callbacks copy and repost the
 * view model's file and upload lists, open or download one attachment, and show a message info
 * sheet. The toolbar menu is cleared on pause and stop, and playback is stopped on stop.
 */
package com.branelor.chat.ui.messages.thread.presentation

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.os.Bundle
import android.view.View
import app.chat.thread2.ThreadBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.chat.thread2.RecipientsObserver
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.AudioPlayer
import audio.AudioStatus
import app.chat.thread.BroadcastUI
import app.chat.thread.ThreadViewModel
import app.chat.thread.EmitThreadUpdateCoroutine
import app.chat.thread.LoadThreadCoroutine
import app.chat.thread.MessageInfoFragment2
import app.chat.thread.MessageTypeObserver
import app.chat.thread.MessageTypeWatcher
import app.chat.thread.NavigationCommand
import app.chat.thread.RegularUI
import app.chat.thread2.DownloadCallback
import app.chat.thread2.HiltMessagesThreadBaseFragment
import app.chat.thread2.MessageSendType
import app.chat.thread2.MessagesThreadClickListener
import app.chat.thread2.MessagesThreadFragmentArgs
import app.chat.thread2.ThreadCallback
import app.chat.thread2.ThreadEffectHandler
import app.chat.thread2.ThreadLifecycleCollector
import app.chat.thread2.ThreadStateRenderer
import dispatchers.DispatchersProvider
import app.featureflags.FeatureFlags
import app.lifecycle.flow.collectInState
import app.lifecycle.flow.collectWhenStarted
import app.messages.ui.RecipientAdapter
import app.messages.ui.ThreadAdapter
import app.ui.attachments.AttachmentUi
import app.ui.binding2.ChatThreadBinding
import app.ui.dialog.BaseViewModel
import com.branelor.chat.ui.messages.thread.senderbox.SenderBoxTouchListener
import tasks.SuspendFunction
import sender.SenderListener
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.models.RecipientUI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.chat.thread.sendMessage
import n0.Z_2

@AndroidEntryPoint
class MessagesThreadFragment : HiltMessagesThreadBaseFragment<ChatThreadBinding>(), SenderListener {

    /**
     * viewModels scopes ThreadViewModel to this fragment. The adapters, observers and the message
     * info sheet all read this single instance.
     */
    val viewModel by viewModels<ThreadViewModel>()
    val navArgs by navArgs<MessagesThreadFragmentArgs>()

    val recycledViewPool = SuspendFunction(6)
    /**
     * Holds the URL of the attachment most recently requested for download. It stays set until the
     * next request.
     */
    var lastAttachmentName: String = ""
    lateinit var messagesThreadAdapter: ThreadAdapter
    lateinit var recipientsAdapter: RecipientAdapter
    lateinit var mediaPlayerHolder: AudioPlayer
    lateinit var audioStatus: AudioStatus
    @JvmField
    var selectedIndex = 0

    @Inject
    lateinit var dispatchersProvider: DispatchersProvider

    @Inject
    lateinit var featureFlags: FeatureFlags

    /**
     * Cleared after the report-success branch in setupViews runs, so a recreated view in the same
     * fragment instance does not repeat that branch.
     */
    var showTutorial = true

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, which a
     * property initializer guarantees. CreateDocument lets the user pick the target file.
     */
    val downloadLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument(),
        DownloadCallback(this, 7)
    )

    /**
     * Chips are matched by tag against userId. If no chip carries that tag, neither the view model
     * nor the group changes, so repeating the call for a removed recipient does nothing.
     */
    fun removeRecipientChip(userInfo: RecipientUI) {
        val one = binding.chipGroup.children
            .find { it.tag == userInfo.userId }

        if (one != null) {
            this@MessagesThreadFragment.viewModel.deselectRecipient(userInfo)
            binding.chipGroup.removeView(one)
        }
    }

    override fun onSavedThreadRemoved(attachment: AttachmentUi) {
        // Works on a copy of the current value, empty when null, so the LiveData's own list is not
        // edited in place.
        val initialFiles = viewModel.mutableFiles
        val files = mutableListOf<AttachmentUi>()
        files.addAll(initialFiles.value ?: listOf())
        // The save runs only when the attachment was present. postValue runs either way, so
        // observers receive a new list even if nothing was removed.
        if (files.contains(attachment)) {
            files.remove(attachment)
            // Passes a one-element list holding the attachment id. The flow is launched in
            // viewModelScope, so it keeps running after this fragment's view is gone, as long as
            // the view model lives.
            viewModel.settingsRepository.saveThreads("chat_threads", List(1) {
                attachment.id
            }).onEach(MessageTypeObserver(2, null)).launchIn(viewModel.viewModelScope)
        }
        // postValue hands the value to the main thread asynchronously, so observers see it after
        // this method returns.
        initialFiles.postValue(files)
    }

    /**
     * The sheet's flags come from the view model: isReadOnly from isMessageEmpty, canDownload from
     * a creator check, and canReport from the "flagged_messages" flag. It is shown through
     * childFragmentManager and tagged with its class's simple name.
     */
    override fun showMessageInfo(message: MessageUI, attachment: AttachmentUi) {
        MessageInfoFragment2().apply {
            isReadOnly = this@MessagesThreadFragment.viewModel.isMessageEmpty()
            // For example, if the message creator's id is "u1" and the room user id is "u1",
            // canDownload is true. Any other creator id gives false.
            canDownload = message.createdBy.userId == this@MessagesThreadFragment.viewModel.getRoomInfo().userId
            canReport = this@MessagesThreadFragment.viewModel.flagManager.isEnabled("flagged_messages")
            currentUserId = this@MessagesThreadFragment.viewModel.getRoomInfo().userId
            this.message = message

            onAttachmentOptionSelected = Z_2(3, this@MessagesThreadFragment, message, attachment)

        }.show(childFragmentManager, MessageInfoFragment2::class.simpleName)
    }

    /**
     * Uses the same copy, remove and post steps as onSavedThreadRemoved, but on mutableUploads and
     * with MessageTypeWatcher on the save flow.
     */
    override fun onHiddenThreadRemoved(attachment: AttachmentUi) {
        val initialFiles = viewModel.mutableUploads
        val files = mutableListOf<AttachmentUi>()
        files.addAll(initialFiles.value ?: listOf())
        if (files.contains(attachment)) {
            files.remove(attachment)
            viewModel.settingsRepository.saveThreads("chat_threads", List(1) {
                attachment.id
            }).onEach(MessageTypeWatcher(2, null)).launchIn(viewModel.viewModelScope)
        }

        initialFiles.postValue(files)
    }

    override fun openAttachment(attachment: AttachmentUi) {
        // The array holds only this attachment, and position 0 is its only valid index.
        val initialFiles = listOf(attachment)
        val bundle = Bundle().apply {
            putParcelableArray("attachments", initialFiles.toTypedArray())
            putInt("position", 0)
        }
        findNavController().navigate(R.id.previewAttachmentFragment, bundle, null, null)
    }

    override fun downloadAttachment(attachment: AttachmentUi) {
        // The field receives the URL, not the file name. The file name and MIME type are passed
        // with the launcher.
        lastAttachmentName = attachment.url
        y0_2.f(downloadLauncher, attachment.fileName, attachment.mimeType)
    }

    override fun onDestroy() {

        viewModel.messagesRepository.sendMessage(viewModel.selectedThread.value?.id ?: "")

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The menu is cleared in both onPause and onStop.
        binding.toolbar.menu.clear()
    }

    override fun onStop() {
        super.onStop()
        binding.toolbar.menu.clear()
        // player may be null, and stop is called only while isPlaying reports true.
        mediaPlayerHolder.player?.takeIf { it.isPlaying }?.stop()
    }

    override fun getLayoutId() = R.layout.messages_thread_fragment

    fun getBindingViewModel(): ThreadViewModel = viewModel
    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * initializeBase runs first. The thread-dependent steps are skipped when navArgs.thread is
     * null, but LoadThreadCoroutine is launched either way, with the id possibly null.
     */
    override fun loadInitialData() {
        initializeBase()

        navArgs.thread?.let {
            viewModel.onThreadViewed(it)

            viewModel.viewModelScope.launch(
                block = EmitThreadUpdateCoroutine(viewModel, it, null)
            )
        }

        navArgs.thread?.let {
            // Only the exact string "THREAD_TYPE_DEFAULT" gives RegularUI. Every other type,
            // including unknown ones, gives BroadcastUI.
            viewModel.setComposeMode(
                if (it.threadType == "THREAD_TYPE_DEFAULT")
                    RegularUI()
                else BroadcastUI()
            )
        }

        viewModel.viewModelScope.launch(
            block = LoadThreadCoroutine(viewModel, navArgs.thread?.id, null)
        )
    }

    override fun setupViews() {
        navArgs.thread?.let {
            // Uses the same type test as the compose mode in loadInitialData, so the send icon and
            // the compose mode follow one rule.
            binding.containerForm.setSendIcon(
                if (it.threadType == "THREAD_TYPE_DEFAULT") MessageSendType.DEFAULT
                else MessageSendType.BROADCAST
            )
        }

        mediaPlayerHolder = AudioPlayer(requireContext())
        audioStatus = AudioStatus()
        binding.containerForm.inputField.setOnTouchListener(
            SenderBoxTouchListener(binding.containerForm)
        )
        // The content starts hidden, and nothing in this method makes it visible again.
        binding.contentLayout.visibility = View.GONE

        collectInState(
            viewModel.screenStateFlow,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
            ThreadStateRenderer(this, null)
        )
        collectWhenStarted(
            viewModel.effects,
            viewLifecycleOwner,
            ThreadEffectHandler(this, null)
        )
        // ThreadCallback indices 12, 13 and 14 go to the message adapter, the recipients adapter
        // and the contacts search. Indices 0 to 11 go to the LiveData observers below. The integer
        // is the only thing that tells these instances apart.
        messagesThreadAdapter = ThreadAdapter(
            viewModel, this,
            ThreadCallback(this, 12),
            mediaPlayerHolder,
            audioStatus
        )
        binding.messagesList.adapter = messagesThreadAdapter
        // Newest messages stay anchored at the bottom of the list
        binding.messagesList.layoutManager = LinearLayoutManager(context).apply {
            // stackFromEnd lays items out from the bottom, so a short list sits at the bottom of
            // the screen.
            stackFromEnd = true
        }
        recipientsAdapter = RecipientAdapter(
            ThreadCallback(this, 13)
        )
        binding.recipientsList.adapter = recipientsAdapter
        binding.toolbar.setOnClickListener(
            MessagesThreadClickListener(this, 0)
        )
        binding.errorText.setOnClickListener(
            MessagesThreadClickListener(this,1)
        )
        binding.counterText.setOnClickListener(
            MessagesThreadClickListener(this,2)
        )
        y0_2.t(binding.searchViewContacts, lifecycle,
            ThreadCallback(this, 14)
        )
        binding.chipGroup.setOnClickListener(
            MessagesThreadClickListener(this, 3)
        )
        // addCallback with this fragment as owner ties the callback to the fragment's lifecycle
        // rather than the view's.
        requireActivity().onBackPressedDispatcher.addCallback(this, ThreadBackPressedCallback(this))
        viewModel.refresh.observe(
            viewLifecycleOwner,
            ThreadCallback(this, 0)
        )
        viewModel.recipients.observe(
            viewLifecycleOwner,
            RecipientsObserver(this)
        )
        binding.containerForm.setListener(this)
        viewLifecycleOwner.lifecycleScope.launch(
            block = ThreadLifecycleCollector(this, null)
        )
        // selectedRecipientsView is a flow, and asLiveData lets it be observed with
        // viewLifecycleOwner like the other sources.
        viewModel.selectedRecipientsView.asLiveData().observe(
            viewLifecycleOwner,
            ThreadCallback(this, 1)
        )
        viewModel.selectedRecipientsLiveLive.observe(
            viewLifecycleOwner,
            ThreadCallback(this, 2)
        )
        binding.sendButton.setOnClickListener(
            MessagesThreadClickListener(this, 4)
        )
        viewModel.uploads.observe(
            viewLifecycleOwner,
            ThreadCallback(this, 3)
        )
        viewModel.files.observe(
            viewLifecycleOwner,
            ThreadCallback(this, 4)
        )
        viewModel.inviteResult.observe(
            viewLifecycleOwner,
            ThreadCallback(this, 5)
        )
        viewModel.muted.observe(
            viewLifecycleOwner,
            ThreadCallback(this, 6)
        )
        viewModel.dialog.observe(
            viewLifecycleOwner,
            ThreadCallback(this, 7)
        )
        viewModel.sending.observe(
            viewLifecycleOwner,
            ThreadCallback(this, 8)
        )
        viewModel.navigation.observe(
            viewLifecycleOwner,
            ThreadCallback(this, 9)
        )
        viewModel.typing.observe(
            viewLifecycleOwner,
            ThreadCallback(this, 10)
        )

        // This branch runs only when navigation reports a successful report and showTutorial is
        // still true. It clears the menu, sets mutableDialog to NavigationCommand.Secondary, and
        // then turns the flag off.
        if (navArgs.reportSuccess && showTutorial) {
            y0_2.A0(
                binding.root,
                getString(R.string.flag_success_message),
                false,
                12
            )
            binding.toolbar.menu.clear()
            viewModel.mutableDialog.value = NavigationCommand.Secondary
            showTutorial = false
        }

        viewModel.progress.observe(
            viewLifecycleOwner,
            ThreadCallback(this, 11)
        )
    }

    override fun bindViewModel() {
        // The view model is assigned to the binding before O and N are called on it.
        binding.viewModel = viewModel
        binding.O()
        binding.N()
    }

    companion object {
        /** The index the screen's listeners and callbacks read (no selected item). */
        const val NO_INDEX = 0
    }
}
