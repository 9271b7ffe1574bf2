/*
 * Radio-group listener shared by two screens, with behavior chosen by kind. Kind 0 maps the
 * checked button on the report-message screen to a reason-type constant from
 * FormResponsesComponent and hands it to the fragment, falling back to the "other" reason. Any
 * other kind updates the score-creation view model for three specific button ids. The first resets
 * the comment list and sets the first flag, and each of the other two sets just one of the
 * remaining flags.
 */
package app.chat.thread2;

import android.widget.RadioGroup;

import com.branelor.chat.ui.messages.thread.presentation.ReportMessageFragment;
import com.branelor.thrillshare.scores.create.ui.CreateScoreFragment;

import app.scores.create.CreateScoreViewModel;
import app.scores3.CommentItem;
import app.ui.dialog.FragmentHost;
import kotlin.jvm.internal.Intrinsics;

public final class ReportRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Cast to ReportMessageFragment for kind 0 and to CreateScoreFragment otherwise, so a
     * mismatched owner throws ClassCastException on the first check change.
     */
    public final FragmentHost<?> owner;
    // selects which fragment this listener serves
    public final int kind;

    public ReportRadioCheckedListener(FragmentHost<?> owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.kind) {
            case 0:
                ReportMessageFragment fragment = (ReportMessageFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment,
                        "this$0"
                );
                // Starting from REASON_TYPE_OTHER means any checked id outside the three listed,
                // including -1 when nothing is checked, reports the other reason.
                String valueNotReasonCodeSelected = FormResponsesComponent.REASON_TYPE_OTHER;
                // The id is read from the group rather than from the checkedId argument.
                int id2 = group.getCheckedRadioButtonId();

                if (id2 == 2131362992) {
                    valueNotReasonCodeSelected = FormResponsesComponent.REASON_TYPE_ILLEGAL;
                } else if (id2 == 2131362993) {
                    valueNotReasonCodeSelected = FormResponsesComponent.REASON_TYPE_INAPPROPRIATE;
                } else if (id2 == 2131362988) {
                    valueNotReasonCodeSelected = FormResponsesComponent.REASON_TYPE_BULLYING;
                }

                fragment.setReportReason(valueNotReasonCodeSelected);
                return;

            default:
                CreateScoreFragment scoreFragment = (CreateScoreFragment) this.owner;
                int DEFAULT_VALUE = CreateScoreFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(scoreFragment,
                        "this$0"
                );
                // This branch uses checkedId; an id matching none of the three leaves the view
                // model untouched.
                if (checkedId == 2131362991) {
                    // The first button replaces the comments with a one-element list holding a new
                    // CommentItem, then calls updateFlags with only the first boolean true.
                    app.scores.create.ScoreSaveFieldsKt.getComments(scoreFragment.getViewModel()).setValue(kotlin.collections.CollectionsKt.listOf(new CommentItem(
                            null,
                            null,
                            7
                    )));

                    CreateScoreViewModel.updateFlags(
                            scoreFragment.getViewModel(),
                            true,
                            false,
                            false,
                            6
                    );
                } else if (checkedId == 2131362989) {
                    // The second button sets only the second boolean and leaves the comments as
                    // they are.
                    CreateScoreViewModel.updateFlags(
                            scoreFragment.getViewModel(),
                            false,
                            true,
                            false,
                            5
                    );
                } else if (checkedId == 2131362990) {
                    // The third button sets only the third boolean, again without touching the
                    // comments.
                    CreateScoreViewModel.updateFlags(
                            scoreFragment.getViewModel(),
                            false,
                            false,
                            true,
                            3
                    );
                }
        }
    }
}
