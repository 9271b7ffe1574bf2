/*
 * Collects the fragment's attachmentsPendingFlow into a TemplatePreviewCollector while the view
 * lifecycle is at least CREATED, restarting on each re-entry; the call suspends until that
 * lifecycle is destroyed.
 */
package app.livefeed.create

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment

class LaunchOnViewCreatedCoroutine(val fragment: LiveFeedCreatePostFragment) {
    suspend fun launchAttachmentCollector() {
        with(fragment.viewLifecycleOwner) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                fragment.viewModel.attachmentsPendingFlow.collect(TemplatePreviewCollector(fragment))
            }
        }
    }
}
