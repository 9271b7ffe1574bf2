/*
 * Shows one document passed in as a navigation argument. Audio and video play in a video view with
 * media controls, and every other type is shown in the web view through the viewer web view
 * client. The toolbar's download item and the view model's events are handled by helper objects
 * built with this fragment. Those helpers can read its args and selectedDocument. The injected
 * download helper's receiver is unregistered with the activity each time the view is destroyed.
 */
package com.branelor.documents.ui

import android.net.Uri
import android.view.View
import android.widget.MediaController
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding6.DocumentPreviewBinding
import app.download.AttachmentType
import app.download.DownloadHelper
import databinding.toolbar
import databinding.webView
import app.documents.flow.DocumentMenuClickListener
import app.documents.flow.DocumentViewerBaseFragment
import app.documents.flow.DocumentViewerEventHandler
import app.documents.flow.DocumentViewerFragmentArgs
import app.documents.flow.DocumentViewerViewModel
import app.documents.flow.EmptyWebViewClient
import app.documents.flow.ViewerWebViewClient
import app.events.EventObserver
import app.ui.dialog.BaseViewModel
import com.branelor.documents.R
import com.branelor.documents.ui.models.DocumentOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DocumentViewerFragment :
    DocumentViewerBaseFragment<DocumentPreviewBinding>() {

    override
    fun getBaseViewModel(): BaseViewModel = viewModel

    val args: DocumentViewerFragmentArgs by navArgs()

    val viewModel: DocumentViewerViewModel by viewModels()
    private var documentOptions: DocumentOptions? = null

    /** The document the last command acted on; the download, delete and title messages read it. */
    lateinit var selectedDocument: DocumentOptions
    val previewObserver =
        DocumentViewerEventHandler(this)

    @Inject
    lateinit var downloadFileManager: DownloadHelper

    override fun onDestroyView() {
        super.onDestroyView()
        downloadFileManager.unregisterReceiver(requireActivity())
    }

    override
    fun setupViews() {
        binding.documentOptions = args.document
        // With no document or no mime type, the type falls back to the string form of
        // AttachmentType.UNDEFINED.
        val attachmentType: String = args.document?.mimeType ?: AttachmentType.UNDEFINED.toString()
        if (AttachmentType.VIDEO.matches(attachmentType) || AttachmentType.AUDIO.matches(
                attachmentType
            )
        ) {
            // Media gets the empty web view client, and the web view and progress bar are hidden
            // so that only the video view shows.
            binding.setClient(EmptyWebViewClient())
            binding.webView.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            val url = args.document?.previewUrl
            binding.videoView.setVideoURI(Uri.parse(url))
            val mediaController = MediaController(context)
            // The controller is anchored to the video view and drives its playback. Playback
            // starts at once, without waiting for a tap.
            mediaController.setAnchorView(binding.videoView)
            mediaController.setMediaPlayer(binding.videoView)
            binding.videoView.setMediaController(mediaController)
            binding.videoView.showContextMenu()
            binding.videoView.start()
        } else {
            // Any other type hides the video view and gives the binding a viewer client built from
            // this fragment and the binding.
            binding.videoView.visibility = View.GONE
            binding.setClient(ViewerWebViewClient(this, binding))
        }
        // A click anywhere on the toolbar pops the back stack, not only a click on its navigation
        // icon.
        binding.toolbar.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.menu.findItem(R.id.download_documents_menu)
            .setOnMenuItemClickListener(
                DocumentMenuClickListener(this)
            )
        // EventObserver unwraps each view-state event and hands its content to previewObserver,
        // scoped to the view's lifecycle.
        viewModel.viewState.observe(viewLifecycleOwner, EventObserver { previewObserver.onEvent(it) })
    }


    override
    fun getLayoutId(): Int = R.layout.document_preview

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
