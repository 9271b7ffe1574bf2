/*
 * Turns results from the create-announcement screen's flows and pickers into fragment actions:
 * leaving with optional confirmation, date picking, error snackbars, attachment changes and list
 * updates. The kind given at construction picks the branch, and list and integer kinds reach
 * helpers that switch on kind again. The date picker gets a new instance with kind 11, whose
 * Calendar lands in the final else.
 */
package app.announcement.create

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import attachments.ui.LinkAttachment
import util.isNotNullOrEmpty
import app.common.extensions.setSavedStateValue
import app.common.extensions.showDateRangePicker
import app.common.extensions.showDialog
import app.common.extensions.showSnackbar
import app.common.extensions.showSnackbarText
import app.common.extensions.toDisplayDate
import app.featureflags.ResourceErrorState
import app.featureflags.UiState
import app.ui.attachments.AttachmentUi
import app.ui.attachments.AttachmentUiMapper
import app.ui.dialog.NavigationCommand
import com.branelor.announcement.create.ui.CreateAnnouncementFragment
import com.branelor.announcement.create.ui.models.AnnouncementUI
import app.announcement.create.navigateToAttachments
import com.branelor.attachments.provider.domain.Attachment
import java.util.Calendar

/**
 * Each payload is cast to the type its kind expects, so pairing a kind with the wrong payload
 * throws ClassCastException.
 */
internal class CreateAnnouncementCallback(
    private val kind: Int,
    private val fragment: CreateAnnouncementFragment,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    // True shows a confirmation dialog whose callback navigates up; false
                    // navigates up at once.
                    if (data as Boolean) {
                        requireContext().showDialog(2132017435, 2132017434, { findNavController().navigateUp() })
                    }
                    else
                        findNavController().navigateUp()
                }
                1 -> handleIntegerResult(data as Int?)
                2 -> {
                    val detail = data as NavigationCommand
                    // Kind 11 has no branch of its own, so the picked Calendar reaches the else
                    // branch below.
                    requireContext().showDateRangePicker(childFragmentManager, CreateAnnouncementCallback(11, fragment), NoOpAction.NO_OP)
                }
                3 -> handleIntegerResult(data as Int?)
                4 -> {
                    data as Boolean
                    // An empty result under item_added lets a listener on the parent manager react
                    // before this screen is left.
                    parentFragmentManager.setFragmentResult("item_added", android.os.Bundle())
                    findNavController().navigateUp()
                }
                5 -> {
                    when (val details = data as UiState) {
                        is ResourceErrorState -> {
                            val errorMessage = details.data as String?
                            val res = details.stringRes
                            // Only codes 5001 to 5004 show anything; 5002 formats the string
                            // resource with the error message, and the others show it as is.
                            when (details.errorCode) {
                                5001 -> binding().root.showSnackbar(res, true)
                                5002 -> binding().root.showSnackbarText(
                                    getString(res, errorMessage),
                                    true
                                )
                                5003 -> binding().root.showSnackbar(res, true)
                                5004 -> binding().root.showSnackbar(res, true)
                                else -> {}
                            }
                        }
                        else -> {}
                    }
                }
                6 -> handleListResult(data as List<*>?)
                7 -> {
                    val details = data as LinkAttachment?
                    if (details != null) {
                        viewModel().let { it.addAttachment(AttachmentUiMapper.fromLinkModel(details)) }
                    }
                }
                8 -> handleListResult(data as List<*>?)
                9 -> handleListResult(data as List<*>?)
                10 -> {
                    val details = data as AnnouncementUI?
                    binding().editor.setHtml(details?.body)
                }
                else -> {
                    val result = data as Calendar
                    // Only a moment later than now is accepted; for example, a time one minute in
                    // the past shows the invalid-date toast instead.
                    if (Calendar.getInstance().before(result)) {
                        with(viewModel()) {
                            setDate(
                                result.time.toDisplayDate(),
                                mutableAttachmentsLive.value?.announcementId.isNotNullOrEmpty()
                            )
                        }
                    } else
                        Toast.makeText(requireContext(), R.string.invalid_date, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun handleListResult(data: List<*>?) {
        with(fragment) {
            when (kind) {
                6 -> {
                    val attachments = data as List<Attachment>
                    attachments.map { attachment ->
                        viewModel().let { it.addAttachment(AttachmentUiMapper.fromAttachment(attachment)) }
                    }
                }
                8 -> {
                    viewModel().mutableSelectedAttachments.value = data as List<AttachmentUi>
                }
                else -> {
                    // Kind 9, and any other kind routed here, feeds the adapter directly; a null
                    // list is passed through.
                    adapter.submitList(data as List<AttachmentUi>?)
                }
            }
        }
    }

    private fun handleIntegerResult(data: Int?) {
        with(fragment) {
            when (kind) {
                1 -> {
                    // -1 means no attachment is waiting to be opened
                    if (data != -1) {
                        // Null passes the -1 check and throws at data!!.
                        findNavController().navigateToAttachments(viewModel().selectedAttachments.value ?: listOf(), data!!)
                        // Setting -1 marks nothing as waiting, per the rule above, once navigation
                        // has started.
                        viewModel().selectedRoomIndex.value = -1
                    }
                }
                else -> {
                    // Kind 3 passes the value to showSnackbar, as stringRes is passed above; null
                    // throws at the !!.
                    binding().root.showSnackbar(data!!)
                }
            }
        }
    }
}
