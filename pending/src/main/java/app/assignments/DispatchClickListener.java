/*
 * Routes a click to one of several attachment actions, chosen by the integer type given at
 * construction. The constructor stores an untyped target and item, and onClick casts them to the
 * pair that type expects: an assignments adapter, an event view holder, an announcement adapter,
 * or one of three fragments. Most branches pass an attachment list and the stored position onward,
 * either to an adapter callback or to AppHelpers.navigateToAttachments with the fragment's
 * navigation controller. The event branch instead hands a StudentActionLambda to y0_2.j0. A target
 * or item of the wrong class for its type fails with ClassCastException at click time.
 */
package app.assignments;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.y0_2;

import app.announcements.adapter.AnnouncementViewHolder;
import app.announcements.adapter.AnnouncementAdapter;
import app.badges.AppHelpers;
import app.classroom.stream.AnnouncementDetails;
import app.classroom.stream.StreamItemUi;
import app.events.ui.EventViewHolder;
import app.pbis.studentlist.StudentActionLambda;
import assignments2.AssignmentUI2;
import com.branelor.attachments.AttachmentViewerFragment;
import com.branelor.thrillshare.stream.announcements.AnnouncementDetailFragment;
import com.branelor.thrillshare.submissions.list.GradedSubmissionsFragment;
import com.branelor.thrillshare.submissions.list.SubmissionsFragment;

import java.util.List;

import events.CardItemUi;
import navigation.FormResponsesViewModel;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; its class must match the branch chosen by type, and a null target
     * fails the Intrinsics not-null check inside onClick.
     */
    public final Object target;

    /**
     * Data for the action: an AssignmentUI2, CardItemUi, StreamItemUi, AnnouncementDetails or a
     * List, depending on type.
     */
    public final Object item;

    /**
     * Index passed unchanged to every branch, either next to the attachment list or into the
     * StudentActionLambda.
     */
    public final int position;

    /**
     * Selects the branch: 0 to 4 each have their own case, and every other value falls to the
     * default branch, so 5, 7 and -1 all expect a SubmissionsFragment target and a List item.
     */
    public final int type;

    public DispatchClickListener(Object target, Object item, int position, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AssignmentsAdapter assignmentsAdapter = (AssignmentsAdapter) this.target;
                AssignmentUI2 assignmentUI2 = (AssignmentUI2) this.item;
                Intrinsics.checkNotNullParameter(assignmentsAdapter, "this$0");
                // A null assignment is allowed here and yields an empty list, so the callback
                // still fires with the position rather than failing; a non-null assignment passes
                // its attachments field, which is replaced the same way if it is null.
                List attachments = assignmentUI2 != null ? assignmentUI2.attachments : null;
                if (attachments == null) {
                    attachments = EmptyList.INSTANCE;
                }
                assignmentsAdapter.onAttachmentClick.invoke(attachments, Integer.valueOf(this.position));
                return;
            case 1:
                EventViewHolder eventViewHolder = (EventViewHolder) this.target;
                CardItemUi cardItemUi = (CardItemUi) this.item;
                int viewType = EventViewHolder.VIEW_TYPE_EVENT;
                Intrinsics.checkNotNullParameter(eventViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(cardItemUi, "$event");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Builds a StudentActionLambda capturing the holder, the event, the position and
                // the constant 1, and passes it to y0_2.j0 together with the clicked view's
                // context, two resource IDs and fixed trailing arguments.
                y0_2.j0(context, 2132017217, 2132017381, new StudentActionLambda(eventViewHolder,
                                cardItemUi, this.position, 1),
                                null, 0, 0, 120);
                return;
            case 2:
                AnnouncementAdapter announcementAdapter = (AnnouncementAdapter) this.target;
                StreamItemUi streamItemUi = (StreamItemUi) this.item;
                int defaultPosition = AnnouncementViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(announcementAdapter, "this$0");
                // Unlike branch 0, the item is dereferenced directly, so a null StreamItemUi
                // throws NullPointerException here.
                announcementAdapter.callbacks.invoke(streamItemUi.getAttachments(), Integer.valueOf(this.position));
                return;
            case 3:
                AnnouncementDetailFragment announcementDetailFragment = (AnnouncementDetailFragment) this.target;
                AnnouncementDetails announcementDetails = (AnnouncementDetails) this.item;
                Intrinsics.checkNotNullParameter(announcementDetailFragment, "this$0");
                int initialIndex = AttachmentViewerFragment.INITIAL_INDEX;
                // The controller is looked up from the fragment at click time, and
                // findNavController throws IllegalStateException if the fragment is not inside a
                // navigation host.
                FormResponsesViewModel
                        navControllerFromFragment = NavHostFragment.findNavController(announcementDetailFragment);
                AppHelpers.navigateToAttachments(navControllerFromFragment,
                        announcementDetails.stream.attachments, this.position);
                return;
            case 4:
                GradedSubmissionsFragment gradedSubmissionsFragment =
                        (GradedSubmissionsFragment) this.target;
                List list = (List) this.item;
                Intrinsics.checkNotNullParameter(gradedSubmissionsFragment, "this$0");
                int gradedInitialIndex = AttachmentViewerFragment.INITIAL_INDEX;
                FormResponsesViewModel navController =
                        NavHostFragment.findNavController(gradedSubmissionsFragment);
                // A null list item throws NullPointerException here, before any navigation
                // happens.
                Intrinsics.checkNotNull(list);
                AppHelpers.navigateToAttachments(navController, list, this.position);
                return;
            default:
                SubmissionsFragment submissionsFragment = (SubmissionsFragment) this.target;
                List submissionAttachments = (List) this.item;
                Intrinsics.checkNotNullParameter(submissionsFragment, "this$0");
                int submissionsInitialIndex = AttachmentViewerFragment.INITIAL_INDEX;
                FormResponsesViewModel submissionsNavController =
                        NavHostFragment.findNavController(submissionsFragment);
                Intrinsics.checkNotNull(submissionAttachments);
                AppHelpers.navigateToAttachments(submissionsNavController, submissionAttachments, this.position);
                return;
        }
    }
}
