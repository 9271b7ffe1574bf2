/*
 * Routes one click to one of many unrelated screens, views and holders by pairing an untyped
 * target with an integer kind. Each instance holds one target and one kind. onClick switches on
 * the kind, casts the target to the type that kind expects and runs that type's action. The
 * actions include navigating back, checking input before closing a sheet, starting a flag request,
 * trimming a breadcrumb trail and opening a filter sheet. Instances share no state, and the kind
 * must match the target's type, because a mismatch fails the cast only when the click arrives.
 */
package app.accountcenter.notifications

import android.text.Editable
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.emoji2.text.r_2
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.y0_2
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.news.article.LinkTextDialogFragment
import attachments.ui.AttachmentPickerFragment
import attachments.ui.AttachmentSearchFragment
import app.behavior.events.StudentViewHolder
import app.chat.thread.ThreadViewModel
import app.chat.thread.MessageActionHandler
import com.branelor.accountcenter.AnnouncementsNotificationsFragment
import com.branelor.accountcenter.MessagesNotificationsFragment
import com.branelor.accountcenter.ModeratedPostsNotificationsFragment
import com.branelor.accountcenter.TimezoneListFragment
import com.branelor.attachments.AttachmentViewerFragment
import com.branelor.chat.ui.messages.thread.attachments.MessagesThreadAttachmentsFragment
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment
import com.branelor.chat.ui.messages.thread.senderbox.SenderCenterBox
import com.branelor.core.ui.customviews.DownloadButtonProgress
import com.branelor.core.ui.customviews.ExpandableTextView
import ui.breadcrumbs.BreadCrumbAdapter
import ui.breadcrumbs.BreadCrumbDiffCallback
import ui.breadcrumbs.BreadCrumbViewHolder
import com.branelor.core.ui.webview.WebViewFragment
import com.branelor.documents.ui.DocumentViewerFragment
import com.branelor.documents.ui.DocumentsDetailFragment
import com.branelor.documents.ui.DocumentsFragment
import com.branelor.forms.ui.FormDetailFragment
import com.branelor.forms.ui.FormIndividualResponseDetailsFragment
import com.branelor.forms.ui.FormsFragment
import com.branelor.pbis.behavior.ui.IconsLibraryFragment
import com.branelor.pbis.behavior.ui.studentdetails.StudentViewDetailsFragment
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputLayout
import app.documents.flow.DocumentsFragmentAdapter
import filters.FormFilterState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.messages.chat.fetchThreadFlow
import app.mappers.ModelMappers
import app.chat.thread2.MessageBottomSheetFragment
import app.chat.thread2.ThreadCallback
import app.recipients.RecipientDialog
import app.forms.responses.DatePickerCallback
import app.forms.responses.EmptyActionHolder
import app.forms.responses.FormFilterFragment
import app.forms.responses.FormsSearchHandler
import app.forms.responses.ResponseDetailsFragment
import sender.SenderCallbacks
import app.pbis.studentlist.IncentiveViewHolder
import app.pbis.studentlist.StudentViewDetailsFactory
import util.Extensions

/**
 * Both values are fixed at construction. Kinds 0 to 28 each name one target type, and any other
 * value falls through to the last branch.
 */
class TaggedClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * Every branch casts target with as, so a target of the wrong type for its kind throws
     * ClassCastException here instead of being ignored.
     */
    override fun onClick(view: View) {
        // Each branch acts only on the target, except 13, which also passes on the clicked view.
        when (kind) {
            // Kinds 0 to 3 go back one level with navigateUp, while kinds 16 and 17 use
            // popBackStack instead.
            0 -> (target as AnnouncementsNotificationsFragment).findNavController().navigateUp()
            1 -> (target as MessagesNotificationsFragment).findNavController().navigateUp()
            2 -> (target as ModeratedPostsNotificationsFragment).findNavController().navigateUp()
            3 -> (target as TimezoneListFragment).findNavController().navigateUp()
            4 -> (target as AttachmentViewerFragment).returnAttachmentsToCaller()
            5 -> (target as AttachmentSearchFragment).let { f: AttachmentSearchFragment ->
    if (y0_2.e0(f.binding.inputField.text.toString())) {
        f.viewModel.invoke(f.binding.inputField.text.toString())
        f.dismiss()
    } else {
        f.binding.inputField.setError(true)
        y0_2.z0(f.binding.root, 2132017703, true, 12)
    }
}
            6 -> (target as AttachmentPickerFragment).let { f: AttachmentPickerFragment ->
    if (URLUtil.isNetworkUrl(f.binding.inputField.text.toString())) {
        f.viewModel.invoke(f.binding.inputField.text.toString())
        f.dismiss()
    } else {
        f.binding.inputField.setError(true)
        y0_2.z0(f.binding.root, 2132017807, true, 12)
    }
}
            7 -> (target as r_2).let { holder: r_2 ->
    val text: Editable? = (holder.b as TextInputLayout).editText?.text
    val callback = holder.e as ((String) -> Unit)?
    if (((holder.d as View).visibility == View.VISIBLE || (holder.c as View).visibility == View.VISIBLE
            || Extensions.isTrue(text?.isNotBlank())) && callback != null
    ) {
        // The callback runs only when one is set and when either of the two other views is visible
        // or the text is not blank. After it runs, the end icon state is refreshed.
        callback(text.toString())
        (holder.b as TextInputLayout).refreshEndIconDrawableState()
    }
}
            8 -> (target as MessagesThreadAttachmentsFragment).findNavController().navigateUp()
            9 -> (target as MessageBottomSheetFragment).let { fragment: MessageBottomSheetFragment ->
    val vm: ThreadViewModel = fragment.viewModel
    val message: MessageUI = fragment.messageUI
    // The in-progress flag stops repeated taps from starting a second request: it is set before
    // the flow launches, so a tap while it is true does nothing.
    if (vm.flagInProgress.value != true) {
        vm.mutableFlagInProgress.setValue(true)
                // The flow runs in the view model's scope, so it is cancelled along with the view
                // model. Each emitted value goes to MessageActionHandler together with this
                // message.
                vm.chatRepository.fetchThreadFlow(
                    message.flagDetails.messageFlagId
                )
            .onEach(MessageActionHandler(vm, message, null) as suspend (Any?) -> Unit)
            .launchIn(vm.viewModelScope)
    }
}
            10 -> (target as SenderCenterBox).let { box: SenderCenterBox ->
    val callbacks: SenderCallbacks? = box.listener
    // When no listener is attached, the click is ignored.
    if (callbacks != null) {
        // The bare cast assumes the listener is the thread fragment and throws for any other
        // SenderCallbacks implementation.
        callbacks as MessagesThreadFragment
        val fm: FragmentManager = callbacks.getParentFragmentManager()
        val vm: ThreadViewModel = callbacks.getBindingViewModel()
        // A null live value becomes an empty list, so the viewer always receives a list. For 2
        // attachments and 1 file it gets 3 items, with attachments first.
        val attachments = vm.attachments.value?.map {
            vm.mapper.toAttachment(it)
        } ?: emptyList()
        val files = vm.mutableFiles.value?.map {
            vm.mapper.toAttachment(it)
        } ?: emptyList()
        ModelMappers.openAttachmentViewer(
            fm, ArrayList(
                attachments + files
            ), ArrayList(), "chat_threads", ThreadCallback(callbacks, 15), null, 10, 10, 32
        )
    }
}
            11 -> (target as DownloadButtonProgress).let { button: DownloadButtonProgress ->
    when (button.buttonState.ordinal) {
        // Ordinal 0 cancels the running work and returns the button to its first state. Ordinal 2
        // starts loading, and every other ordinal ignores the click.
        0 -> {
            button.cancelClick.invoke()
            button.resetToInitial()
        }

        2 -> {
            // Passes whether the loading may be cancelled.
            button.setLoading(button.cancelable)
        }
    }
}
            12 -> (target as ExpandableTextView).apply {
    // The transition must start before toggleExpansion so the parent records the old layout and
    // animates to the new one. Without a ViewGroup parent, the toggle happens without animation.
    if (parent is ViewGroup) {
        TransitionManager.beginDelayedTransition(parent as ViewGroup)
    }
    toggleExpansion()
}
            // Forwards the same view to another listener, so any listener can be wrapped by this
            // dispatcher.
            13 -> ((target as View.OnClickListener).onClick(view))

            14 -> (target as BreadCrumbViewHolder).let { holder: BreadCrumbViewHolder ->
    val position = holder.bindingAdapterPosition
    val context = holder.listener.view
    context.listener?.let { callback ->
        if (context.recyclerView?.adapter is BreadCrumbAdapter) {
            val adapter = context.recyclerView?.adapter as BreadCrumbAdapter
            // An invalid position is replaced by 0, so the lookup falls back to the first crumb.
            // An index past the end of the list yields null and opens nothing.
            val index = Extensions.orZero(position.takeIf { Extensions.isValidPosition(it) })
            adapter.items?.getOrNull(index)?.let { breadcrumbItem ->
                callback as DocumentsFragmentAdapter
                // A folder opens only when the crumb's tag is a Long equal to a loaded folder id.
                // Any other tag opens nothing, but the trail below is still trimmed.
                callback.fragment.getDocumentsViewModel().folders.value.firstOrNull {
                    breadcrumbItem.tag is Long && it.folderId == breadcrumbItem.tag as Long
                }?.let { folder ->
                    callback.fragment.getDocumentsViewModel().openFolder(folder)
                }
            }

            // Cut the trail back to the clicked crumb
            if (context.recyclerView?.adapter is BreadCrumbAdapter) {
                val breadCrumbAdapter = context.recyclerView?.adapter as BreadCrumbAdapter
                breadCrumbAdapter.items?.let { items ->
                    try {
                        // Keeps crumbs 0 through the clicked one, so clicking position 1 of a
                        // 4-item trail leaves 2 items. If position + 1 exceeds the size, subList
                        // throws, the catch prints the trace and the trail stays as it was.
                        val list = items.subList(0, position + 1)
                        // The diff is calculated while the adapter still holds the old items, and
                        // its result is dispatched only after the new list is set.
                        val diffResult = DiffUtil.calculateDiff(BreadCrumbDiffCallback(breadCrumbAdapter, list))
                        breadCrumbAdapter.items = list
                        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(breadCrumbAdapter))
                        breadCrumbAdapter.notifyDataSetChanged()
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
            15 -> (target as RecipientDialog).let { dialog: RecipientDialog ->
    dialog.binding.searchView.setQuery("", false)
    // The query is emptied without being submitted, and then the search view loses focus.
    dialog.binding.searchView.clearFocus()
}
            16 -> (target as WebViewFragment).findNavController().popBackStack()
            17 -> (target as DocumentViewerFragment).findNavController().popBackStack()
            18 -> (target as DocumentsDetailFragment).let { df: DocumentsDetailFragment ->
    df.viewModel.value.onButtonClicked()
}
            19 -> (target as DocumentsFragment).getDocumentsViewModel().onBackClicked()
            20 -> (target as FormDetailFragment).findNavController().navigateUp()
            21 -> (target as ResponseDetailsFragment).let { fragment: ResponseDetailsFragment ->
    y0_2.m0(fragment.requireContext(), DatePickerCallback(fragment, 0), null, 10)
}
            22 -> (target as FormIndividualResponseDetailsFragment).findNavController().navigateUp()
            // Opens the status filter sheet, seeded with the current selection, in the child
            // fragment manager.
            23 -> (target as FormsFragment).let { fragment: FormsFragment ->
    val fragmentManager = fragment.childFragmentManager
    val filters = (fragment.getFormsViewModel().filterState as FormFilterState).selectedStatuses.value
    val onFiltersApplied = FormsSearchHandler(fragment, 0)
    val onReset = EmptyActionHolder.FIVE
    val filterFragment = FormFilterFragment()
    // toMutableList gives the sheet its own copy, so changes made in the sheet do not directly
    // alter the list held in the filter state.
    filterFragment.selectedStatuses = filters.toMutableList()
    filterFragment.onStatusChanged = onFiltersApplied
    filterFragment.onClearFilters = onReset
    // The sheet is shown under the fixed tag given here.
    filterFragment.show(fragmentManager, "javaClass")
}
            24 -> (target as LinkTextDialogFragment).let { fragment: LinkTextDialogFragment ->
    fragment.linkListener.invoke(
        fragment.binding.firstInput.text.toString(),
        fragment.binding.secondInput.text.toString(),
    )
    // The dialog is dismissed only after the listener has received both input texts.
    fragment.dismiss()
}
            25 -> (target as IconsLibraryFragment).getIconsViewModel().onButtonClicked()
            26 -> (target as StudentViewHolder).let { holder: StudentViewHolder ->
    y0_2.z0(holder.binding.root, 2132018456, true, 12)
}
            27 -> (target as StudentViewDetailsFactory).viewModel.swipeCard.toggleSwipe()
            28 -> (target as IncentiveViewHolder).binding.card.toggleSwipe()
            else -> (target as StudentViewDetailsFragment).getStudentViewModel().onButtonClicked()
        }
    }
}
