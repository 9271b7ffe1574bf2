/*
 * Routes values observed by the graded submissions screen, and the constructor's mode decides how
 * each value is handled. invoke casts the value for its mode. Lists go to onListChanged: mode 0
 * updates the stats list and mode 4 lays out attachments. States go to onStateChanged: mode 2
 * closes the screen or shows an error, and mode 5 refreshes one submission row and starts
 * follow-up work. The other modes handle a Boolean result, open a dialog or switch tabs. Every
 * branch works directly on the fragment's binding, adapters and view model.
 */
package app.submissions

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import app.submissions.GradedSubmissionHistoryOpener
import attachments.ui.AttachmentAdapter
import app.submissions.AttachmentIndexClickListener
import app.ui.attachments.AttachmentType
import app.state.ErrorState
import app.state.ResultState
import app.featureflags.SuccessState
import app.ui.attachments.AttachmentUi
import com.branelor.thrillshare.submissions.list.GradedSubmissionsFragment
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.carousel.CarouselLayoutManager
import kotlinx.coroutines.launch

// mode selects which of the fragment's callbacks this instance handles
class GradedSubmissionsObserver(
    private val fragment: GradedSubmissionsFragment,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * In mode 2, success pops the back stack and an error shows a long toast with the state's
     * string resource. Any other state, or null, does nothing.
     */
    fun onStateChanged(state: ResultState?) {
        when (mode) {
            2 -> {
                if (state is SuccessState) {
                    fragment.findNavController().popBackStack()
                } else if (state is ErrorState) {
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(state.stringRes),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
                // The row is found by equality in the adapter's current list. The cast allows
                // null, so a null state or null data searches for null.
                val index = fragment.adapter.currentList.indexOf(state?.data as SubmissionUI?)
                if (state != null) {
                    val isError = state is ErrorState
                    // A state that is neither an error nor a success only redraws its row.
                    if (!isError && state !is SuccessState) {
                        fragment.adapter.notifyItemChanged(index)
                    }
                    if (state is SuccessState) {
                        fragment.adapter.notifyItemChanged(index)
                        // A success redraws the row, then DelayedRefreshTask resets and reloads
                        // after two seconds. It runs in lifecycleScope, so it is cancelled if the
                        // fragment's lifecycle ends first.
                        fragment.lifecycleScope.launch { DelayedRefreshTask(fragment).run() }
                    }
                    if (isError) {
                        fragment.adapter.notifyItemChanged(index)
                        // An error redraws the row before handing off to SubmissionErrorTask.
                        fragment.lifecycleScope.launch { SubmissionErrorTask(fragment).run() }
                    }
                }
            }
        }
    }

    /**
     * In mode 0, the current tab selection is reapplied before the new list is handed to the stats
     * adapter.
     */
    @Suppress("UNCHECKED_CAST")
    fun onListChanged(list: List<*>) {
        when (mode) {
            0 -> {
                GradedSubmissionsFragment.applyTabSelection(
                    fragment,
                    fragment.binding.tabs.selectedTabPosition
                )
                fragment.gradedAssignmentStatsAdapter.submitList(list as List<Nothing>)
            }
            else -> {
                // Any other mode treats the list as attachments. Non-image files go to the
                // attachment list and images go to a carousel, and each view is hidden when its
                // part is empty.
                val attachments = list as List<AttachmentUi>
                if (attachments.isNotEmpty()) {
                    fragment.binding.attachmentsContainer.visibility = View.VISIBLE
                    val files = attachments.filter { it.type != AttachmentType.IMAGE }
                    val images = attachments.filter { it.type == AttachmentType.IMAGE }
                    fragment.binding.attachmentsList.apply {
                        visibility = if (files.isNotEmpty()) View.VISIBLE else View.GONE
                        showAttachments(files)
                        // Both click handlers get the full attachments list, so the positions they
                        // compute index the combined list rather than just files or images.
                        setAttachmentClick(AttachmentClickHandler2(attachments, fragment, 0))
                    }
                    fragment.binding.imageAttachments.apply {
                        visibility = if (images.isNotEmpty()) View.VISIBLE else View.GONE
                        // The carousel adapter and its CarouselLayoutManager are created only when
                        // there is at least one image to show.
                        if (visibility == View.VISIBLE) {
                            val carouselAdapter = AttachmentAdapter(
                                AttachmentClickHandler2(attachments, fragment, 1)
                            )
                            carouselAdapter.submitList(images)
                            adapter = carouselAdapter
                            layoutManager = CarouselLayoutManager()
                        }
                    }
                    // The first image is also loaded into a separate image view with center crop
                    // and rounded corners.
                    val firstImage = images.firstOrNull()
                    val imageView = fragment.binding.attachmentImage
                    imageView.visibility = if (firstImage != null) View.VISIBLE else View.GONE
                    if (firstImage != null) {
                        Glide.with(imageView)
                            .load(firstImage.url)
                            .transform(CenterCrop(), RoundedCorners(y0_2.u(8)))
                            .into(imageView)
                        // The click index points into the full list, so [pdf, image, image] gives
                        // 1 rather than 0.
                        val index = attachments.indexOf(firstImage)
                        imageView.setOnClickListener(AttachmentIndexClickListener(fragment, attachments, index))
                    }
                } else {
                    // An empty list hides the whole attachments container.
                    fragment.binding.attachmentsContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each mode expects a specific value type, and a value of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> onListChanged(value as List<*>)
            1 -> {
                val success = value as Boolean
                // The result is applied only while the view lifecycle is RESUMED, and is otherwise
                // dropped. Success selects the first tab, reloads and shows one message; failure
                // shows another with the true flag.
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (success) {
                        val tab = fragment.binding.tabs.getTabAt(0)
                        fragment.binding.tabs.selectTab(tab, true)
                        fragment.viewModel.load()
                        y0_2.A0(fragment.binding.root, fragment.getString(2132018067), false, 14)
                    } else {
                        y0_2.A0(fragment.binding.root, fragment.getString(2132018066), true, 12)
                    }
                }
            }
            2 -> onStateChanged(value as ResultState?)
            3 -> {
                // Opens a submissions dialog whose selection is handled by
                // GradedSubmissionHistoryOpener.
                val dialog = SubmissionsDialogFragment()
                dialog.onSelected = GradedSubmissionHistoryOpener(fragment)
                dialog.show(fragment.parentFragmentManager, "javaClass")
            }
            4 -> onListChanged(value as List<*>)
            5 -> onStateChanged(value as ResultState?)
            else -> {
                val submission = value as SubmissionUI
                // A reviewed submission selects tab 2 and an unreviewed one selects tab 1.
                val position = if (submission.reviewed) 2 else 1
                val tab = fragment.binding.tabs.getTabAt(position)
                fragment.binding.tabs.selectTab(tab, true)
            }
        }
    }
}
