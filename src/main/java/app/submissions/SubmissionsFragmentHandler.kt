/*
 * Routes the values observed by SubmissionsFragment to screen updates, with one class serving
 * several observers told apart by the kind number fixed at construction. invoke casts its argument
 * to the type that kind expects, then handles it inline or hands it to handleEvent or
 * showSubmissions, which branch on kind again. State events redraw a submission row and may start
 * a lifecycle-bound reload. Attachment lists fill the footer's file list, carousel and preview
 * image, and other lists go to the stats adapter after the current tab's filter is reapplied.
 */
package app.submissions

import android.view.View
import android.widget.Toast
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import com.branelor.thrillshare.submissions.list.SubmissionsFragment
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import com.bumptech.glide.Glide
import com.google.android.material.carousel.CarouselLayoutManager
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.ui.attachments.AttachmentUi
import app.ui.dialog.NavigationCommand
import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.submissions.SubmissionHistoryOpener
import app.submissions.binding.SubmissionsListBinding
import app.files.FileType
import attachments.ui.AttachmentAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.submissions.AttachmentIndexClickListener

/**
 * Expected argument per kind: UiState for 0 and 3, NavigationCommand for 1, SubmissionUI for 4,
 * and a list of AttachmentUi for 2 and any other kind; an argument of another type throws
 * ClassCastException.
 */
class SubmissionsFragmentHandler(val fragment: SubmissionsFragment, val kind: Int) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> handleEvent(p1 as UiState?)

            1 -> {
                // The tap's event is taken once, so the view made again (back from the history)
                // opens no sheet.
                (p1 as NavigationCommand).getContentIfNotHandled() ?: return
                val supportFragmentManager =
                    fragment.parentFragmentManager

                val dispatcher = SubmissionHistoryOpener(fragment)
                val dialog = SubmissionDetailFragment()
                // The sheet's action is set before show, so a selection in the sheet opens the
                // history of the submission the view model holds as selected.
                dialog.onSelected = dispatcher
                dialog.show(supportFragmentManager, "javaClass")
            }

            2 -> showSubmissions(p1 as List<AttachmentUi>?)
            3 -> handleEvent(p1 as UiState?)
            4 -> {
                val event1 = p1 as SubmissionUI
                val jobInstanceId = fragment.requireBinding()
                val filterTab = fragment.requireBinding()
                // Reviewed submissions live on the third tab, the others on the second.
                val tab = filterTab.tabs.getTabAt(if (event1.reviewed) 2 else 1)
                jobInstanceId.tabs.selectTab(tab, true)
            }

            else -> showSubmissions(p1 as List<AttachmentUi>?)
        }
    }

    fun handleEvent(event: UiState?) {
        when (kind) {
            // Kind 0 closes this screen on success and shows the error's string as a long toast on
            // failure.
            0 -> {
                if (event is SuccessState) {
                    fragment.findNavController().popBackStack()
                } else if (event is ResourceErrorState) {
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(event.stringRes),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (event is LoadingState) {
                    // Nothing to show while loading.
                }
            }

            else -> {
                // index is the event's submission in the adapter's current list, or -1 when it is
                // not there.
                val index = fragment.adapter.currentList.indexOf(event?.data as SubmissionUI?)
                if (event != null) {
                    when {
                        // An error redraws the row and launches refreshSubmissionsAfterDelay; a
                        // success redraws the row and launches delayedRefresh. Both coroutines run
                        // in the lifecycle scope and are cancelled if the fragment's lifecycle is
                        // destroyed.
                        event is ResourceErrorState -> {
                            fragment.adapter.notifyItemChanged(index)
                            fragment.lifecycle.coroutineScope.launch {
                                fragment.refreshSubmissionsAfterDelay()
                            }
                        }

                        event is SuccessState -> {
                            fragment.adapter.notifyItemChanged(index)
                            fragment.lifecycle.coroutineScope.launch {
                                delayedRefresh(fragment)
                            }
                        }

                        // Any other state, such as LoadingState, only redraws the row.
                        event !is ResourceErrorState && event !is SuccessState -> {
                            fragment.adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    fun showSubmissions(list: List<AttachmentUi>?) {
        with(fragment) {
            when (kind) {
                2 -> {
                    // A null list throws here; an empty list hides the footer in the else branch.
                    if (list!!.isNotEmpty()) {
                        fragment.requireBinding().footer.visibility = View.VISIBLE
                        // partition keeps order: [pdf, jpg, doc] gives nonImages [pdf, doc] and
                        // images [jpg].
                        val (nonImages, images) = list.partition { it.fileType != FileType.IMAGE }
                        fragment.requireBinding().attachmentList.let {
                            it.visibility =
                                if (nonImages.isNotEmpty()) View.VISIBLE else View.GONE
                            it.setItems(ArrayList(nonImages))
                            // Both click handlers get the full list, so a tapped item's index
                            // counts images and files together: tapping doc above opens index 2.
                            it.setAttachmentClick(AttachmentClickHandler(list, fragment, 0))
                        }
                        fragment.requireBinding().recyclerView.let {
                            it.visibility =
                                if (!images.isEmpty()) View.VISIBLE else View.GONE
                            // The adapter and carousel layout are built only when there are images
                            // to show.
                            if (it.visibility == View.VISIBLE) {
                                val adapter = AttachmentAdapter(AttachmentClickHandler(list, fragment, 1))
                                adapter.submitList(images)
                                it.adapter = adapter
                                it.layoutManager =
                                    CarouselLayoutManager()
                            }
                        }
                        fragment.requireBinding().emptyIcon.let {
                            // The preview shows the first image, center-cropped with rounded
                            // corners, and tapping it opens that image's index in the full list;
                            // with no image it is hidden.
                            val firstItem = images.firstOrNull()
                            it.visibility = if(firstItem != null) View.VISIBLE else View.GONE
                            firstItem?.let { item ->
                                Glide.with(it)
                                    .load(item.url)
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners(y0_2.u(8))
                                    ).into(it)
                                val position = list.indexOf(item)
                                it.setOnClickListener(AttachmentIndexClickListener(fragment, list, position))
                            }
                        }
                    } else {
                        fragment.requireBinding().footer.visibility = View.GONE
                    }
                }

                else -> {
                    // Other kinds reapply the filter for the selected tab before submitting the
                    // new list to the stats adapter.
                    fragment.applyFilter(
                        fragment.requireBinding().tabs.selectedTabPosition
                    )
                    fragment.assignmentStatsAdapter.submitList(list)
                }
            }
        }
    }

}

/**
 * The submission sheet's action (the merged dispatcher's case 10 for SubmissionsFragment,
 * detached): opens the history of the submission the sheet was shown for (selectSubmission stores
 * it before the sheet opens), with the assignment's due date.
 */
class SubmissionHistoryOpener(private val fragment: SubmissionsFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing when no submission is selected; a missing assignment or due date is passed
        // on as an empty string.
        val submission = fragment.viewModel.selectedSubmission.value as SubmissionUI? ?: return
        val dueDate = fragment.viewModel.assignment.value?.dueDate.orEmpty()
        fragment.findNavController().navigate(ActionSubmissionsToSubmissionHistory(submission, dueDate))
    }
}
