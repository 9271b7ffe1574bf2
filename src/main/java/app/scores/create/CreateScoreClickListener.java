/*
 * Click handler for CreateScoreFragment whose action is chosen by actionType. 0 adds a score line,
 * 1 opens the date picker, and 2 opens a time dialog seeded from the date text. 3 opens the
 * section picker when allowed, and any other value opens the organization picker. Each branch
 * reads and writes state only through the fragment and its view model.
 */
package app.scores.create;

import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.y0_2;

import app.databinding.form.ViewBindingBase;
import app.recipients.RecipientDialog;
import app.recipients.SelectionElement;
import app.rooms.assignment.TimeSetListener;

import com.branelor.thrillshare.scores.create.ui.CreateScoreFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.scores3.CommentItem;

public final class CreateScoreClickListener implements View.OnClickListener {
    public final int actionType;
    public final CreateScoreFragment fragment;

    public CreateScoreClickListener(CreateScoreFragment createScoreFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = createScoreFragment;
    }

    public final void onClick(View view) {
        int actionType = this.actionType;
        CreateScoreFragment fragment = this.fragment;
        switch (actionType) {
            case 0:
                int i = CreateScoreFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cleans the lines first, so only kept and flagged lines remain before the new
                // blank one is appended.
                fragment.getViewModel().filterEmptyItems();
                MutableLiveData itemsState = fragment.getViewModel().itemsState;
                List<CommentItem> currentItems = (List) itemsState.getValue();
                List<CommentItem> list = null;
                // Example: after cleaning, [("Title","")] becomes [flagged "Title" line, blank
                // line]. A null list, which filterEmptyItems stores when there were no items, is
                // replaced by an empty list instead.
                if (currentItems != null) {
                    List mutableList = CollectionsKt.toMutableList(currentItems);
                    // The same blank line the view model starts its list with.
                    mutableList.add(new CommentItem(null, null, 7));
                    list = mutableList;
                }
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                itemsState.setValue(list);
                return;
            case 1:
                int i2 = CreateScoreFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogFragment datePicker = fragment.datePicker;
                // datePicker is a late-initialised property; showing it before assignment throws
                // UninitializedPropertyAccessException.
                if (datePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("datePicker");
                    throw null;
                }
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Fragment datePickerFragment = fragment.datePicker;
                if (datePickerFragment != null) {
                    // The picker's own toString is used as the fragment tag.
                    datePicker.show(childFragmentManager, datePickerFragment.toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("datePicker");
                    throw null;
                }
            case 2:
                int i3 = CreateScoreFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The two Integers of this pair, taken from the date text, are passed on to
                // y0_2.n0 with a TimeSetListener for the fragment.
                kotlin.Pair parseTimeParts = y0_2.I(fragment.getViewModel().dateText.text);
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                y0_2.n0(context, new TimeSetListener(fragment, 1), (Integer) parseTimeParts.getFirst(), (Integer) parseTimeParts.getSecond());
                return;
            case 3:
                int i4 = CreateScoreFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Disabled at once so repeated taps cannot open several pickers.
                view.setClickable(false);
                CreateScoreViewModel viewModel = fragment.getViewModel();
                // The picker is shown if an organization is already selected or there is at most
                // one athletics entry. Otherwise y0_2.z0 is called on the root view and the
                // section button is made clickable again.
                if (viewModel.selectedOrganizationView.getValue() != null || ((List) viewModel.organizationsRepository.athleticsView.getValue()).size() <= 1) {
                    RecipientDialog.Companion recipientDialog = RecipientDialog.Companion;
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                    // The filter list is passed as a copy, and the currently selected section is
                    // the preselection.
                    recipientDialog.showSingleSelectPicker(parentFragmentManager, R.string.choose_filters_title, new ArrayList(fragment.getViewModel().filterItems), (SelectionElement) fragment.getViewModel().selectedSection.getValue(), new ScoreFragmentObserver(fragment, 4), new ScoreFragmentAction(fragment, 2), false);
                    return;
                }
                View view2 = ((ViewBindingBase) fragment.getBinding()).getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                y0_2.z0(view2, 2132017648, true, 12);
                ((ViewBindingBase) fragment.getBinding()).sectionButton.setClickable(true);
                return;
            default:
                int i5 = CreateScoreFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RecipientDialog.Companion recipientDialog2 = RecipientDialog.Companion;
                FragmentManager parentFragmentManager2 = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "getParentFragmentManager(...)");
                // The organization list is rebuilt on every click and nothing is preselected.
                recipientDialog2.showSingleSelectPicker(parentFragmentManager2, R.string.choose_organization_title, fragment.getViewModel().buildFilterItems(), null, new ScoreFragmentObserver(fragment, 1), new ScoreFragmentAction(fragment, 1), false);
                return;
        }
    }
}
