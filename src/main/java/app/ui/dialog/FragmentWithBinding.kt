package app.ui.dialog

import android.content.Intent
import android.provider.MediaStore
import androidx.databinding.ViewDataBinding
import app.ui.extensions.showMessageResSnackbar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet base of the attachment picker. The pick requests start the system pickers with the
 * request codes that the sheet's onActivityResult handles: 3344 for a document, 4321 for a single
 * image or video.
 */
abstract class FragmentWithBinding<LayoutBinding : ViewDataBinding> : BottomSheetDialogFragment() {

    /** While a pick or upload runs (enabled false) the sheet cannot be dismissed. */
    fun setLoadingState(enabled: Boolean) {
        isCancelable = enabled
    }

    /** Observer of the view model's loading flag (a Boolean): true while an upload runs. */
    fun toggleLoadingState(loading: Any?) {
        setLoadingState(loading != true)
    }

    /** Opens the document picker; the result comes back under request code 3344. */
    @Suppress("DEPRECATION")
    fun handleFileRequest(fromCamera: Boolean) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, SELECT_DOCUMENT_REQUEST)
    }

    /** Picks one image from the gallery; the result comes back under request code 4321. */
    @Suppress("DEPRECATION")
    fun handleImageMediaRequest(fromCamera: Boolean) {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), SELECT_MEDIA_REQUEST)
    }

    /** Picks one video from the gallery; the result comes back under request code 4321. */
    @Suppress("DEPRECATION")
    fun handleVideoMediaRequest(fromCamera: Boolean) {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), SELECT_MEDIA_REQUEST)
    }

    /** Observer of the view model's upload flag (a Boolean): once the selection may be sent, it is reported. */
    fun notifyCompleted(completed: Any?) {
        if (completed == true) {
            notifySelections()
        }
    }

    /** Reports the selection and closes the sheet; subclasses hand the selection to their listeners. */
    open fun notifySelections() {
        dismiss()
    }

    /** Observer of the view model's message (a string resource id): shows it on the sheet and lets the user go on. */
    fun handleSuccessState(messageRes: Any?) {
        view?.let { showMessageResSnackbar(it, messageRes as Int, true) }
        setLoadingState(true)
    }

    /**
     * Observer of the view model's navigation (a string resource id): every upload is done, so the message is shown on the
     * activity (the sheet closes) and the selection is reported.
     */
    fun moveToFileSelectionState(messageRes: Any?) {
        activity?.window?.decorView?.let { showMessageResSnackbar(it, messageRes as Int, false) }
        setLoadingState(true)
        notifySelections()
    }

    companion object {
        const val SELECT_DOCUMENT_REQUEST = 3344
        const val SELECT_MEDIA_REQUEST = 4321
    }
}
