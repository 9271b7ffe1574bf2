/*
 * Handles the clicks of the scores screen, with one listener instance per action code, and reads
 * the fragment's view model at the moment of each click. Code 0 opens a single-choice dialog over
 * the loaded organizations. Code 1 steps the view model's UI event through its empty, loading and
 * retry values. Every other code opens a multi-choice recipient dialog. Case 0 throws if the
 * organizations LiveData holds no list yet.
 */
package app.scores;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.E0_2;
import androidx.lifecycle.MutableLiveData;

import app.accountcenter.notifications.ClickableViewAction;
import app.recipients.RecipientDialog;
import app.recipients.SelectionElements;
import app.recipients.SelectionElementWithLong;
import app.models.School;
import app.scorespaging.PagedListHolder;
import app.ui.widgets.ChannelPickerDialog;

import com.branelor.thrillshare.scores.list.ScoresFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScoresClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and any other value falls to
     * the default recipient picker.
     */
    public final int action;
    public final ScoresFragment fragment;

    public ScoresClickListener(ScoresFragment scoresFragment, int i) {
        this.action = i;
        this.fragment = scoresFragment;
    }

    @Override
    public final void onClick(View view) {
        ArrayList list;
        Long l = null;
        ScoresEvent scoresUiEvent = null;
        switch (this.action) {
            case 0:
                int i2 = ScoresFragment.x;
                ScoresFragment scoresFragment = this.fragment;
                Intrinsics.checkNotNullParameter(scoresFragment, "this$0");
                ChannelPickerDialog channelPickerDialog = RecipientDialog.Companion;
                FragmentManager parentFragmentManager = scoresFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                ScoresViewModel viewModel = scoresFragment.getViewModel();
                // Current organizations list; checkNotNullParameter below throws if the LiveData
                // has no value yet, so the dialog is never built from a null list.
                List value = (List) viewModel.organizationsRepository.organizations.getValue();
                viewModel.scoresRepository.getClass();
                Intrinsics.checkNotNullParameter(value, "list");
                // One SelectionElementWithLong per School, carrying its id and name, in list
                // order; the list is presized to the source list's size.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
                Iterator it = value.iterator();
                while (it.hasNext()) {
                    School school = (School) it.next();
                    arrayList.add(new SelectionElementWithLong(school.id, school.name, null, false, 12));
                }
                // The dialog receives a fresh ArrayList copy rather than the list built in the
                // loop.
                ArrayList arrayList2 = new ArrayList(arrayList);
                School school2 = (School) scoresFragment.getViewModel().organizationsDataLiveData.d();
                // The preselected element is built from the currently chosen school's id, or from
                // null when no school is chosen yet.
                SelectionElementWithLong selectionElementWithLong = new SelectionElementWithLong(Ub.c_2.D0(school2 != null ? Long.valueOf(school2.id) : l), null, null, false, 14);
                ScoresFragmentHandler scoresFragmentHandler = new ScoresFragmentHandler(scoresFragment, 0);
                EmptyUnitAction emptyUnitAction = EmptyUnitAction.INSTANCE;
                // ScoresFragmentHandler bound to this fragment and the EmptyUnitAction singleton
                // are handed to the dialog alongside the items and the preselection.
                channelPickerDialog.showSingleSelection(parentFragmentManager, 2132018158, arrayList2, selectionElementWithLong, scoresFragmentHandler, emptyUnitAction, false);
                return;
            case 1:
                int i3 = ScoresFragment.x;
                ScoresFragment scoresFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(scoresFragment2, "this$0");
                ScoresViewModel viewModel2 = scoresFragment2.getViewModel();
                MutableLiveData mutableLiveData = viewModel2.uiEventsMutable;
                // Transition on the current event. Retry becomes Empty and clears the cached page.
                // Empty becomes Loading. Loading becomes Empty and clears the cached page. Any
                // other value, null included, leaves both the event and the page unchanged.
                ScoresEvent scoresUiEvent2 = (ScoresEvent) mutableLiveData.getValue();
                ScoresEvent scoresUiEvent3 = ScoresEmptyEvent.INSTANCE;
                PagedListHolder pagedListHolder = viewModel2.pagedListHolder;
                // scoresUiEvent stays null unless the current event is a retry, and that is what
                // selects the first branch below.
                if (scoresUiEvent2 instanceof ScoresRetryEvent) {
                    scoresUiEvent = scoresUiEvent3;
                }
                if (scoresUiEvent != null) {
                    mutableLiveData.setValue(scoresUiEvent);
                    pagedListHolder.cachedPage = null;
                    return;
                } else if (scoresUiEvent2 instanceof ScoresEmptyEvent) {
                    // Only the switches to Empty clear cachedPage; this Empty-to-Loading step
                    // keeps the cached page as it is.
                    mutableLiveData.setValue(ScoresLoadingEvent.INSTANCE);
                    return;
                } else if (scoresUiEvent2 instanceof ScoresLoadingEvent) {
                    mutableLiveData.setValue(scoresUiEvent3);
                    pagedListHolder.cachedPage = null;
                    return;
                } else {
                    return;
                }
            default:
                int i4 = ScoresFragment.x;
                ScoresFragment scoresFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(scoresFragment3, "this$0");
                // The clicked view is made unclickable before the dialog opens, and the same view
                // is handed to both dialog callbacks below.
                view.setClickable(false);
                ChannelPickerDialog channelPickerDialog2 = RecipientDialog.Companion;
                FragmentManager parentFragmentManager2 = scoresFragment3.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "getParentFragmentManager(...)");
                // Elements and selected entries are each copied from the current recipient
                // selections, and each falls back to a new empty list when the LiveData holds
                // nothing, so the dialog always gets two non-null lists.
                SelectionElements selectionElements = (SelectionElements) scoresFragment3.getViewModel().recipientSelections.d();
                ArrayList copyElements = selectionElements != null ? selectionElements.copyElements() : null;
                if (copyElements == null) {
                    copyElements = new ArrayList();
                }
                SelectionElements selectionElements2 = (SelectionElements) scoresFragment3.getViewModel().recipientSelections.d();
                if (selectionElements2 != null) {
                    list = selectionElements2.copySelected();
                } else {
                    list = null;
                }
                if (list == null) {
                    list = new ArrayList();
                }
                ChannelPickerDialog.showMultiSelection(parentFragmentManager2, 2132018155, copyElements, list, false, false, new E0_2(22, view, scoresFragment3), new ClickableViewAction(view, 15), 48);
                return;
        }
    }
}
