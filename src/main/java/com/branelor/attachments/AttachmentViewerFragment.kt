/*
 * Shows attachments in a web page view. It fills the view model's queue from the "attachments" and
 * "position" navigation arguments and selects the item at that position. Leaving through the
 * toolbar or system back stores the attachment array in the current back stack entry's saved state
 * under "attachments_param", then pops the screen. The web view is cleared and destroyed in
 * onStop.
 */
package com.branelor.attachments

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.attachments.AttachmentUi
import app.ui.bindings.WebPageBinding
import app.ui.dialog.BaseViewModel
import attachments.ui.AttachmentViewerViewModel
import attachments.ui.HiltAttachmentViewerBase
import attachments.ui.ViewerWebViewClient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachmentViewerFragment :
    HiltAttachmentViewerBase<WebPageBinding>() {

    companion object {
        const val INITIAL_INDEX = 0

        /** Opens the viewer on [attachments] (AttachmentUi items) at [position]. */
        @Suppress("UNCHECKED_CAST")
        fun navigateToAttachments(controller: androidx.navigation.NavController, attachments: List<*>, position: Int) =
            app.badges.AppHelpers.navigateToAttachments(controller, attachments as List<AttachmentUi>, position)
    }

    val viewModel: AttachmentViewerViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.web_page
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            returnAttachmentsToCaller()
        }

        // The callback is registered with this fragment as its lifecycle owner, so it intercepts
        // back only while the fragment is at least started.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnAttachmentsToCaller()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun bindViewModel() {
        viewModel.apply {
            @Suppress("UNCHECKED_CAST")
            val attachments = requireArguments().getParcelableArray("attachments") as Array<AttachmentUi>?
            val listAttachments = (attachments ?: arrayOf()).toList()

            val firstIndex = requireArguments().getInt("position")

            // Clearing first stops a rebind from adding a second copy of the arguments to the
            // queue.
            attachmentQueue.clear()
            attachmentQueue.addAll(listAttachments)

            selectedAttachment.value = attachmentQueue[firstIndex]

            if (listAttachments.isNotEmpty()) {
                // With position 1 of 3 items, hasError and isLoading both become true. With
                // position 0 of 1 item, both become false.
                hasError.value = firstIndex + 1 < listAttachments.size
                isLoading.value = firstIndex != INITIAL_INDEX
            }
        }

        binding.webViewClient = ViewerWebViewClient(this, 0)

        binding.viewModel = viewModel
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onStop() {
        super.onStop()
        with(binding.webView) {
            clearHistory()
            destroy()
        }
    }

    fun returnAttachmentsToCaller() {
        // The stored value is the argument array as a list, or null when no array was passed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedState ->
            savedState["attachments_param"] =
                requireArguments().getParcelableArray("attachments")?.toList()
        }
        findNavController().popBackStack()
    }
}
