package attachments

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Downloads the attachment at url into the document the user picked (the attachments screens' save
 * launchers); true when the whole file was written.
 */
suspend fun saveAttachment(resolver: ContentResolver, url: String, document: Uri): Boolean = withContext(Dispatchers.IO) {
    try {
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return@use false
            resolver.openOutputStream(document)!!.use { out -> response.body!!.byteStream().copyTo(out) }
            true
        }
    } catch (e: Exception) {
        Timber.e(e)
        false
    }
}
