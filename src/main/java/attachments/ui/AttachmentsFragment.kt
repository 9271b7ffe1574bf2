/*
 * Drives an attachment sheet whose numbered buttons start file, image, video and link requests. It
 * checks each picked file's type and size and passes accepted files to coroutine bodies that
 * stream and upload them. onCreateView wires the buttons through showDialogOrRun. onViewCreated
 * seeds the view model from the fragment arguments, attaches observers that enable or disable
 * buttons, and registers the media picker. File results arrive through filePicker or
 * onActivityResult, which share the 200,000,000-byte check and the loading-state calls.
 * notifySelections returns the selection to the host through listener and linkListener.
 */
package attachments.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.branelor.attachments.provider.domain.Attachment
import androidx.lifecycle.lifecycleScope
import app.preferences.EncryptedSessionStore
import dispatchers.DispatcherProvider
import app.ui.bindings.ButtonBarBinding
import app.ui.extensions.showMessageResSnackbar
import app.ui.extensions.showPermissionDialogOrRun
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AttachmentsFragment : HiltAttachmentBase<ButtonBarBinding>() {

    /**
     * Assigned in onCreateView; the observers and snackbar calls all read it, so none of them may
     * run before that.
     */
    lateinit var binding: ButtonBarBinding
    /**
     * The host must assign this and linkListener before notifySelections runs, or reading the
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var listener: (ArrayList<Attachment>) -> Unit
    lateinit var linkListener: (ISelectable?) -> Unit
    /**
     * Exposed as a plain field to Java callers; it starts as a no-op, so invoking it before
     * assignment does nothing.
     */
    @JvmField var imageCallback: (Any?) -> Unit = {}
    /**
     * Registered in onViewCreated as either a single or a multiple picker, depending on the image
     * limit.
     */
    private lateinit var multiPicker: ActivityResultLauncher<PickVisualMediaRequest>

    @Inject
    lateinit var dispatchers: DispatcherProvider

    @Inject
    lateinit var preferences: EncryptedSessionStore

    private var listValidator: (ArrayList<ISelectable>) -> Boolean = ListLambda.VALIDATE_LIST

    val viewModel: AttachmentListViewModel by viewModels()

    /**
     * GetContent hands back null when the user backs out, and that result is ignored; otherwise
     * the size check chooses between streaming on the injected IO dispatcher and showing the
     * size-limit snackbar.
     */
    val filePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { fileUri ->
        if (fileUri == null) return@registerForActivityResult
        if (fileUri.isWithinSizeLimit()) {
            setLoadingState(false)
            lifecycleScope.launch(dispatchers.io) { fileUri.openUriStream(this@AttachmentsFragment) }
        } else {
            setLoadingState(true)
            showMessageResSnackbar(binding.root, R.string.file_limit_message, true)
        }
    }

    /**
     * Returns the length the content resolver reports for the asset descriptor, or 0 when no
     * descriptor comes back; Java code reaches it through the companion's getFileSize.
     */
    private fun Uri.getFileSize(): Long {
        val fd = requireContext().contentResolver.openAssetFileDescriptor(this, "r")
        return fd?.length ?: 0L
    }

    /**
     * Prefers the extension mapped from the resolver's MIME type; when the type is unknown or
     * unmapped it parses the URI string instead, so a URI ending in report.pdf with no MIME type
     * yields pdf.
     */
    fun Uri.getFileExtension(): String {
        val type = requireContext().contentResolver.getType(this)
        if (type != null) {
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
            if (extension != null) {
                return extension
            }
        }
        return MimeTypeMap.getFileExtensionFromUrl(toString())
    }

    /**
     * Takes the _display_name column from the first cursor row, then the last segment of the URI
     * path, and finally an empty string when both are null.
     */
    fun Uri.getDisplayName(): String {
        val displayName = requireContext().contentResolver.query(this, null, null, null, null)?.use { cursor ->
            val columnIndex = cursor.getColumnIndex("_display_name")
            cursor.moveToFirst()
            cursor.getString(columnIndex)
        }
        val pathName = path?.let { File(it).name }
        return displayName ?: pathName ?: ""
    }

    /**
     * Passes whether the share-images dialog was already shown, along with the action and the
     * camera flag wrapped in a SheetPickerAction, to showPermissionDialogOrRun.
     */
    private fun showDialogOrRun(action: (Boolean) -> Unit, isCameraAction: Boolean) {
        val dialogShown = preferences.isShareImagesDialogShown()
        requireContext().showPermissionDialogOrRun(
            dialogShown,
            childFragmentManager,
            SheetPickerAction(this@AttachmentsFragment, action, dialogShown, isCameraAction)
        )
    }

    // Files larger than 200 MB are rejected
    fun Uri.isWithinSizeLimit(): Boolean {
        // A null descriptor also fails the check, so a URI the resolver cannot open leads callers
        // to the size-limit snackbar; 200,000,000 bytes passes, 200,000,001 does not.
        val fd = requireContext().contentResolver.openAssetFileDescriptor(this, "r")
        return fd != null && fd.length <= 200_000_000L
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed results are dropped before the request code is examined.
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode) {
            // The document request checks type, name and size before streaming, and keeps the
            // display name to pass on for the upload.
            SELECT_FILE_REQUEST_CODE -> {
                val fileUri = intent?.data ?: return
                val fileName = fileUri.getDisplayName()
                val extension = fileUri.getFileExtension()
                // The non-short-circuit or evaluates both tests; a file with a supported pdf
                // extension is still rejected when its display name ends with .gdrive.
                val ineligibleFile = !AttachmentFileTypes.isSupportedDocument(extension) or fileName.endsWith(".gdrive")
                if(ineligibleFile) {
                    showMessageResSnackbar(binding.root, R.string.documents_only_message, true)
                    return
                }
                if (fileUri.isWithinSizeLimit()) {
                    setLoadingState(false)
                    lifecycleScope.launch(Dispatchers.IO) { fileUri.openNamedStream(this@AttachmentsFragment, fileName) }
                } else {
                    setLoadingState(true)
                    showMessageResSnackbar(binding.root, R.string.file_limit_message, true)
                }
            }
            // This request skips the type and name checks and applies only the size limit, the
            // same way filePicker does.
            SINGLE_FILE_REQUEST -> {
                val fileUri = intent?.data ?: return
                if (fileUri.isWithinSizeLimit()) {
                    setLoadingState(false)
                    lifecycleScope.launch(dispatchers.io) { fileUri.openUriStream(this@AttachmentsFragment) }
                } else {
                    setLoadingState(true)
                    showMessageResSnackbar(binding.root, R.string.file_limit_message, true)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the binding's viewModel lets the layout's binding expressions read the view
        // model.
        binding = ButtonBarBinding.inflate(LayoutInflater.from(requireContext()), null, false).apply {
            viewModel = this@AttachmentsFragment.viewModel
        }
        // The sixth button is the only one that passes true as the camera flag; the first and
        // fifth buttons run the same file action without it.
        binding.sixthButton.setOnClickListener {
            showDialogOrRun(this::handleFileRequest, true)
        }
        binding.firstButton.setOnClickListener {
            showDialogOrRun(this::handleFileRequest, false)
        }
        binding.thirdButton.setOnClickListener {
            showDialogOrRun(this::handleImageMediaRequest, false)
        }
        binding.secondButton.setOnClickListener {
            showDialogOrRun(this::handleVideoMediaRequest, false)
        }
        binding.fourthButton.setOnClickListener {
            showDialogOrRun(this::handleAddLinkRequest, false)
        }
        binding.fifthButton.setOnClickListener {
            showDialogOrRun(this::handleFileRequest, false)
        }
        // notifyCompleted receives each change of the upload-enabled value for as long as the view
        // is alive.
        viewModel.uploadEnabledExposed.observe(viewLifecycleOwner, this::notifyCompleted)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInt and getBoolean return 0 and false for missing keys, so a sheet opened without
        // limits starts with zero counts and the single picker.
        val selectedImagesCount = requireArguments().getInt("imagesLimit")
        viewModel.selectedImageCount = selectedImagesCount
        val selectedFilesCount = requireArguments().getInt("documentsLimit")
        viewModel.selectedFileCount = selectedFilesCount
        val attachmentsList = requireArguments().getParcelableArrayList<ISelectable>("attachmentsList")
        when {
            attachmentsList != null -> {
                // The incoming attachments are added to the selection and also used to recompute
                // the limits, so the limit flags start from what the host already chose.
                viewModel.selectedItems.addAll(attachmentsList)
                viewModel.updateSelectionLimits(attachmentsList)
            }
        }
        val sectionName = requireArguments().getString("sectionName")
        when {
            sectionName != null -> {
                // The section name is stored in errorMessage, which uploadAttachment later reads
                // as the section passed to createAttachment.
                viewModel.errorMessage.value = sectionName
            }
        }
        val linksList = requireArguments().getParcelableArrayList<ISelectable>("linksList")
        when {
            linksList != null -> {
                // The links list replaces the value of selectedItemsLive instead of being added to
                // selectedItems.
                viewModel.selectedItemsLive.value = linksList as ArrayList<ISelectable>
                viewModel.isLimitReached(linksList)
            }
        }
        val shouldShowLinks = requireArguments().getBoolean("showLinks")
        viewModel.limitReached.value = shouldShowLinks
        val shouldShowVideos = requireArguments().getBoolean("showVideo")
        viewModel.attachmentsDone.value = shouldShowVideos
        viewModel.isAtLimitExposed.observe(viewLifecycleOwner, this::handleDisabledImages)
        viewModel.limitReachedExposed.observe(viewLifecycleOwner, this::handleDisabledLinks)
        viewModel.imagesSelectedExposed.observe(viewLifecycleOwner, this::handleDisabledFiles)
        viewModel.filesSelectedExposed.observe(viewLifecycleOwner, this::handleDisabledDocuments)
        viewModel.messageIdExposed.observe(viewLifecycleOwner, this::handleSuccessState)
        viewModel.navigationExposed.observe(viewLifecycleOwner, this::moveToFileSelectionState)
        viewModel.loadingExposed.observe(viewLifecycleOwner, this::toggleLoadingState)
        // Only counts above one use the multiple picker, which caps the selection at that count.
        // An imagesLimit of 5 allows five picks, while 1 or 0 falls back to the single picker,
        // whose null result on cancel is ignored.
        multiPicker = when {
            viewModel.selectedImageCount > 1 -> registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(viewModel.selectedImageCount)) { uris ->
                handleUris(uris)
            }
            else -> registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                when(uri) {
                    null -> return@registerForActivityResult
                    else -> handleUris(listOf(uri))
                }
            }
        }
    }

    /**
     * The sheet's loading state under the name the edited-image upload (SelectedUrisCoroutine) uses:
     * false while an upload starts, true again when an image is turned away.
     */
    fun setUploadState(enabled: Boolean) = setLoadingState(enabled)

    override fun notifySelections() {
        super.notifySelections()
        // The casts assume the view model exposes an ArrayList of Attachment and a nullable
        // ISelectable; any other types throw ClassCastException here.
        listener(viewModel.selectedItemsExposed as ArrayList<Attachment>)
        linkListener(viewModel.newItemExposed.value as ISelectable?)
    }

    // Observers of the view model's limit flags (Booleans; the LiveData are raw, hence Any?). A
    // reached limit disables the buttons that would add more of that kind; the links flag enables.
    private fun handleDisabledImages(isAtLimit: Any?) {
        val disabled = isAtLimit as Boolean
        binding.fifthButton.isEnabled = !disabled
        binding.sixthButton.isEnabled = !disabled
        binding.secondButton.isEnabled = !disabled
        binding.firstButton.isEnabled = !disabled
    }

    // The flag it observes is the sheet's "showLinks" argument (set in onViewCreated): the image and
    // link buttons are enabled while links are shown.
    private fun handleDisabledLinks(showLinks: Any?) {
        val enabled = showLinks as Boolean
        binding.fourthButton.isEnabled = enabled
        binding.thirdButton.isEnabled = enabled
    }

    private fun handleDisabledFiles(imagesSelected: Any?) {
        val disabled = imagesSelected as Boolean
        binding.fifthButton.isEnabled = !disabled
        binding.firstButton.isEnabled = !disabled
    }

    private fun handleDisabledDocuments(filesSelected: Any?) {
        binding.secondButton.isEnabled = !(filesSelected as Boolean)
    }

    // The link button opens the insert-link sheet; the link it returns is added to the selection
    // as it is (PickerClickListener case 4 with FragmentEventHandler case 2).
    private fun handleAddLinkRequest(fromCamera: Boolean) {
        val linkSheet = AttachmentPickerFragment()
        // The sheet's callback receives the entered value as Any? and casts it to String before
        // wrapping it in a LinkAttachment.
        linkSheet.viewModel = { url: Any? -> viewModel.addLink(LinkAttachment(url as String)) }
        linkSheet.show(parentFragmentManager, "javaClass")
    }

    // The bodies of these three are the coroutine classes beside the fragment: picked images are
    // filtered and uploaded (ImageFilterCoroutine); a picked file's stream is opened on the calling
    // dispatcher and its upload launched on Main (OpenUriStreamCoroutine, OpenNamedStreamCoroutine).
    private fun handleUris(uris: List<Uri>) {
        // The body is cast to a suspend lambda and launched in the fragment's lifecycleScope, so
        // it is cancelled when the fragment is destroyed.
        lifecycleScope.launch(block = ImageFilterCoroutine(this, uris, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * coroutineScope keeps the caller suspended until the body, and any coroutines it launches in
     * that scope, complete.
     */
    private suspend fun Uri.openUriStream(fragment: AttachmentsFragment) = coroutineScope {
        (OpenUriStreamCoroutine(this@openUriStream, fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    private suspend fun Uri.openNamedStream(fragment: AttachmentsFragment, name: String) = coroutineScope {
        (OpenNamedStreamCoroutine(fragment, this@openNamedStream, name, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    companion object {
        /**
         * Both request codes are matched in onActivityResult and must differ so that its when
         * branches can tell the results apart.
         */
        private const val SELECT_FILE_REQUEST_CODE = 3344
        private const val SINGLE_FILE_REQUEST = 4321

        /** The first position; the sheet's Java coroutine bodies read it when they start. */
        const val DEFAULT_INDEX = 0

        /** The picked file's size in bytes (0 when it cannot be opened), for the upload coroutines. */
        @JvmStatic
        fun getFileSize(fragment: AttachmentsFragment, uri: Uri): Long = with(fragment) { uri.getFileSize() }
    }
}
