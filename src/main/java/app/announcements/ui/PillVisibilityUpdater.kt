/*
 * Submits a paging update to the stream adapter, then sets the empty icon's visibility from the
 * device language.
 */
package app.announcements.ui

import android.view.View
import app.attachments.binding.AttachmentListBinding
import androidx.paging.PagingData
import com.branelor.thrillshare.stream.StreamFragment
import java.util.Locale

suspend fun StreamFragment.pillVisibilityUpdater(event: PagingData<Any>) {
    adapter.submitData(event)

    // The icon is only shown for non-English locales
    (binding as AttachmentListBinding).emptyIcon.visibility =
        when {
            // Example: a French default locale makes the icon VISIBLE, and English makes it GONE.
            Locale.getDefault().language != "en" && event != null -> View.VISIBLE
            else -> View.GONE
        }
}
