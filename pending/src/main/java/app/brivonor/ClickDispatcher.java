/*
 * Routes a view click to one of many screen actions, chosen by the integer type fixed at
 * construction, and casts the stored target to the class that type expects. Types 0 to 17 each
 * name one class. Every other value, negatives included, falls to the IntegratedWidgetView branch.
 * A target of the wrong class for its type therefore fails with ClassCastException on the first
 * click. No state is kept besides the two final fields, so one instance serves any number of
 * clicks.
 */
package app.brivonor;

import app.submissions.AssignmentPreviewFragment;
import app.submissions.SubmissionDetailFragment;

import android.content.Context;

import androidx.lifecycle.y0_2;

import com.branelor.staff.info.ui.BrivoNorGroupMembersFragment;
import com.branelor.termsofuse.TermsOfUseFragment;
import com.branelor.thrillshare.assignments.list.AssignmentsFragment;
import com.branelor.thrillshare.main.menu.BottomMenuFragment;
import com.branelor.thrillshare.main.menu.create.CreateContentFragment;
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentInstructionsFragment;
import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.quarorix.quarorix.core.ui.widget.IntegratedWidgetView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Intrinsics;
import inputs.ActionItem;
import inputs.PasswordInput;
import inputs.SearchInput;
import forms.FormFragment;
import overlay.OverlayView;
import app.dispatch.TaskDispatcher;
import androidx.paging.PagingDataAdapter;
import app.scores.ScoreGroupViewHolder;
import app.scores.ScoreItemViewHolder;
import app.scores.ScorelineViewHolder;
import terms.LoadTermsLambda;
import terms.ui.TermsOfUseViewModel;

public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick and stays fixed for the listener's life.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its class must match what that branch casts to.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View unused) {
        // Most cases first run checkNotNullParameter on the target, which throws
        // NullPointerException before any action runs. Cases 11 to 14 skip that check and fail on
        // their first field or method access instead.
        switch (this.type) {
            case 0:
                BrivoNorGroupMembersFragment fragment0 = (BrivoNorGroupMembersFragment) this.target;
                int i0 = BrivoNorGroupMembersFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");
                ((BrivoNorGroupMembersViewModel) fragment0.viewModel.getValue()).loadMembers();
                return;
            case 1:
                TermsOfUseFragment fragment1 = (TermsOfUseFragment) this.target;
                int i1 = TermsOfUseFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                TermsOfUseViewModel vm = fragment1.getViewModel();
                // Starts LoadTermsLambda in the view model's scope, so the load is cancelled when
                // that view model is cleared, not when this fragment's view goes away.
                BuildersKt.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new LoadTermsLambda(vm, null));
                return;
            case 2:
                AssignmentsFragment fragment2 = (AssignmentsFragment) this.target;
                int i2 = AssignmentsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                PagingDataAdapter adapter = fragment2.adapter;
                // A null adapter means the fragment's lateinit adapter has not been set yet. In
                // that case refresh never runs and the uninitialized-property exception for
                // "adapter" is thrown instead.
                if (adapter != null) {
                    adapter.refresh();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                // Never reached, since the call above always throws.
                throw null;
            case 3:
                BottomMenuFragment fragment3 = (BottomMenuFragment) this.target;
                int i3 = BottomMenuFragment.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // Cases 3 and 4 only dismiss their fragment.
                fragment3.dismiss();
                return;
            case 4:
                CreateContentFragment fragment4 = (CreateContentFragment) this.target;
                int i4 = CreateContentFragment.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                fragment4.dismiss();
                return;
            case 5:
                CreateAssignmentInstructionsFragment fragment5 = (CreateAssignmentInstructionsFragment) this.target;
                int i5 = CreateAssignmentInstructionsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                Object instructions = fragment5.getViewModel().instructionsFlow.getValue();
                AssignmentUI assignment = (AssignmentUI) fragment5.getViewModel().assignmentFlow.getValue();
                // The screen is left at once only when the edited instructions equal the
                // assignment's stored ones. A null assignment counts as null instructions, so two
                // nulls are equal. For example, edited "Read ch. 2" against stored "Read ch. 1"
                // takes the first branch, while identical text takes the second.
                if (!Intrinsics.areEqual(instructions, assignment != null ? assignment.getInstructions() : null)) {
                    Context context = fragment5.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // Hands the context, two fixed numbers, a TaskDispatcher of type 6 bound to
                    // this fragment and the remaining fixed arguments to y0_2.j0, instead of
                    // navigating.
                    y0_2.j0(
                            context,
                            2132017785,
                            2132017784,
                            new TaskDispatcher(fragment5, 6),
                            null,
                            0,
                            0,
                            120);
                    return;
                } else {
                    // With nothing changed, the fragment pops itself off the navigation back
                    // stack.
                    FragmentKt.findNavController(fragment5).navigateUp();
                    return;
                }
            case 6:
                ScorelineViewHolder holder6 = (ScorelineViewHolder) this.target;
                int i6 = ScorelineViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(holder6, "this$0");
                // Cases 6, 7 and 8 do the same thing for three view holder classes: they toggle
                // the expand button in the holder's binding.
                holder6.binding.expandButton.toggle();
                return;
            case 7:
                ScoreGroupViewHolder holder7 = (ScoreGroupViewHolder) this.target;
                int i7 = ScoreGroupViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(holder7, "this$0");
                holder7.binding.expandButton.toggle();
                return;
            case 8:
                ScoreItemViewHolder holder8 = (ScoreItemViewHolder) this.target;
                int i8 = ScoreItemViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(holder8, "this$0");
                holder8.binding.expandButton.toggle();
                return;
            case 9:
                AssignmentPreviewFragment fragment9 = (AssignmentPreviewFragment) this.target;
                int i9 = AssignmentPreviewFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                Function1 listener = fragment9.listener;
                if (listener != null) {
                    // Passes 1 to the selection callback. If the callback was never set, the
                    // uninitialized-property exception named "onSubmissionHistoryOptionSelected"
                    // is thrown.
                    listener.invoke(1);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(
                        "onSubmissionHistoryOptionSelected");
                throw null;
            case 10:
                SubmissionDetailFragment fragment10 = (SubmissionDetailFragment) this.target;
                int i10 = SubmissionDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment10, "this$0");
                Function0 onViewHistoryClicked = fragment10.onSelected;
                if (onViewHistoryClicked != null) {
                    // The callback runs before dismiss. An unset callback throws, and the fragment
                    // is then not dismissed.
                    onViewHistoryClicked.invoke();
                    fragment10.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onViewHistoryClicked");
                    throw null;
                }
            case 11:
                MaterialDatePicker picker = (MaterialDatePicker) this.target;
                picker.g0.setEnabled(picker.A().o());
                picker.e0.toggle();
                // Flips T between 1 and 0: T=1 becomes 0, and any other value, such as 0 or 2,
                // becomes 1.
                int newMode = ((picker.T == 1) ? 0 : 1);
                picker.T = newMode;
                picker.E(picker.e0);
                picker.D();
                return;
            case 12:
                SearchInput searchInput = (SearchInput) this.target;
                android.widget.EditText et = searchInput.editText;
                // Without an edit text, neither the text nor onCleared is touched. A null Editable
                // still leads to onCleared.
                if (et != null) {
                    android.text.Editable text = et.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchInput.onCleared();
                    return;
                }
                return;
            case 13:
                ActionItem item = (ActionItem) this.target;
                item.performAction();
                return;
            case 14:
                PasswordInput pwInput = (PasswordInput) this.target;
                android.widget.TextView tv = pwInput.passwordView;
                if (tv == null) {
                    return;
                }
                // Saves the cursor end before the transformation method is swapped, so it can be
                // put back afterwards. getSelectionEnd returns -1 when there is no cursor, and the
                // check below skips that value.
                int selection = tv.getSelectionEnd();
                // A PasswordTransformationMethod means the text is masked, so it is removed to
                // show plain text. Any other method, or none, is replaced by the masking one.
                if (pwInput.passwordView != null && pwInput.passwordView.getTransformationMethod()
                        instanceof android.text.method.PasswordTransformationMethod) {
                    pwInput.passwordView.setTransformationMethod(null);
                } else {
                    pwInput.passwordView.setTransformationMethod(
                            android.text.method.PasswordTransformationMethod.getInstance());
                }
                if (selection >= 0) {
                    pwInput.passwordView.setSelection(selection);
                }
                // onToggled runs only after both the swap and the cursor restore.
                pwInput.onToggled();
                return;
            case 15:
                FormFragment form = (FormFragment) this.target;
                int i15 = FormFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(form, "this$0");
                form.getClass();
                throw null;
            case 16:
                OverlayView ov = (OverlayView) this.target;
                int i16 = OverlayView.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(ov, "this$0");
                // Detaches the overlay from its parent; with no parent, nothing happens.
                android.view.ViewGroup group = (android.view.ViewGroup) ov.getParent();
                if (group != null) group.removeView(ov);
                return;
            case 17:
                FormFragment form17 = (FormFragment) this.target;
                int i17 = FormFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(form17, "this$0");
                // Asks the form to reload.
                form17.reload();
                return;
            default:
                // Catches every type not listed above, so any unknown value treats the target as
                // an IntegratedWidgetView and calls finish on it.
                IntegratedWidgetView widgetView = (IntegratedWidgetView) this.target;
                int i18 = IntegratedWidgetView.d;
                Intrinsics.checkNotNullParameter(widgetView, "this$0");
                widgetView.finish();
                return;
        }
    }
}
