package app.download

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.y0_2

class DownloadHelper {
    lateinit var downloadManager: DownloadManager
    /**
     * -1 means nothing has been enqueued yet.
     */
    var downloadId: Long = -1

    private var completionReceiver: DownloadCompleteReceiver? = null

    fun init(context: Context, onDownloadComplete: (Int) -> Unit) {
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // init must run before enqueueDownload; otherwise downloadManager is uninitialized and the
        // receiver passed to registerReceiver is null.
        completionReceiver = DownloadCompleteReceiver(this, onDownloadComplete)
    }

    fun enqueueDownload(context: Context, fileName: String?, fileUrl: String) {
        val downloadUri = Uri.parse(fileUrl)
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a receiver registered at runtime must declare whether it is exported;
            // this one only takes broadcasts from the system.
            context.registerReceiver(completionReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(completionReceiver, filter)
        }
        y0_2.q0(fileName).let {
            val request =
                DownloadManager.Request(downloadUri).setAllowedOverRoaming(true)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setTitle(it)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, it)
            downloadId = downloadManager.enqueue(request)
        }
    }

    fun unregister(activity: FragmentActivity) {
        completionReceiver?.let {
            activity.unregisterReceiver(it)
        }
        // Clearing the receiver makes a second unregister call do nothing, where it would
        // otherwise throw for an unregistered receiver.
        completionReceiver = null
    }

    /**
     * The incentives screen's download: enqueues the file at [url] under the name [title] (the
     * same as [enqueueDownload] with the activity as context).
     */
    fun downloadFile(activity: AppCompatActivity, url: String, title: String) =
        enqueueDownload(activity, title, url)

    /** The name the documents screens register the completion callback under: the same as [init]. */
    fun registerDownloadListener(context: Context, onDownloadComplete: (Int) -> Unit) =
        init(context, onDownloadComplete)

    /** The name the documents screens release the receiver under: the same as [unregister]. */
    fun unregisterReceiver(activity: FragmentActivity) = unregister(activity)
}
