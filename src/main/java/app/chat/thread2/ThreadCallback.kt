/*
 * Routes the thread screen's observed values and UI events to the matching MessagesThreadFragment
 * reaction, picked by a fixed caseId given at construction. The fragment can register one
 * ThreadCallback per case, either as a lambda or as a LiveData Observer, and both entry points go
 * through the same caseId switch. Each handler reads and writes the fragment's binding and view
 * model, showing chips, dialogs and visibility changes or pushing values back into view model
 * state. The other classes here handle the back press, the pickable recipients list and the result
 * of the document picker for saving an attachment.
 */
package app.chat.thread2

import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button
import androidx.core.view.children
import androidx.lifecycle.E0_2
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import app.chat.thread.BroadcastUI
import app.chat.thread.EmitThreadUpdateCoroutine
import app.chat.thread.ExistingThread
import app.chat.thread.NavigateToMessageThread
import app.chat.thread.NavigationCommand
import app.chat.thread.NavigationEvent
import app.chat.thread.SearchingRecipients
import app.download.AttachmentType
import app.ui.attachments.AttachmentUi
import app.ui.binding2.ChatThreadBinding
import app.ui.dialog.ConfirmClickListener
import app.ui.dialog.DialogActions
import com.branelor.attachments.provider.domain.Attachment
import com.branelor.chat.ui.messages.thread.models.FlagDetailsUI
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.models.RecipientUI
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callbacks for [MessagesThreadFragment]; [caseId] selects which one runs.
 */
internal class ThreadCallback(
    private val threadFragment: MessagesThreadFragment,
    private val caseId: Int,
) : Function1<Any?, Unit>, Observer<Any?> {

    /**
     * The casts are unchecked, so a value of the wrong type fails with a ClassCastException. Cases
     * 12, 13 and 14 cast to non-null types and throw on null. Any caseId not listed falls to
     * onFileSelected, which then takes its non-zero branch and writes the value to mutableRefresh.
     */
    override fun invoke(value: Any?): Unit = when (caseId) {
        0 -> onFileSelected(value as File?)
        1 -> onListEvent(value as List<*>?)
        2 -> onEmailDraftFlag(value as app.ui.dialog.NavigationCommand?)
        3 -> onListEvent(value as List<*>?)
        4 -> onListEvent(value as List<*>?)
        5 -> onBooleanEvent(value as Boolean?)
        6 -> onBooleanEvent(value as Boolean?)
        7 -> onNavigationEvent(value as NavigationEvent?)
        8 -> onBooleanEvent(value as Boolean?)
        9 -> onBooleanEvent(value as Boolean?)
        10 -> onBooleanEvent(value as Boolean?)
        11 -> onBooleanEvent(value as Boolean?)
        12 -> onShowOptionBottomSheet(value as MessageUI)
        13 -> onRecipientClicked(value as RecipientUI)
        14 -> onSearchTextChanged(value as String)
        15 -> onListEvent(value as List<*>?)
        else -> onFileSelected(value as File?)
    }

    /** The fragment also observes its view model's LiveData with these callbacks. */
    override fun onChanged(value: Any?) {
        // Gives LiveData observation the same caseId routing as a direct call.
        invoke(value)
    }

    private fun onEmailDraftFlag(value: app.ui.dialog.NavigationCommand?) {
        val event = value ?: return
        // Only an explicit true acts; a null command, a false value or a null value is ignored.
        if (event.value != true) return
        val binding = threadFragment.binding as ChatThreadBinding
        y0_2.A0(
            binding.root,
            threadFragment.getString(R.string.create_chat_navigate_email_app),
            true,
            12,
        )
        // The message goes to y0_2.A0 before the pop, while the fragment's root view is still
        // available to it.
        threadFragment.findNavController().popBackStack()
    }

    /**
     * Only caseId 0 treats the value as a picked file; any other caseId that reaches this handler
     * just stores the value, null included, in mutableRefresh.
     */
    private fun onFileSelected(file: File?): Unit = with(threadFragment) {
        when (caseId) {
            0 -> {
                if (file != null) {
                    val uri = Uri.fromFile(file)
                    // The extension comes from the resolver's MIME type when there is one,
                    // otherwise from the URI text; for example, a null type for ".../report.pdf"
                    // yields "pdf".
                    val type = requireContext().contentResolver.getType(uri)
                    val extension = type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                        ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                    if (!AttachmentType.picker.isSupportedExtension(extension)) {
                        y0_2.z0(
                            (binding as ChatThreadBinding).root,
                            R.string.attachment_chooser_file_type_error,
                            true,
                            12,
                        )
                    }

                    val descriptor = requireContext()
                        .contentResolver
                        .openAssetFileDescriptor(uri, "r")

                    // The limit is 200,000,000 bytes. A null descriptor gets the same size error
                    // as a file over the limit.
                    if (descriptor == null || descriptor.length > 200_000_000) {
                        y0_2.z0(
                            (binding as ChatThreadBinding).root,
                            R.string.attachment_chooser_size_error,
                            true,
                            12,
                        )
                    } else {
                        // OpenAttachmentStream runs on the IO dispatcher in the fragment's
                        // lifecycleScope, so it is cancelled when the fragment's lifecycle is
                        // destroyed.
                        lifecycleScope.launch(Dispatchers.IO, block = OpenAttachmentStream(this, uri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                }
            }

            else -> {
                viewModel.mutableRefresh.value = file
            }
        }
    }

    /**
     * Reached for caseIds 1, 3, 4 and 15. The else branch serves caseId 15.
     */
    private fun onListEvent(list: List<*>?): Unit = with(threadFragment) {
        when (caseId) {
                1 -> {
                    if (list == null) return@with
                    // Chips are keyed by userId in their tag, so a recipient that already has a
                    // chip is skipped; repeated emissions of the same list add no duplicates.
                    list.forEach { r ->
                        val recipient = r as RecipientUI
                        if ((binding as ChatThreadBinding).chipGroup.children.any {
                                it.tag == recipient.userId
                            }
                        ) return@forEach
                        (binding as ChatThreadBinding).chipGroup.visibility = View.VISIBLE
                        (binding as ChatThreadBinding).scrollContainer.visibility = View.VISIBLE
                        val chip: Chip = layoutInflater
                            .inflate(
                                R.layout.compose_item_selected_recipient,
                                (binding as ChatThreadBinding).chipGroup,
                                false,
                            ) as Chip
                        chip.apply {
                            tag = recipient.userId
                            text = recipient.fullName
                            isClickable = false
                            isCheckable = false
                            // Closing a chip deselects the recipient, removes this chip and reruns
                            // the filter with the current search text, so the list below matches
                            // the remaining selection.
                            setOnCloseIconClickListener {
                                viewModel.deselectRecipient(recipient)
                                (binding as ChatThreadBinding).chipGroup.removeView(it)
                                val text = (binding as ChatThreadBinding).searchViewContacts.text.toString()
                                viewModel.updatedFilterTeachersList(text)
                            }
                            (binding as ChatThreadBinding).chipGroup.addView(this)
                        }
                    }
                    // An empty selection shows the search label, hides the chip row and colours
                    // errorText red. A non-empty selection hides the label and colours errorText
                    // teal.
                    if (list.isEmpty()) {
                        (binding as ChatThreadBinding).searchLabel.visibility = View.VISIBLE
                        (binding as ChatThreadBinding).chipGroup.visibility = View.GONE
                        (binding as ChatThreadBinding).scrollContainer.visibility = View.GONE
                        (binding as ChatThreadBinding).errorText.setTextColor(
                            resources.getColor(R.color.red_400),
                        )
                    } else {
                        (binding as ChatThreadBinding).searchLabel.visibility = View.GONE
                        (binding as ChatThreadBinding).errorText.setTextColor(
                            resources.getColor(R.color.teal_700),
                        )
                    }
                    // Records how many recipients were in the emitted list.
                    selectedIndex = list.size
                    y0_2.Z((binding as ChatThreadBinding).root, null)
                }

                3 -> {
                    (binding as ChatThreadBinding).senderBox.setImages(list as List<AttachmentUi>)
                }

                4 -> {
                    (binding as ChatThreadBinding).senderBox.setDocuments(list as List<AttachmentUi>)
                }

                else -> {
                    // Each attachment is routed by its mime type.
                    (list as List<Attachment>).forEach { a ->
                        when (AttachmentType.picker.attachmentTypeFor(a.mime_type)) {
                            // A fresh list is built and assigned so that LiveData observers get a
                            // new instance. An attachment equal to one already listed is not added
                            // twice; with uploads [A] and a new A, the value becomes a new [A].
                            AttachmentType.FILE_OR_IMAGE -> {
                                val ui = viewModel.mapper.toAttachmentUi(a)
                                val bb = viewModel.mutableUploads
                                val nextVersion = ArrayList<AttachmentUi>()
                                nextVersion.addAll((bb.value ?: listOf()).toList())
                                if (!nextVersion.contains(ui)) nextVersion.add(ui)
                                bb.value = nextVersion
                            }
                            else -> viewModel.addFile(viewModel.mapper.toAttachmentUi(a))
                        }
                    }
                }
            }
    }

    /**
     * Reached for caseIds 5, 6, 8, 9, 10 and 11, and else serves caseId 11. All cases except 8 use
     * value!!, so a null value throws there.
     */
    private fun onBooleanEvent(value: Boolean?): Unit = with(threadFragment) {
        when (caseId) {
                5 -> {
                    if (value!!) {
                        (binding as ChatThreadBinding).toolbar.menu.clear()

                        // The thread update is launched in viewModelScope, so it is tied to the
                        // view model's lifetime rather than the fragment's view. Nothing happens
                        // when the navigation args carry no thread.
                        navArgs.thread?.let { threadUI ->
                            viewModel.onThreadViewed(threadUI)

                            viewModel.viewModelScope.launch(
                                block = EmitThreadUpdateCoroutine(
                                    viewModel,
                                    threadUI,
                                    null,
                                ),
                            )
                        }
                    }
                }

                6 -> {
                    if (!value!!) return@with
                    // A broadcast compose mode formats the confirm message with 2, any other mode
                    // with 1.
                    val count = if (viewModel.composeMode is BroadcastUI) 2 else 1
                    val message = String.format(
                        requireContext().getString(R.string.create_chat_confirm_message),
                        count,
                    )
                    MaterialAlertDialogBuilder(requireContext()).apply {
                        setTitle(requireContext().getString(R.string.create_chat_confirm_title))
                        setMessage(message)
                        setPositiveButton(
                            requireContext().resources.getString(R.string.create_chat_confirm_title),
                            ConfirmClickListener(DialogActions.ConfirmChatThread, 2),
                        )
                    }.show()
                }

                // The content is shown only when value is true, the view model is enabled and
                // loading is not true; a null loading value counts as not loading.
                8 -> {
                    (binding as ChatThreadBinding).contentLayout.visibility =
                        if (value == true && viewModel.isEnabled && viewModel.loading.value != true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }

                // Both the event value and threadState must be true; a null threadState hides the
                // content.
                9 -> {
                    (binding as ChatThreadBinding).contentLayout.visibility =
                        if (value!! && viewModel.threadState.value == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }

                10 -> {
                    (binding as ChatThreadBinding).searchViewContacts.visibility =
                        if (value!!) View.VISIBLE else View.GONE
                }

                else -> {
                    // The options dialog opens only when the screen state is ExistingThread; in
                    // other states a true value does nothing.
                    if (!value!!) return@with
                    if (viewModel.screenStateFlow.value is ExistingThread) {
                        val builder = MaterialAlertDialogBuilder(requireContext())
                        val deleteMessageCallback = { cancelMessage() }
                        val copyMessageCallback = { copyMessage() }
                        val dialogView = LayoutInflater.from(
                            requireContext(),
                        ).inflate(R.layout.dialog_message_options, null, false)

                        builder.setView(dialogView)

                        val dialog = builder.show()

                        // The attributes are read, changed and assigned back because the window
                        // applies layout changes on assignment; this puts the dialog at the top of
                        // the screen.
                        dialog.window?.apply {
                            val layoutParams = attributes
                            layoutParams?.gravity = Gravity.TOP
                            attributes = layoutParams
                        }

                        // The button with id buttonCopy hides the dialog and then runs
                        // copyMessage.
                        val cancelButton = dialogView.findViewById<Button>(R.id.buttonCopy)

                        cancelButton?.setOnClickListener {
                            dialog.hide()
                            copyMessageCallback()
                        }

                        // The button with id buttonReport hides the dialog and then runs
                        // cancelMessage.
                        val closeButton = dialogView.findViewById<Button>(R.id.buttonReport)

                        closeButton?.setOnClickListener {
                            dialog.hide()
                            deleteMessageCallback()
                        }
                    }
                }
            }
    }

    /**
     * mutableDialog is set to Secondary for every event, null and unmatched ones included, before
     * any branch runs.
     */
    private fun onNavigationEvent(event: NavigationEvent?): Unit = with(threadFragment) {
        viewModel.mutableDialog.value = NavigationCommand.Secondary

        when (event) {
            is NavigateToMessageThread -> {
                // Clears the flag on the matching message, if it is still shown.
                if (event.messageId.isNotEmpty()) {
                    val messagesThreadAdapter = messagesThreadAdapter
                    val listValue = messagesThreadAdapter.currentList
                    val messageId = event.messageId
                    // For example, if the message with that id sits at index 1,
                    // notifyItemChanged(1, copy) passes an unflagged copy as the payload. The
                    // adapter's current list itself is not replaced.
                    val foundIndex = listValue.indexOfFirst { it?.id == messageId }
                    if (foundIndex >= 0) {
                        listValue.getOrNull(foundIndex)?.let { item ->
                            if (item.id == messageId) {
                                messagesThreadAdapter.notifyItemChanged(
                                    foundIndex,
                                    item.copy(isFlagged = false, flagDetails = FlagDetailsUI()),
                                )
                            }
                        }
                    }
                }

                val binding = binding as ChatThreadBinding
                y0_2.A0(binding.root, getString(R.string.forward_message_success), false, 12)
                binding.toolbar.menu.clear()
            }

            // Reached when the event is NavigationCommand.Primary.
            NavigationCommand.Primary -> {
                y0_2.A0(
                    (binding as ChatThreadBinding).root,
                    getString(R.string.chat_user_blocked_success_message),
                    true,
                    12,
                )
            }

            else -> Unit
        }
    }

    /**
     * The current message is first pushed into mutableMessageOptions. The sheet's flags are all
     * set before show, and show uses the sheet's class name as the fragment tag.
     */
    private fun onShowOptionBottomSheet(message: MessageUI): Unit = with(threadFragment) {
        val fragmentManager = childFragmentManager
        viewModel.mutableMessageOptions.value = app.chat.thread.MessageThreadMapper.toMessage(message)
        val isTranslationEnabled = viewModel.isTranslationEnabled()
        val isTranslated = message.isTranslated
        // Flagging depends on the "flagged_messages" feature flag.
        val isFlaggingEnabled = viewModel.featureFlags.isEnabled("flagged_messages")
        val isOwnMessage = message.createdBy.userId == viewModel.currentUser.userId
        val userId = viewModel.currentUser.userId
        val onOptionSelected = E0_2(9, this, message)
        val optionsSheet = MessageOptionsBottomSheet()
        optionsSheet.isTranslationEnabled = isTranslationEnabled
        optionsSheet.isTranslated = isTranslated
        optionsSheet.isFlaggingEnabled = isFlaggingEnabled
        optionsSheet.isOwnMessage = isOwnMessage
        optionsSheet.userId = userId
        optionsSheet.message = message
        optionsSheet.onOptionSelected = onOptionSelected
        optionsSheet.show(fragmentManager, MessageOptionsBottomSheet::class.simpleName)
    }

    /**
     * Clicking toggles the selection. A recipient not yet selected, matched by userId, is
     * selected; a selected one is deselected and its chip removed.
     */
    private fun onRecipientClicked(ri: RecipientUI): Unit = with(threadFragment) {
        val selected =
            viewModel.selectedRecipients.value.find { it.userId == ri.userId }
        if (selected == null) {
            viewModel.selectRecipient(ri)
            return@with
        }
        viewModel.deselectRecipient(ri)
        removeRecipientChip(ri)
    }

    private fun onSearchTextChanged(query: String): Unit = with(threadFragment) {
        viewModel.searchText.value = query
        // An empty query updates searchText but leaves the screen state unchanged.
        if (query.isNotEmpty()) {
            viewModel.mutableScreenState.value = SearchingRecipients.INSTANCE
        }
    }
}

/**
 * The thread screen's back press: the view model leaves the recipient search when the search field
 * has the focus, otherwise it navigates back.
 */
class ThreadBackPressedCallback(private val fragment: MessagesThreadFragment) : androidx.activity.OnBackPressedCallback(true) {
    /**
     * The callback is constructed enabled, so it handles every back press while registered.
     */
    override fun handleOnBackPressed() {
        val binding = fragment.binding as ChatThreadBinding
        // The view model gets whether the search field has focus and decides between leaving the
        // search and navigating back.
        fragment.viewModel.handleAction(app.chat.thread.BackButtonClicked(binding.searchViewContacts.hasFocus()))
    }
}

/** The recipients the thread screen can pick from go to its recipients list. */
class RecipientsObserver(private val fragment: MessagesThreadFragment) : Observer<List<RecipientUI>> {
    /**
     * The whole list replaces the adapter's contents on each change.
     */
    override fun onChanged(value: List<RecipientUI>) {
        fragment.recipientsAdapter.submitList(value)
    }
}

/**
 * The document the user picked to save an attachment into (the thread screen, kind 7): the
 * attachment at the fragment's last URL is downloaded into it; no document picked saves nothing.
 */
class DownloadCallback(
    private val fragment: MessagesThreadFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : androidx.activity.result.ActivityResultCallback<Uri?> {
    /**
     * A null result, meaning nothing was picked, returns without saving.
     */
    override fun onActivityResult(result: Uri?) {
        val document = result ?: return
        val resolver = fragment.requireContext().contentResolver
        // The save runs in the fragment's lifecycleScope, so it is cancelled if the fragment's
        // lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            attachments.saveAttachment(resolver, fragment.lastAttachmentName, document)
        }
    }
}
