/*
 * Handles two click actions on the live feed screen by opening selection dialogs through
 * SelectionDialog.Companion on the fragment's parent FragmentManager. Action 0 turns the view
 * model's organizations into a single-choice list of schools and preselects the school held by
 * headerLive. Any other action disables the clicked view, then opens a multi-choice dialog. That
 * dialog's options and current picks are copies taken from the feedLive value, and its callbacks
 * receive the view and the fragment.
 */
package app.approval;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.E0_2;

import callbacks.ViewCallback;
import kotlin.collections.CollectionsKt;
import com.branelor.livefeed.list.LiveFeedFragment;
import dialogs.SelectionDialogCompanion;
import kotlin.jvm.internal.Intrinsics;
import app.models.School;
import selection.SelectionDialog;
import app.recipients.SelectionElementWithLong;
import app.recipients.SelectionElements;

import java.util.ArrayList;
import java.util.List;

public final class FragmentActionClickListener implements View.OnClickListener {
    public final LiveFeedFragment fragment;
    /**
     * Chooses the onClick branch: 0 opens the school picker, and every other value opens the feed
     * multi-selection.
     */
    public final int action;

    public FragmentActionClickListener(LiveFeedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Long l = null;
                int i = LiveFeedFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SelectionDialogCompanion p0 = SelectionDialog.Companion;
                FragmentManager fm = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "getParentFragmentManager(...)");
                LiveFeedViewModel vm = fragment.getViewModel();
                List schools = (List) vm.organizationsRepository.organizations.getValue();
                // Throws NullPointerException when the organizations LiveData holds no value yet,
                // so this branch needs the repository to have loaded before the click.
                Intrinsics.checkNotNullParameter(schools, "list");
                Iterable iterable = (Iterable) schools;
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10 if
                // the iterable is not a Collection.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (School school : (Iterable<School>) iterable) {
                    list.add(new SelectionElementWithLong(school.id, school.name, null, false, 12));
                }
                ArrayList listCopy = new ArrayList(list);
                School header = (School) fragment.getViewModel().headerLive.d();
                // Only the id matters for the preselection; with no header school, the id comes
                // from longOrZero applied to null.
                SelectionElementWithLong selected = new SelectionElementWithLong(runtime.Intrinsics.longOrZero((header != null) ? Long.valueOf(header.id) : l), null, null, false, 14);
                p0.showSingleSelection(fm, 2132018158, listCopy, selected, new LiveFeedObservers(fragment, 5), EmptyAction.NOOP, false);
                break;
            }
            default: {
                ArrayList selected0 = null;
                int i = LiveFeedFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view is still unclickable when this method returns, so a second tap cannot
                // open another dialog; the callbacks below are handed the view.
                view.setClickable(false);
                SelectionDialogCompanion p02 = SelectionDialog.Companion;
                FragmentManager fm = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "getParentFragmentManager(...)");
                SelectionElements selectionElements = (SelectionElements) fragment.getViewModel().feedLive.d();
                ArrayList options0 = selectionElements != null ? selectionElements.copyElements() : null;
                // A missing feedLive value yields empty option and selection lists instead of
                // null. For example, before the feed has loaded, the dialog opens with nothing to
                // choose.
                ArrayList options = options0 == null ? new ArrayList() : options0;
                SelectionElements selectedElements = (SelectionElements) fragment.getViewModel().feedLive.d();
                if (selectedElements != null) {
                    selected0 = selectedElements.copySelected();
                }
                SelectionDialogCompanion.showMultiSelection(fm, 2132018155, options, selected0 == null ? new ArrayList() : selected0, false,
                        false, new E0_2(11, view, fragment), new ViewCallback(view, 12), 48);
            }
        }
    }
}
