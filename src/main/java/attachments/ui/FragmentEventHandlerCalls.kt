package attachments.ui

import android.util.Patterns
import android.widget.TextView
import androidx.lifecycle.LiveData
import app.ui.bindings.ButtonBarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The attachment sheet's members under the names FragmentEventHandler (the sheet's event cases)
 * uses.
 */

/** The sheet's status line: the label above the buttons. */
val ButtonBarBinding.statusText: TextView
    get() = labelText

/** The text the label shows (ButtonBarBindingImpl binds the label to refreshSignal). */
@Suppress("UNCHECKED_CAST")
val AttachmentListViewModel.statusMessage: LiveData<String>
    get() = refreshSignal as LiveData<String>

/** While a pick or an upload runs (enabled false) the sheet cannot be dismissed. */
fun AttachmentsFragment.setLoading(enabled: Boolean) = setLoadingState(enabled)

/**
 * A typed link is added to the selection only when it is a web address (case 3 of the handler
 * runs this on the IO dispatcher; the selection is changed on the main thread).
 */
suspend fun AttachmentListViewModel.validateUrl(url: String) {
    if (Patterns.WEB_URL.matcher(url).matches()) {
        withContext(Dispatchers.Main) { addLink(LinkAttachment(url)) }
    }
}
