/*
 * Compares list items for RecyclerView diffing, with one class serving eighteen item kinds chosen
 * by the integer type fixed at construction. areItemsTheSame decides whether two items are the
 * same entry, mostly by id. areContentsTheSame decides whether that entry's row needs rebinding,
 * mostly by full equality, and DiffUtil calls it only for pairs the first method accepted. Each
 * case casts both items to its type's class, so a type that doesn't match the adapter's items
 * throws ClassCastException. Submissions (types 14, 16 and any unlisted value) go through
 * contentsMatch and idsMatch, and attachments (types 9 and 15) use valuesMatch for identity.
 */
package app.pbis.studentlist;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;
import cards.CardItemUi;
import app.brivonor.GroupUi;
import app.brivonor.MemberUi;
import assignments2.AnswerItem;
import assignments2.TeacherUI2;
import app.news.NewsArticleUI2;
import app.ui.attachments.AttachmentUi;
import comments.CommentItem;
import app.scores2.AttachmentRecord;
import app.stream.model.FileItem;
import app.classroom.stream.StreamItemUi;
import app.feedback.model.SubmissionHistoryUI;
import pbis.models.PbisNoteUI;
import pbis.models.PbisItemUI;
import pbis.models.RedeemableRewardUI;

public final class SubmissionDiffCallback extends DiffUtil.ItemCallback {

    /**
     * Selects the branch in every method; the adapters in this package pass 0 for notes, 1 for
     * rewards and 2 for incentive entries.
     */
    public final int type;

    /**
     * Any int is accepted; values outside 0 to 17 fall to the submission branches when items are
     * compared.
     */
    public SubmissionDiffCallback(int type) {
        this.type = type;
    }

    /**
     * Every branch runs the same null checks and Intrinsics.areEqual, which is null-safe and
     * otherwise calls equals, so the result doesn't depend on type; it is reached for types 14, 16
     * and any unlisted type.
     */
    public final boolean contentsMatch(SubmissionUI submissionUI, SubmissionUI submissionUI2) {
        switch (this.type) {
            case 14:
                Intrinsics.checkNotNullParameter(submissionUI, "oldItem");
                Intrinsics.checkNotNullParameter(submissionUI2, "newItem");
                return Intrinsics.areEqual(submissionUI, submissionUI2);
            case 16:
                Intrinsics.checkNotNullParameter(submissionUI, "oldItem");
                Intrinsics.checkNotNullParameter(submissionUI2, "newItem");
                return Intrinsics.areEqual(submissionUI, submissionUI2);
            default:
                Intrinsics.checkNotNullParameter(submissionUI, "oldItem");
                Intrinsics.checkNotNullParameter(submissionUI2, "newItem");
                return Intrinsics.areEqual(submissionUI, submissionUI2);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object object1, Object object2) {
        int itemType = this.type;
        // Set only by the reward and incentive branches; every other case returns directly.
        boolean matches;
            switch (itemType) {
                case 0: {
                    PbisNoteUI oldItem = (PbisNoteUI)object1;
                    PbisNoteUI newItem = (PbisNoteUI)object2;
                    // checkNotNullParameter throws a NullPointerException naming the parameter
                    // when an item is null, so no null item gets as far as a comparison.
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // Whole-object equality, so what counts as changed depends on PbisNoteUI's
                    // equals.
                    return Intrinsics.areEqual(oldItem, newItem);
                }
                case 1: {
                    RedeemableRewardUI oldItem = (RedeemableRewardUI)object1;
                    RedeemableRewardUI newItem = (RedeemableRewardUI)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // Contents count as the same when the names are equal or, failing that, when
                    // the ids are equal: names "A" and "B" with ids 5 and 5 give true, and only
                    // when both differ is the result false.
                    if((Intrinsics.areEqual(oldItem.name,  newItem.name))) {
                        matches = true;
                    } else {
                        if(!Intrinsics.areEqual(oldItem.id,  newItem.id)) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                    }
                    return matches;
                }
                case 2: {
                    PbisItemUI oldItem = (PbisItemUI)object1;
                    PbisItemUI newItem = (PbisItemUI)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // Same either-or shape as rewards, but id is tested first and title second:
                    // ids 3 and 4 with equal titles still give true.
                    if((Intrinsics.areEqual(oldItem.id,  newItem.id))) {
                        matches = true;
                    } else {
                        if(!Intrinsics.areEqual(oldItem.title,  newItem.title)) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                    }
                    return matches;
                }
                case 3: {
                    GroupUi oldItem = (GroupUi)object1;
                    GroupUi newItem = (GroupUi)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // Groups, and members below, compare only names here, so a change to any other
                    // field does not count as changed content.
                    return Intrinsics.areEqual(oldItem.name, newItem.name);
                }
                case 4: {
                    MemberUi oldItem = (MemberUi)object1;
                    MemberUi newItem = (MemberUi)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem.name, newItem.name);
                }
                case 5: {
                    AnswerItem oldItem = (AnswerItem)object1;
                    AnswerItem newItem = (AnswerItem)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // Types 5 through 8 compare whole objects with Intrinsics.areEqual.
                    return Intrinsics.areEqual(oldItem, newItem);
                }
                case 6: {
                    TeacherUI2 oldItem = (TeacherUI2)object1;
                    TeacherUI2 newItem = (TeacherUI2)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem, newItem);
                }
                case 7: {
                    CardItemUi oldItem = (CardItemUi)object1;
                    CardItemUi newItem = (CardItemUi)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem, newItem);
                }
                case 8: {
                    NewsArticleUI2 oldItem = (NewsArticleUI2)object1;
                    NewsArticleUI2 newItem = (NewsArticleUI2)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem, newItem);
                }
                case 9: {
                    AttachmentUi oldItem = (AttachmentUi)object1;
                    AttachmentUi newItem = (AttachmentUi)object2;
                    // The inner switch tests the same type again, and both of its branches run the
                    // same equality check, so types 9 and 15 give the same result.
                    switch(itemType) {
                        case 9:
                            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                            Intrinsics.checkNotNullParameter(newItem, "newItem");
                            return Intrinsics.areEqual(oldItem, newItem);
                        default:
                            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                            Intrinsics.checkNotNullParameter(newItem, "newItem");
                            return Intrinsics.areEqual(oldItem, newItem);
                    }
                }
                case 10: {
                    CommentItem oldItem = (CommentItem)object1;
                    CommentItem newItem = (CommentItem)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    // Comment contents compare whole objects, apart from the id and localId rule
                    // used for identity.
                    return Intrinsics.areEqual(oldItem, newItem);
                }
                case 11: {
                    AttachmentRecord oldItem = (AttachmentRecord)object1;
                    AttachmentRecord newItem = (AttachmentRecord)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem, newItem);
                }
                case 12: {
                    FileItem oldItem = (FileItem)object1;
                    FileItem newItem = (FileItem)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem, newItem);
                }
                case 13: {
                    StreamItemUi oldItem = (StreamItemUi)object1;
                    StreamItemUi newItem = (StreamItemUi)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem, newItem);
                }
                case 14:
                    // Submission contents are delegated to contentsMatch, as are type 16 and the
                    // default.
                    return this.contentsMatch((SubmissionUI)object1, (SubmissionUI)object2);
                case 15: {
                    AttachmentUi oldItem = (AttachmentUi)object1;
                    AttachmentUi newItem = (AttachmentUi)object2;

                    switch(itemType) {
                        case 9:
                            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                            Intrinsics.checkNotNullParameter(newItem, "newItem");
                            return Intrinsics.areEqual(oldItem, newItem);
                        default:
                            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                            Intrinsics.checkNotNullParameter(newItem, "newItem");
                            return Intrinsics.areEqual(oldItem, newItem);
                    }
                }
                case 16:
                    return this.contentsMatch((SubmissionUI)object1, (SubmissionUI)object2);
                case 17: {
                    SubmissionHistoryUI oldItem = (SubmissionHistoryUI)object1;
                    SubmissionHistoryUI newItem = (SubmissionHistoryUI)object2;
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem, newItem);
                }
                default:
                    // Any type outside 0 to 17 is treated as a submission list, so items of
                    // another class fail at this cast.
                    return this.contentsMatch((SubmissionUI)object1, (SubmissionUI)object2);
            }
    }

    @Override
    public final boolean areItemsTheSame(Object object1, Object object2) {
        int itemType = this.type;
        // Stays false unless the comment branch sets it; every other case returns directly.
        boolean matches = false;
        switch(itemType) {
            case 0: {
                PbisNoteUI oldItem = (PbisNoteUI)object1;
                PbisNoteUI newItem = (PbisNoteUI)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Notes, rewards and incentive entries each match on id alone, so an edited item
                // that keeps its id is still paired with its old position.
                return Intrinsics.areEqual(oldItem.id,  newItem.id);
            }
            case 1: {
                RedeemableRewardUI oldItem = (RedeemableRewardUI)object1;
                RedeemableRewardUI newItem = (RedeemableRewardUI)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.id,  newItem.id);
            }
            case 2: {
                PbisItemUI oldItem = (PbisItemUI)object1;
                PbisItemUI newItem = (PbisItemUI)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.id,  newItem.id);
            }
            case 3: {
                GroupUi oldItem = (GroupUi)object1;
                GroupUi groupUi = (GroupUi)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(groupUi, "newItem");
                return Intrinsics.areEqual(oldItem.id,  groupUi.id);
            }
            case 4: {
                MemberUi oldItem = (MemberUi)object1;
                MemberUi memberUi = (MemberUi)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(memberUi, "newItem");
                return Intrinsics.areEqual(oldItem.id,  memberUi.id);
            }
            case 5: {
                AnswerItem oldItem = (AnswerItem)object1;
                AnswerItem answerItem = (AnswerItem)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(answerItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(),  answerItem.getId());
            }
            case 6: {
                TeacherUI2 oldItem = (TeacherUI2)object1;
                TeacherUI2 newItem = (TeacherUI2)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.id,  newItem.id);
            }
            case 7: {
                CardItemUi oldItem = (CardItemUi)object1;
                CardItemUi cardItemUi = (CardItemUi)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(cardItemUi, "newItem");
                return oldItem.id == cardItemUi.id;
            }
            case 8: {
                NewsArticleUI2 oldItem = (NewsArticleUI2)object1;
                NewsArticleUI2 newItem = (NewsArticleUI2)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.id == newItem.id;
            }
            case 9: {
                AttachmentUi oldItem = (AttachmentUi)object1;
                AttachmentUi newItem = (AttachmentUi)object2;
                // Attachment identity is the id comparison in valuesMatch, shared with type 15.
                return this.valuesMatch(oldItem, newItem);
            }
            case 10: {
                CommentItem oldItem = (CommentItem)object1;
                CommentItem commentItem = (CommentItem)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(commentItem, "newItem");
                // Past the emptiness check, the pair matches only when both id and localId are
                // equal, null-safe: ids "c1" and "c1" with localIds null and null give true, while
                // localIds "x" and null give false; null and "" differ in this comparison, unlike
                // in the emptiness check.
                String newLocalId = commentItem.localId;
                // an item with neither id cannot be matched
                if((commentItem.id.length() == 0) && ((newLocalId == null ? "" : newLocalId).length() == 0)) {
                    // Only the new item's ids are tested for emptiness: an id of "" with a localId
                    // of null or "" returns false, even when the old item has the same empty
                    // values.
                    return matches;
                } else if(!Intrinsics.areEqual(oldItem.id,  commentItem.id)) {
                    return matches;
                } else if(!Intrinsics.areEqual(oldItem.localId,  newLocalId)) {
                    return matches;
                } else {
                    matches = true;
                }

                return matches;
            }
            case 11: {
                AttachmentRecord oldItem = (AttachmentRecord)object1;
                AttachmentRecord attachmentRecord = (AttachmentRecord)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(attachmentRecord, "newItem");
                return oldItem.id == attachmentRecord.id;
            }
            case 12: {
                FileItem oldItem = (FileItem)object1;
                FileItem fileItem = (FileItem)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(fileItem, "newItem");
                return Intrinsics.areEqual(oldItem.id, fileItem.id);
            }
            case 13: {
                StreamItemUi oldItem = (StreamItemUi)object1;
                StreamItemUi newItem = (StreamItemUi)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getItemId(), newItem.getItemId());
            }
            case 14:
                // Submission identity is delegated to idsMatch, as are type 16 and the default.
                return this.idsMatch((SubmissionUI)object1, (SubmissionUI)object2);
            case 15: {
                AttachmentUi oldItem = (AttachmentUi)object1;
                AttachmentUi newItem = (AttachmentUi)object2;
                return this.valuesMatch(oldItem, newItem);
            }
            case 16:
                return this.idsMatch((SubmissionUI)object1, (SubmissionUI)object2);
            case 17: {
                SubmissionHistoryUI oldItem = (SubmissionHistoryUI)object1;
                SubmissionHistoryUI newItem = (SubmissionHistoryUI)object2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Submission history entries match on id, while their contents compare whole
                // objects.
                return Intrinsics.areEqual(oldItem.id,  newItem.id);
            }
            default:
                return this.idsMatch((SubmissionUI)object1, (SubmissionUI)object2);

        }
    }

    /**
     * Every branch checks both items for null and compares their getId results with the null-safe
     * Intrinsics.areEqual, so the type value doesn't change the outcome.
     */
    public final boolean idsMatch(SubmissionUI submissionUI, SubmissionUI submissionUI2) {
        switch(this.type) {
            case 14:
                Intrinsics.checkNotNullParameter(submissionUI, "oldItem");
                Intrinsics.checkNotNullParameter(submissionUI2, "newItem");
                return Intrinsics.areEqual(submissionUI.getId(), submissionUI2.getId());
            case 16:
                Intrinsics.checkNotNullParameter(submissionUI, "oldItem");
                Intrinsics.checkNotNullParameter(submissionUI2, "newItem");
                return Intrinsics.areEqual(submissionUI.getId(), submissionUI2.getId());
            default:
                Intrinsics.checkNotNullParameter(submissionUI, "oldItem");
                Intrinsics.checkNotNullParameter(submissionUI2, "newItem");
                return Intrinsics.areEqual(submissionUI.getId(), submissionUI2.getId());
        }
    }

    /**
     * Every branch compares the two attachments' id fields the same way, so types 9 and 15 give
     * identical identity results.
     */
    public final boolean valuesMatch(AttachmentUi attachmentUi, AttachmentUi attachmentUi2) {
        switch (this.type) {
            case 9:
                Intrinsics.checkNotNullParameter(attachmentUi, "oldItem");
                Intrinsics.checkNotNullParameter(attachmentUi2, "newItem");
                return Intrinsics.areEqual(attachmentUi.id, attachmentUi2.id);
            default:
                Intrinsics.checkNotNullParameter(attachmentUi, "oldItem");
                Intrinsics.checkNotNullParameter(attachmentUi2, "newItem");
                return Intrinsics.areEqual(attachmentUi.id, attachmentUi2.id);
        }
    }
}
