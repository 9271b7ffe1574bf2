package results

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import attachments.saveAttachment
import com.branelor.chat.ui.messages.thread.threadinfo.ThreadInfoFragment
import kotlinx.coroutines.launch

/**
 * The document the user picked to save an attachment into (the thread info screen, kind 8): the attachment
 * at the fragment's current URL is downloaded into it and its row's download button turns to done; no
 * document picked, or a failed download, resets the button.
 */
class DocumentResultCallback(
    private val fragment: ThreadInfoFragment,
    private val kind: Int,
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        val url = fragment.currentAttachmentUrl
        if (result == null) {
            fragment.attachmentAdapter.resetDownloadButton(url)
            return
        }
        val resolver = fragment.requireContext().contentResolver
        fragment.lifecycleScope.launch {
            val saved = saveAttachment(resolver, url, result)
            if (saved) fragment.attachmentAdapter.markDownloadComplete(url) else fragment.attachmentAdapter.resetDownloadButton(url)
        }
    }
}
