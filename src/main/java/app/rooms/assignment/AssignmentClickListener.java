/*
 * Routes clicks from several CreateAssignmentFragment views through one class, the action code
 * given at construction choosing the branch. Codes 0 and 1 call animateViews with true and false,
 * 2 and 3 open a dialog for the clicked view, 4 opens the attachments sheet with the current
 * attachments split into files and links, 5 validates or posts an error event depending on whether
 * a grade is required, and any other code resets the due date.
 */
package app.rooms.assignment;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import app.ui.attachments.AttachmentUi;
import app.ui.dialog.NavigationCommand;
import attachments.ui.AttachmentsFragment;
import attachments.ui.LinkAttachment;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.branelor.attachments.provider.domain.Attachment;
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.mappers.ModelMappers;

public final class AssignmentClickListener implements View.OnClickListener {
    public final int action;
    public final CreateAssignmentFragment fragment;

    public AssignmentClickListener(CreateAssignmentFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i3 = this.action;
        CreateAssignmentFragment createAssignmentFragment = this.fragment;
        // Each branch fetches the view model from the fragment at click time rather than holding
        // it in the listener.
        switch (i3) {
            case 0:
                int i4 = CreateAssignmentFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(createAssignmentFragment, "this$0");
                createAssignmentFragment.animateViews(true);
                return;
            case 1:
                int i9 = CreateAssignmentFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(createAssignmentFragment, "this$0");
                createAssignmentFragment.animateViews(false);
                return;
            // Codes 2 and 3 behave alike; both pass the clicked view, which must not be null, to
            // showDialog.
            case 2:
                int i13 = CreateAssignmentFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(createAssignmentFragment, "this$0");
                Intrinsics.checkNotNull(view);
                createAssignmentFragment.showDialog(view);
                return;
            case 3:
                int i14 = CreateAssignmentFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(createAssignmentFragment, "this$0");
                Intrinsics.checkNotNull(view);
                createAssignmentFragment.showDialog(view);
                return;
            case 4:
                int i15 = CreateAssignmentFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(createAssignmentFragment, "this$0");
                int i18 = AttachmentsFragment.DEFAULT_INDEX;
                FragmentManager parentFragmentManager = createAssignmentFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                CreateAssignmentViewModel viewModel = createAssignmentFragment.getViewModel();
                // The LiveData may hold no list yet; the null check below turns that into an empty
                // list rather than failing.
                List list2 = (List) viewModel.getAttachments().getValue();
                Collection listFilterNotNull = null;
                if (list2 != null) {
                    Iterable iterable = list2;
                    Collection arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // First pass keeps image and file attachments only. Example: for [image A,
                        // link B, file C] the sheet gets files [A, C] and links [B]; an item
                        // marked as neither is left out of both.
                        if (((AttachmentUi) next).isImageOrFile) {
                            arrayList.add(next);
                        }
                    }
                    listFilterNotNull = (Collection) arrayList;
                }
                Collection arrayList2 = listFilterNotNull;
                if (listFilterNotNull == null) {
                    arrayList2 = EmptyList.INSTANCE;
                }
                Iterable iterable2 = (Iterable) arrayList2;
                // Sized from the filtered collection, which here is always a Collection, so the
                // fallback of 10 is not used.
                Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    AttachmentUi attachmentUi = (AttachmentUi) it2.next();
                    // Calling getClass on the mapper only checks it is not null; the conversion is
                    // written out inline.
                    viewModel.getAttachmentMapper().getClass();
                    Intrinsics.checkNotNullParameter(attachmentUi, "attachment");
                    // Each UI attachment becomes a domain Attachment, with url passed in two
                    // positions and 0L in another.
                    arrayList3.add(new Attachment(attachmentUi.id, attachmentUi.url, attachmentUi.url, attachmentUi.fileName, attachmentUi.mimeType, 0L, attachmentUi.isFlagged, attachmentUi.thumbnail));
                }
                ArrayList arrayList4 = new ArrayList(arrayList3);
                CreateAssignmentViewModel viewModel2 = createAssignmentFragment.getViewModel();
                // The second pass reads the LiveData again and keeps link attachments, each
                // reduced to its url.
                List list3 = (List) viewModel2.getAttachments().getValue();
                Collection listFilterNotNull2 = null;
                if (list3 != null) {
                    Iterable iterable3 = list3;
                    Collection arrayList5 = new ArrayList();
                    Iterator it3 = iterable3.iterator();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        if (((AttachmentUi) next2).isLink) {
                            arrayList5.add(next2);
                        }
                    }
                    listFilterNotNull2 = (Collection) arrayList5;
                }
                if (listFilterNotNull2 == null) {
                    listFilterNotNull2 = EmptyList.INSTANCE;
                }
                Iterable iterable4 = (Iterable) listFilterNotNull2;
                Collection arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                Iterator it4 = iterable4.iterator();
                while (it4.hasNext()) {
                    AttachmentUi attachmentUi2 = (AttachmentUi) it4.next();
                    viewModel2.getAttachmentMapper().getClass();
                    Intrinsics.checkNotNullParameter(attachmentUi2, "attachment");
                    arrayList6.add(new LinkAttachment(attachmentUi2.url));
                }
                ArrayList arrayList7 = new ArrayList(arrayList6);
                // The sheet gets copies of both lists, the "assignments" tag and two fragment
                // callbacks distinguished by codes 12 and 13.
                ModelMappers.showAttachmentsSheet(parentFragmentManager, arrayList4, arrayList7, "assignments", new CreateAssignmentCallback(createAssignmentFragment, 12), new CreateAssignmentCallback(createAssignmentFragment, 13), true, 0, 0, true);
                return;
            case 5:
                int i16 = CreateAssignmentFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(createAssignmentFragment, "this$0");
                // The form is revalidated only when grading is required; otherwise no validation
                // runs and an error event is posted.
                if (runtime.Intrinsics.isTrue((Boolean) createAssignmentFragment.getViewModel().gradeRequired.getValue())) {
                    createAssignmentFragment.getViewModel().updateValidity();
                } else {
                    MutableLiveData errorEvents = createAssignmentFragment.getViewModel().getErrorEvents();
                    Object payload = new Object();
                    // postValue queues delivery to observers on the main thread, so the event is
                    // observed after this click handler returns.
                    errorEvents.postValue(new NavigationCommand(payload, false));
                }
                return;
            // Any code outside 0 to 5 lands here and hands setDueDate an empty string.
            default:
                int i17 = CreateAssignmentFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(createAssignmentFragment, "this$0");
                createAssignmentFragment.getViewModel().setDueDate("");
                return;
        }
    }
}
