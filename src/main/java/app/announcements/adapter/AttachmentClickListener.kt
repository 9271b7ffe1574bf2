/*
 * Handles a click on a stream item, choosing the action by kind. With kind 0, an assignment opens
 * its graded or ungraded submissions through the adapter's viewModel. Kind 1 sends a refresh event
 * for the item. Any other kind shows an AnnouncementDetailSheet over the activity hosting the
 * stream.
 */
package app.announcements.adapter

import android.view.View
import app.announcements.ui.PostSelectedEvent
import app.announcements.ui.StreamRefreshEvent
import app.announcements.ui.ToGradedSubmissionsAction
import app.announcements.ui.ToSubmissionsAction
import app.classroom.stream.StreamAssignmentUi
import app.classroom.stream.StreamItemType
import app.classroom.stream.StreamItemUi
import announcement.detail.AnnouncementDetailSheet
import com.branelor.thrillshare.stream.StreamFragment

class AttachmentClickListener(val kind: Int,val holder: AnnouncementAdapter, val item: StreamItemUi):
    View.OnClickListener {

        /**
         * Callers that pass only the item and adapter get kind 0, the open-post behaviour.
         */
        constructor(item: StreamItemUi, holder: AnnouncementAdapter) : this(0,holder,item)

        override fun onClick(v: View?) {

            when(kind){

                0 -> {

                    if(item.type == StreamItemType.Assignment){

                        // An item that is not a StreamAssignmentUi, or has no assignmentType,
                        // yields an empty string and so goes to the ungraded submissions screen.
                        val t = (item as? StreamAssignmentUi)?.assignmentType ?: ""

                        holder.viewModel.navigate(
                            if(t == "ASSIGNMENT_TYPE_GRADED") ToGradedSubmissionsAction(item.itemId) else ToSubmissionsAction(item.itemId)
                        )
                    }
                    // Any other post (an announcement) opens its details (StreamViewModel's
                    // PostSelectedEvent).
                    else holder.viewModel.sendEvent(PostSelectedEvent(item))

                }

                1 -> holder.viewModel.sendEvent(StreamRefreshEvent(item))

                else -> {
                    // Missing stream ids or dates become empty strings before they are passed to
                    // the sheet.
                    val streamId = item.streamId ?: ""
                    val date = item.getOriginalDate() ?: ""
                    // This requires seenByClickListener to be a StreamFragment that is attached to
                    // an activity, otherwise the cast or requireActivity throws.
                    val fragManager = (holder.seenByClickListener as StreamFragment).requireActivity().supportFragmentManager
                    AnnouncementDetailSheet().apply {
                        this.announcementId = streamId
                        this.text = date
                    }.show(fragManager,AnnouncementDetailSheet::class.simpleName)

                }

            }

        }

    }
