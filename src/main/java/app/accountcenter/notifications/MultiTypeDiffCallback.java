/*
 * Gives DiffUtil two checks for one of thirty list item kinds, picked by the int passed at
 * construction. areItemsTheSame says whether an old and a new object are the same entry, mostly by
 * matching one id or key field. areContentsTheSame, which DiffUtil calls only after a true
 * identity match, says whether the row can stay as drawn, mostly by full equals. Both methods
 * switch on the same type, so a case number must mean the same item class in each, and every
 * branch casts both arguments to that class, so any other class throws ClassCastException.
 */
package app.accountcenter.notifications;

import androidx.recyclerview.widget.DiffUtil;

import placemodels.ChatItemModel;
import chat.ChatThreadUI;
import app.imageeditor.ImageEdit;
import app.livefeed.LiveFeedUI;
import app.mappers.FormIndividualResponseDetailsUI;
import app.mappers.FormUI;
import app.mappers.QuestionSummaryUI;
import app.mappers.ResponseSummaryUI;
import app.messages.model.Participant;
import app.models.CallListV2;
import app.models.feed.TemplateUi;
import app.recipients.SelectionElement;
import app.recipients.SelectionElementWithLong;
import app.recipients.SelectionElementWithUUID;
import app.search.SearchItem;
import app.ui.attachments.AttachmentUi;
import calendar2.CalendarDay;
import calendar2.CalendarMonth;
import calendar2.CalendarWeek;
import com.branelor.chat.ui.messages.thread.models.MessageUI;
import com.branelor.chat.ui.messages.thread.models.RecipientUI;
import com.branelor.forms.ui.models.FormIndividualResponseUI;
import com.branelor.pbis.behavior.models.PbisIncentiveUI;
import documents.DocumentItem;
import kotlin.jvm.internal.Intrinsics;
import pbis.models.PbisIconUI;
import pbis.models.PbisStudentUI;

/**
 * Holds no state besides the type, so one instance can serve any number of lists of its kind.
 */
public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback {

    /**
     * Chooses the branch in both methods. Values 0 to 28 have their own case, and any other value,
     * such as 29 or -1, falls to the PbisStudentUI default.
     */
    public final int type;

    /**
     * No range check is made here; an unknown value shows up only as casts to PbisStudentUI at
     * diff time.
     */
    public MultiTypeDiffCallback(int i) {
        this.type = i;
    }

    /**
     * Returning true lets DiffUtil treat the pair as one entry that may move or change; false
     * makes it a removal plus an insertion.
     */
    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        // The type is read on every call, but it is final, so a given instance always takes the
        // same branch.
        switch (this.type) {
            // Time-zone rows: two SearchItems with equal timeZone are one entry even if other
            // fields differ, so they go on to areContentsTheSame instead of being replaced.
            case 0:
                // A null argument passes the cast and is rejected by the check below; the same
                // pair of checks guards every branch in both methods.
                SearchItem oldItem = (SearchItem) oldObject;
                SearchItem newItem = (SearchItem) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Intrinsics.areEqual is null-safe: two null time zones count as equal, while null
                // against a value does not.
                return Intrinsics.areEqual((Object) oldItem.timeZone, (Object) newItem.timeZone);
            // Cases 1, 9, 10 and 11 all key AttachmentUi by id, so the same attachment keeps its
            // row when other fields change.
            case 1:
                AttachmentUi oldItem2 = (AttachmentUi) oldObject;
                AttachmentUi newItem2 = (AttachmentUi) newObject;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                // An attachment whose id is unchanged but whose other fields differ is handed on
                // to areContentsTheSame.
                return Intrinsics.areEqual(oldItem2.id, newItem2.id);
            // Chat item models are matched by id.
            case 2:
                ChatItemModel oldItem3 = (ChatItemModel) oldObject;
                ChatItemModel newItem3 = (ChatItemModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem3, "oldItem");
                Intrinsics.checkNotNullParameter(newItem3, "newItem");
                return Intrinsics.areEqual(oldItem3.id, newItem3.id);
            // Cases 3 to 5 match CalendarDay, CalendarMonth and CalendarWeek objects by their
            // yearMonthDay, yearMonth or yearWeek value, so a cell keeps its place while that
            // field is unchanged.
            case 3:
                CalendarDay oldItem4 = (CalendarDay) oldObject;
                CalendarDay newItem4 = (CalendarDay) newObject;
                Intrinsics.checkNotNullParameter(oldItem4, "oldItem");
                Intrinsics.checkNotNullParameter(newItem4, "newItem");
                // Compared as objects with equals, so two distinct instances holding the same date
                // value count as one entry.
                return Intrinsics.areEqual((Object) oldItem4.yearMonthDay, (Object) newItem4.yearMonthDay);
            case 4:
                CalendarMonth oldItem5 = (CalendarMonth) oldObject;
                CalendarMonth newItem5 = (CalendarMonth) newObject;
                Intrinsics.checkNotNullParameter(oldItem5, "oldItem");
                Intrinsics.checkNotNullParameter(newItem5, "newItem");
                return Intrinsics.areEqual((Object) oldItem5.yearMonth, (Object) newItem5.yearMonth);
            case 5:
                CalendarWeek oldItem6 = (CalendarWeek) oldObject;
                CalendarWeek newItem6 = (CalendarWeek) newObject;
                Intrinsics.checkNotNullParameter(oldItem6, "oldItem");
                Intrinsics.checkNotNullParameter(newItem6, "newItem");
                return Intrinsics.areEqual((Object) oldItem6.yearWeek, (Object) newItem6.yearWeek);
            // Participants are matched by userId; other fields do not affect identity.
            case 6:
                Participant oldItem7 = (Participant) oldObject;
                Participant newItem7 = (Participant) newObject;
                Intrinsics.checkNotNullParameter(oldItem7, "oldItem");
                Intrinsics.checkNotNullParameter(newItem7, "newItem");
                return Intrinsics.areEqual((Object) oldItem7.userId, (Object) newItem7.userId);
            // Messages are matched by the value getDeliveryId() returns, compared null-safely.
            case 7:
                MessageUI oldItem8 = (MessageUI) oldObject;
                MessageUI newItem8 = (MessageUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem8, "oldItem");
                Intrinsics.checkNotNullParameter(newItem8, "newItem");
                return Intrinsics.areEqual(oldItem8.getDeliveryId(), newItem8.getDeliveryId());
            // Recipients are matched through getUserId() rather than a field, so identity follows
            // whatever that getter returns.
            case 8:
                RecipientUI oldItem9 = (RecipientUI) oldObject;
                RecipientUI newItem9 = (RecipientUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem9, "oldItem");
                Intrinsics.checkNotNullParameter(newItem9, "newItem");
                return Intrinsics.areEqual(oldItem9.getUserId(), newItem9.getUserId());
            case 9:
                AttachmentUi oldItem10 = (AttachmentUi) oldObject;
                AttachmentUi newItem10 = (AttachmentUi) newObject;
                Intrinsics.checkNotNullParameter(oldItem10, "oldItem");
                Intrinsics.checkNotNullParameter(newItem10, "newItem");
                return Intrinsics.areEqual(oldItem10.id, newItem10.id);
            case 10:
                AttachmentUi oldItem11 = (AttachmentUi) oldObject;
                AttachmentUi newItem11 = (AttachmentUi) newObject;
                Intrinsics.checkNotNullParameter(oldItem11, "oldItem");
                Intrinsics.checkNotNullParameter(newItem11, "newItem");
                return Intrinsics.areEqual(oldItem11.id, newItem11.id);
            case 11:
                AttachmentUi oldItem12 = (AttachmentUi) oldObject;
                AttachmentUi newItem12 = (AttachmentUi) newObject;
                Intrinsics.checkNotNullParameter(oldItem12, "oldItem");
                Intrinsics.checkNotNullParameter(newItem12, "newItem");
                return Intrinsics.areEqual(oldItem12.id, newItem12.id);
            // Unlike cases 1, 9, 10 and 11, this AttachmentUi branch matches on key, so two
            // attachments with one id but different keys are different entries.
            case 12:
                AttachmentUi oldItem13 = (AttachmentUi) oldObject;
                AttachmentUi newItem13 = (AttachmentUi) newObject;
                Intrinsics.checkNotNullParameter(oldItem13, "oldItem");
                Intrinsics.checkNotNullParameter(newItem13, "newItem");
                return Intrinsics.areEqual(oldItem13.key, newItem13.key);
            // Chat threads are matched by id.
            case 13:
                ChatThreadUI oldItem14 = (ChatThreadUI) oldObject;
                ChatThreadUI newItem14 = (ChatThreadUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem14, "oldItem");
                Intrinsics.checkNotNullParameter(newItem14, "newItem");
                return Intrinsics.areEqual(oldItem14.id, newItem14.id);
            // Each side is unpacked on its own, so the old and the new element may be of different
            // element classes.
            case 14:
                SelectionElement oldItem15 = (SelectionElement) oldObject;
                SelectionElement newItem15 = (SelectionElement) newObject;
                Intrinsics.checkNotNullParameter(oldItem15, "oldItem");
                Intrinsics.checkNotNullParameter(newItem15, "newItem");
                // Both element kinds carry their own id type
                Object oldItemId;
                if (oldItem15 instanceof SelectionElementWithLong) {
                    oldItemId = ((SelectionElementWithLong) oldItem15).id;
                } else {
                    if (!(oldItem15 instanceof SelectionElementWithUUID)) {
                        // An element of neither class throws NoWhenBranchMatchedException instead
                        // of returning false; the same holds for the new element below.
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    oldItemId = ((SelectionElementWithUUID) oldItem15).id;
                }
                Object newItemId;
                if (newItem15 instanceof SelectionElementWithLong) {
                    newItemId = ((SelectionElementWithLong) newItem15).id;
                } else {
                    if (!(newItem15 instanceof SelectionElementWithUUID)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    newItemId = ((SelectionElementWithUUID) newItem15).id;
                }
                // The ids are compared as objects: a Long id 5 on both sides gives true, while a
                // Long against a UUID gives false, because their equals never match across
                // classes.
                return Intrinsics.areEqual(oldItemId, newItemId);
            case 15:
                DocumentItem oldItem16 = (DocumentItem) oldObject;
                DocumentItem newItem16 = (DocumentItem) newObject;
                Intrinsics.checkNotNullParameter(oldItem16, "oldItem");
                Intrinsics.checkNotNullParameter(newItem16, "newItem");
                // The timestamps are compared with == rather than areEqual, so two documents
                // sharing a timestamp count as one entry whatever their names.
                return oldItem16.timestamp == newItem16.timestamp;
            // Cases 16 to 20 match form response details, form responses, response summaries,
            // question summaries and forms, each by a single id-like field.
            case 16:
                FormIndividualResponseDetailsUI oldItem17 = (FormIndividualResponseDetailsUI) oldObject;
                FormIndividualResponseDetailsUI newItem17 = (FormIndividualResponseDetailsUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem17, "oldItem");
                Intrinsics.checkNotNullParameter(newItem17, "newItem");
                return Intrinsics.areEqual(oldItem17.id, newItem17.id);
            case 17:
                FormIndividualResponseUI oldItem18 = (FormIndividualResponseUI) oldObject;
                FormIndividualResponseUI newItem18 = (FormIndividualResponseUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem18, "oldItem");
                Intrinsics.checkNotNullParameter(newItem18, "newItem");
                // Form responses are read through getId(), compared null-safely.
                return Intrinsics.areEqual(oldItem18.getId(), newItem18.getId());
            case 18:
                ResponseSummaryUI oldItem19 = (ResponseSummaryUI) oldObject;
                ResponseSummaryUI newItem19 = (ResponseSummaryUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem19, "oldItem");
                Intrinsics.checkNotNullParameter(newItem19, "newItem");
                // Response summaries are matched by choiceId, so the row for a given choice lines
                // up across updates.
                return Intrinsics.areEqual(oldItem19.choiceId, newItem19.choiceId);
            case 19:
                QuestionSummaryUI oldItem20 = (QuestionSummaryUI) oldObject;
                QuestionSummaryUI newItem20 = (QuestionSummaryUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem20, "oldItem");
                Intrinsics.checkNotNullParameter(newItem20, "newItem");
                return Intrinsics.areEqual(oldItem20.id, newItem20.id);
            case 20:
                FormUI oldItem21 = (FormUI) oldObject;
                FormUI newItem21 = (FormUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem21, "oldItem");
                Intrinsics.checkNotNullParameter(newItem21, "newItem");
                return Intrinsics.areEqual(oldItem21.id, newItem21.id);
            // Cases 21, 23 and 25 treat two ImageEdit objects as one entry only when ImageEdit's
            // equals holds, so a change in any field that equals covers makes a removal plus an
            // insertion; their areContentsTheSame branches then look at narrower fields.
            case 21:
                ImageEdit oldItem22 = (ImageEdit) oldObject;
                ImageEdit newItem22 = (ImageEdit) newObject;
                Intrinsics.checkNotNullParameter(oldItem22, "oldItem");
                Intrinsics.checkNotNullParameter(newItem22, "newItem");
                return Intrinsics.areEqual(oldItem22, newItem22);
            // CallListV2 likewise uses whole-object equality for identity.
            case 22:
                CallListV2 oldItem23 = (CallListV2) oldObject;
                CallListV2 newItem23 = (CallListV2) newObject;
                Intrinsics.checkNotNullParameter(oldItem23, "oldItem");
                Intrinsics.checkNotNullParameter(newItem23, "newItem");
                return Intrinsics.areEqual(oldItem23, newItem23);
            case 23:
                ImageEdit oldItem24 = (ImageEdit) oldObject;
                ImageEdit newItem24 = (ImageEdit) newObject;
                Intrinsics.checkNotNullParameter(oldItem24, "oldItem");
                Intrinsics.checkNotNullParameter(newItem24, "newItem");
                return Intrinsics.areEqual(oldItem24, newItem24);
            // Templates are matched by id.
            case 24:
                TemplateUi oldItem25 = (TemplateUi) oldObject;
                TemplateUi newItem25 = (TemplateUi) newObject;
                Intrinsics.checkNotNullParameter(oldItem25, "oldItem");
                Intrinsics.checkNotNullParameter(newItem25, "newItem");
                return Intrinsics.areEqual((Object) oldItem25.id, (Object) newItem25.id);
            case 25:
                ImageEdit oldItem26 = (ImageEdit) oldObject;
                ImageEdit newItem26 = (ImageEdit) newObject;
                Intrinsics.checkNotNullParameter(oldItem26, "oldItem");
                Intrinsics.checkNotNullParameter(newItem26, "newItem");
                return Intrinsics.areEqual(oldItem26, newItem26);
            // LiveFeedUI ids are compared with ==, unlike most branches, which use areEqual.
            case 26:
                LiveFeedUI oldItem27 = (LiveFeedUI) oldObject;
                LiveFeedUI newItem27 = (LiveFeedUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem27, "oldItem");
                Intrinsics.checkNotNullParameter(newItem27, "newItem");
                return oldItem27.id == newItem27.id;
            // Icons are keyed by their icon URL, so two icons with one URL are one entry.
            case 27:
                PbisIconUI oldItem28 = (PbisIconUI) oldObject;
                PbisIconUI newItem28 = (PbisIconUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem28, "oldItem");
                Intrinsics.checkNotNullParameter(newItem28, "newItem");
                return Intrinsics.areEqual(oldItem28.iconUrl, newItem28.iconUrl);
            // Incentives are matched through getId().
            case 28:
                PbisIncentiveUI oldItem29 = (PbisIncentiveUI) oldObject;
                PbisIncentiveUI newItem29 = (PbisIncentiveUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem29, "oldItem");
                Intrinsics.checkNotNullParameter(newItem29, "newItem");
                return Intrinsics.areEqual(oldItem29.getId(), newItem29.getId());
            // Catches every type not listed above, including 29 and negative values, and matches
            // PbisStudentUI objects by userId.
            default:
                PbisStudentUI oldItem30 = (PbisStudentUI) oldObject;
                PbisStudentUI newItem30 = (PbisStudentUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem30, "oldItem");
                Intrinsics.checkNotNullParameter(newItem30, "newItem");
                return Intrinsics.areEqual(oldItem30.userId, newItem30.userId);
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched. True leaves the row as it
     * is; false rebinds it with the new object.
     */
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        // The cases keep the numbering of areItemsTheSame. Most compare whole objects with equals,
        // so any change that equals sees causes a rebind.
        switch (this.type) {
            case 0:
                SearchItem oldItem = (SearchItem) oldObject;
                SearchItem newItem = (SearchItem) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Example for the time-zone adapter: old and new items with the same timeZone but
                // differing in any field equals checks return false here, so the row is rebound in
                // place rather than removed and reinserted.
                return Intrinsics.areEqual((Object) oldItem, (Object) newItem);
            case 1:
                AttachmentUi oldItem2 = (AttachmentUi) oldObject;
                AttachmentUi newItem2 = (AttachmentUi) newObject;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                // Attachments with the same id are rebound whenever their equals differs.
                return Intrinsics.areEqual((Object) oldItem2, (Object) newItem2);
            case 2:
                ChatItemModel oldItem3 = (ChatItemModel) oldObject;
                ChatItemModel newItem3 = (ChatItemModel) newObject;
                Intrinsics.checkNotNullParameter(oldItem3, "oldItem");
                Intrinsics.checkNotNullParameter(newItem3, "newItem");
                return Intrinsics.areEqual((Object) oldItem3, (Object) newItem3);
            case 3:
                CalendarDay oldItem4 = (CalendarDay) oldObject;
                CalendarDay newItem4 = (CalendarDay) newObject;
                Intrinsics.checkNotNullParameter(oldItem4, "oldItem");
                Intrinsics.checkNotNullParameter(newItem4, "newItem");
                // Calendar cells with the same date value are redrawn only when some other field
                // that equals checks has changed.
                return Intrinsics.areEqual((Object) oldItem4, (Object) newItem4);
            case 4:
                CalendarMonth oldItem5 = (CalendarMonth) oldObject;
                CalendarMonth newItem5 = (CalendarMonth) newObject;
                Intrinsics.checkNotNullParameter(oldItem5, "oldItem");
                Intrinsics.checkNotNullParameter(newItem5, "newItem");
                return Intrinsics.areEqual((Object) oldItem5, (Object) newItem5);
            case 5:
                CalendarWeek oldItem6 = (CalendarWeek) oldObject;
                CalendarWeek newItem6 = (CalendarWeek) newObject;
                Intrinsics.checkNotNullParameter(oldItem6, "oldItem");
                Intrinsics.checkNotNullParameter(newItem6, "newItem");
                return Intrinsics.areEqual((Object) oldItem6, (Object) newItem6);
            case 6:
                Participant oldItem7 = (Participant) oldObject;
                Participant newItem7 = (Participant) newObject;
                Intrinsics.checkNotNullParameter(oldItem7, "oldItem");
                Intrinsics.checkNotNullParameter(newItem7, "newItem");
                return Intrinsics.areEqual((Object) oldItem7, (Object) newItem7);
            case 7:
                MessageUI oldItem8 = (MessageUI) oldObject;
                MessageUI newItem8 = (MessageUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem8, "oldItem");
                Intrinsics.checkNotNullParameter(newItem8, "newItem");
                return Intrinsics.areEqual((Object) oldItem8, (Object) newItem8);
            case 8:
                RecipientUI oldItem9 = (RecipientUI) oldObject;
                RecipientUI newItem9 = (RecipientUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem9, "oldItem");
                Intrinsics.checkNotNullParameter(newItem9, "newItem");
                return Intrinsics.areEqual((Object) oldItem9, (Object) newItem9);
            case 9:
                AttachmentUi oldItem10 = (AttachmentUi) oldObject;
                AttachmentUi newItem10 = (AttachmentUi) newObject;
                Intrinsics.checkNotNullParameter(oldItem10, "oldItem");
                Intrinsics.checkNotNullParameter(newItem10, "newItem");
                return Intrinsics.areEqual((Object) oldItem10, (Object) newItem10);
            case 10:
                AttachmentUi oldItem11 = (AttachmentUi) oldObject;
                AttachmentUi newItem11 = (AttachmentUi) newObject;
                Intrinsics.checkNotNullParameter(oldItem11, "oldItem");
                Intrinsics.checkNotNullParameter(newItem11, "newItem");
                return Intrinsics.areEqual((Object) oldItem11, (Object) newItem11);
            case 11:
                AttachmentUi oldItem12 = (AttachmentUi) oldObject;
                AttachmentUi newItem12 = (AttachmentUi) newObject;
                Intrinsics.checkNotNullParameter(oldItem12, "oldItem");
                Intrinsics.checkNotNullParameter(newItem12, "newItem");
                return Intrinsics.areEqual((Object) oldItem12, (Object) newItem12);
            case 12:
                AttachmentUi oldItem13 = (AttachmentUi) oldObject;
                AttachmentUi newItem13 = (AttachmentUi) newObject;
                Intrinsics.checkNotNullParameter(oldItem13, "oldItem");
                Intrinsics.checkNotNullParameter(newItem13, "newItem");
                // The key-matched attachments of case 12 are also compared whole, so a changed id
                // with an unchanged key gives false and a rebind.
                return Intrinsics.areEqual((Object) oldItem13, (Object) newItem13);
            case 13:
                ChatThreadUI oldItem14 = (ChatThreadUI) oldObject;
                ChatThreadUI newItem14 = (ChatThreadUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem14, "oldItem");
                Intrinsics.checkNotNullParameter(newItem14, "newItem");
                return Intrinsics.areEqual((Object) oldItem14, (Object) newItem14);
            case 14:
                SelectionElement oldItem15 = (SelectionElement) oldObject;
                SelectionElement newItem15 = (SelectionElement) newObject;
                Intrinsics.checkNotNullParameter(oldItem15, "oldItem");
                Intrinsics.checkNotNullParameter(newItem15, "newItem");
                // Compares whole elements with equals, whichever of the two forms they take.
                return Intrinsics.areEqual((Object) oldItem15, (Object) newItem15);
            case 15:
                DocumentItem oldItem16 = (DocumentItem) oldObject;
                DocumentItem newItem16 = (DocumentItem) newObject;
                Intrinsics.checkNotNullParameter(oldItem16, "oldItem");
                Intrinsics.checkNotNullParameter(newItem16, "newItem");
                // Only name and isBackLink decide. For example, same timestamp and name with
                // isBackLink going from false to true gives false and a rebind, while a change in
                // any other field leaves the row as drawn.
                return Intrinsics.areEqual((Object) oldItem16.name, (Object) newItem16.name) && oldItem16.isBackLink == newItem16.isBackLink;
            case 16:
                FormIndividualResponseDetailsUI oldItem17 = (FormIndividualResponseDetailsUI) oldObject;
                FormIndividualResponseDetailsUI newItem17 = (FormIndividualResponseDetailsUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem17, "oldItem");
                Intrinsics.checkNotNullParameter(newItem17, "newItem");
                return Intrinsics.areEqual((Object) oldItem17, (Object) newItem17);
            case 17:
                FormIndividualResponseUI oldItem18 = (FormIndividualResponseUI) oldObject;
                FormIndividualResponseUI newItem18 = (FormIndividualResponseUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem18, "oldItem");
                Intrinsics.checkNotNullParameter(newItem18, "newItem");
                return Intrinsics.areEqual((Object) oldItem18, (Object) newItem18);
            case 18:
                ResponseSummaryUI oldItem19 = (ResponseSummaryUI) oldObject;
                ResponseSummaryUI newItem19 = (ResponseSummaryUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem19, "oldItem");
                Intrinsics.checkNotNullParameter(newItem19, "newItem");
                return Intrinsics.areEqual((Object) oldItem19, (Object) newItem19);
            case 19:
                QuestionSummaryUI oldItem20 = (QuestionSummaryUI) oldObject;
                QuestionSummaryUI newItem20 = (QuestionSummaryUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem20, "oldItem");
                Intrinsics.checkNotNullParameter(newItem20, "newItem");
                return Intrinsics.areEqual((Object) oldItem20, (Object) newItem20);
            case 20:
                FormUI oldItem21 = (FormUI) oldObject;
                FormUI newItem21 = (FormUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem21, "oldItem");
                Intrinsics.checkNotNullParameter(newItem21, "newItem");
                return Intrinsics.areEqual((Object) oldItem21, (Object) newItem21);
            case 21:
                ImageEdit oldItem22 = (ImageEdit) oldObject;
                ImageEdit newItem22 = (ImageEdit) newObject;
                Intrinsics.checkNotNullParameter(oldItem22, "oldItem");
                Intrinsics.checkNotNullParameter(newItem22, "newItem");
                // Case 21 counts only the description, the selected flag, width and height; equal
                // descriptions and sizes with selected false against true give false and a rebind.
                return Intrinsics.areEqual((Object) oldItem22.imageDescription, (Object) newItem22.imageDescription) && oldItem22.selected == newItem22.selected && oldItem22.width == newItem22.width && oldItem22.height == newItem22.height;
            case 22:
                CallListV2 oldItem23 = (CallListV2) oldObject;
                CallListV2 newItem23 = (CallListV2) newObject;
                Intrinsics.checkNotNullParameter(oldItem23, "oldItem");
                Intrinsics.checkNotNullParameter(newItem23, "newItem");
                // Call lists are compared by id with ==.
                return oldItem23.id == newItem23.id;
            case 23:
                ImageEdit oldItem24 = (ImageEdit) oldObject;
                ImageEdit newItem24 = (ImageEdit) newObject;
                Intrinsics.checkNotNullParameter(oldItem24, "oldItem");
                Intrinsics.checkNotNullParameter(newItem24, "newItem");
                // Case 23 compares only the toInstagram and toTwitter flags.
                return oldItem24.toInstagram == newItem24.toInstagram && oldItem24.toTwitter == newItem24.toTwitter;
            case 24:
                TemplateUi oldItem25 = (TemplateUi) oldObject;
                TemplateUi newItem25 = (TemplateUi) newObject;
                Intrinsics.checkNotNullParameter(oldItem25, "oldItem");
                Intrinsics.checkNotNullParameter(newItem25, "newItem");
                return Intrinsics.areEqual((Object) oldItem25, (Object) newItem25);
            case 25:
                ImageEdit oldItem26 = (ImageEdit) oldObject;
                ImageEdit newItem26 = (ImageEdit) newObject;
                Intrinsics.checkNotNullParameter(oldItem26, "oldItem");
                Intrinsics.checkNotNullParameter(newItem26, "newItem");
                // Case 25 compares only the image paths returned by getImagePath(), null-safely.
                return Intrinsics.areEqual(oldItem26.getImagePath(), newItem26.getImagePath());
            case 26:
                LiveFeedUI oldItem27 = (LiveFeedUI) oldObject;
                LiveFeedUI newItem27 = (LiveFeedUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem27, "oldItem");
                Intrinsics.checkNotNullParameter(newItem27, "newItem");
                // Live feed entries with the same id are rebound whenever their equals differs.
                return Intrinsics.areEqual((Object) oldItem27, (Object) newItem27);
            case 27:
                PbisIconUI oldItem28 = (PbisIconUI) oldObject;
                PbisIconUI newItem28 = (PbisIconUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem28, "oldItem");
                Intrinsics.checkNotNullParameter(newItem28, "newItem");
                // Icons sharing a URL are redrawn only when some other field that equals checks
                // differs.
                return Intrinsics.areEqual((Object) oldItem28, (Object) newItem28);
            case 28:
                PbisIncentiveUI oldItem29 = (PbisIncentiveUI) oldObject;
                PbisIncentiveUI newItem29 = (PbisIncentiveUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem29, "oldItem");
                Intrinsics.checkNotNullParameter(newItem29, "newItem");
                return Intrinsics.areEqual((Object) oldItem29, (Object) newItem29);
            // Same fallback as in areItemsTheSame: any unlisted type compares PbisStudentUI
            // objects whole.
            default:
                PbisStudentUI oldItem30 = (PbisStudentUI) oldObject;
                PbisStudentUI newItem30 = (PbisStudentUI) newObject;
                Intrinsics.checkNotNullParameter(oldItem30, "oldItem");
                Intrinsics.checkNotNullParameter(newItem30, "newItem");
                return Intrinsics.areEqual((Object) oldItem30, (Object) newItem30);
        }
    }
}
