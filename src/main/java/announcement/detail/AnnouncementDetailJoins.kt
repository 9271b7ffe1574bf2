package announcement.detail

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.classroom.stream.AnnouncementDetails
import app.classroom.stream.StreamAnnouncementUi
import app.classroom.stream.StreamItemUi
import app.rooms.info.RoomsUser
import app.stream.model.PostPayload
import app.stream2.ErrorOutcome
import app.stream2.StreamDetailsCollector
import app.stream2.StreamMappingLoader
import app.stream2.SuccessOutcome
import app.submissions.PostMapper
import com.branelor.announcement.create.ui.models.AnnouncementUI
import com.branelor.attachments.AttachmentViewerFragment
import com.branelor.thrillshare.stream.announcements.AnnouncementDetailFragment
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import repository.ResponseState
import usecases.MarkAnnouncementAsSeen

// The announcement detail screen's names for the members its view model, fragment and models hold
// under other names.

/** The announcement row of a detail. */
val AnnouncementDetails.item: StreamAnnouncementUi
    get() = stream

/** The loader of one stream post (the view model's announcementDetailsUseCase). */
val AnnouncementDetailViewModel.announcementDetailRepository: StreamMappingLoader
    get() = announcementDetailsUseCase

/** The mark-as-seen use case. */
val AnnouncementDetailViewModel.seenRepository: MarkAnnouncementAsSeen
    get() = markAnnouncementAsSeen

/** The dispatchers the view model loads with. */
val AnnouncementDetailViewModel.dispatcherProvider: DispatcherProvider
    get() = dispatchers

/**
 * Loads one stream post (GET v1/streams/{streamId}, StreamDetailsCollector) as a [ResponseState].
 */
fun StreamMappingLoader.loadAnnouncementDetails(streamId: String): Flow<ResponseState> =
    flow<Any>(StreamDetailsCollector(this, streamId)).mapNotNull { outcome ->
        when (outcome) {
            is SuccessOutcome -> ResponseState.Success(outcome.stream)
            is ErrorOutcome -> ResponseState.Error(outcome.errorMessage)
            else -> null
        }
    }

/** The class a post belongs to, which marking it seen names. */
val PostPayload.referenceId: String
    get() = classId

/** Shows a loaded post, as AnnouncementDetailsCollector does (a missing class name is empty). */
fun AnnouncementDetailViewModel.showAnnouncementDetail(detail: PostPayload) {
    mutableAnnouncement.setValue(
        AnnouncementDetails(announcementRepository.toPostUI(detail) as StreamAnnouncementUi, detail.className.orEmpty())
    )
}

/** The create screen's model of a stream row (the view model's announcementMapper under the mapper's call). */
@Suppress("UnusedReceiverParameter")
fun DispatcherProvider.toAnnouncementUI(item: StreamItemUi): AnnouncementUI = PostMapper.toAnnouncementUI(item)

/** Opens the create screen on an announcement to edit it. */
class EditAnnouncement(val announcement: AnnouncementUI)

/** Sends the view model's event: an edit opens the create screen with the announcement. */
fun AnnouncementDetailViewModel.emitEvent(event: EditAnnouncement) {
    navigate(ActionAnnouncementDetailsToEditAnnouncement(event.announcement))
}

/** Whether the user may delete a post: staff may. */
val RoomsUser.canDeleteSelection: Boolean
    get() = isStaff

/** Opens the attachment viewer on [attachments] at [position]. */
fun AttachmentViewerFragment.Companion.navigate(controller: NavController, attachments: List<*>, position: Int) =
    navigateToAttachments(controller, attachments, position)

/** The shown announcement's text as posted. */
val AnnouncementDetailFragment.originalContent: String
    get() = viewModel.announcement.value?.item?.content.orEmpty()

/** The shown announcement's translated text. */
val AnnouncementDetailFragment.editedContent: String
    get() = viewModel.announcement.value?.item?.contentTranslation.orEmpty()

/** The options sheet's dismiss: leaves the announcement's detail. */
class AnnouncementDetailActionsDismiss(
    private val fragment: AnnouncementDetailFragment,
    private val detailState: AnnouncementDetails,
) {
    operator fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
