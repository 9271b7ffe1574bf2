/*
 * Handles three kinds of click on the events screen, chosen by action. Action 0 opens a
 * single-select organization picker built from the school list, action 1 steps the search state,
 * and any other value opens a multi-select filter picker. Every branch reads the fragment's view
 * model. When branch 1 leaves a search, it also clears the paging query and invalidates the
 * current paging source so the list reloads.
 */
package app.events.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.E0_2;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import com.branelor.thrillshare.R;
import com.branelor.thrillshare.events.list.EventsFragment;

import app.ui.widgets.ChannelPickerDialog;

import eventpaging.EventsPagingSourceFactory;

import app.models.School;

import androidx.paging.PagingSource;

import app.recipients.RecipientDialog;
import app.recipients.SelectionElementWithLong;
import app.recipients.SelectionElements;

import support.Checks;
import kotlin.jvm.internal.Intrinsics;

import app.accountcenter.notifications.ClickableViewAction;

import java.util.ArrayList;
import java.util.List;

public final class EventsClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ EventsFragment fragment;

    public EventsClickListener(EventsFragment eventsFragment, int action) {
        this.action = action;
        this.fragment = eventsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EventsFragment eventsFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
                ChannelPickerDialog channelPickerDialog = RecipientDialog.Companion;
                FragmentManager parentFragmentManager = eventsFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                EventsViewModel viewModel = eventsFragment.getViewModel();
                // The current value of schoolsView is cast straight to List and iterated, so this
                // branch expects the school list to be loaded already. Each School becomes a
                // selection element holding its id and name.
                List list = (List) viewModel.schoolRepository.schoolsView.getValue();
                viewModel.appHelpers.getClass();
                Intrinsics.checkNotNullParameter(list, "list");
                Iterable<School> iterable = list;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (School school : iterable) {
                    arrayList.add(
                            new SelectionElementWithLong(school.id, school.name, null, false, 12));
                }
                ArrayList arrayList2 = new ArrayList(arrayList);
                School school2 = (School) eventsFragment.getViewModel().currentSchoolLive.getValue();
                // The preselected element carries only the current school's id, which longOrZero
                // turns into 0 when no school is set. A choice in the picker is handled by
                // SubmissionClickListener with action 1.
                channelPickerDialog.showSingleSelect(parentFragmentManager, R.string.choose_organization_title, arrayList2, new SelectionElementWithLong(Checks.longOrZero(school2 != null ? Long.valueOf(school2.id) : null), null, null, false, 14), new SubmissionClickListener(eventsFragment, 1), NoOpAction.instance, false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
                EventsViewModel viewModel2 = eventsFragment.getViewModel();
                // Search toggle rules: SearchActive and SearchCancelled both return to SearchIdle,
                // with the query cleared and the list reloaded. SearchIdle moves to
                // SearchCancelled without touching the query. Any other value, including null,
                // leaves the state unchanged.
                MutableLiveData stateLive = viewModel2.mutableEventsState;
                SearchState searchState = (SearchState) stateLive.getValue();
                if (searchState instanceof SearchActive) {
                    stateLive.setValue(SearchIdle.INSTANCE);
                    EventsPagingSourceFactory eventsPagingSourceFactory = viewModel2.pagingFactory;
                    // Invalidating the active PagingSource makes paging request a fresh source
                    // after the query has been cleared. With no active source there is nothing to
                    // reload.
                    eventsPagingSourceFactory.query = null;
                    PagingSource activeRequest = eventsPagingSourceFactory.activeRequest;
                    if (activeRequest != null) {
                        activeRequest.invalidate();
                        return;
                    }
                    return;
                }
                if (searchState instanceof SearchIdle) {
                    stateLive.setValue(SearchCancelled.INSTANCE);
                    return;
                } else {
                    if (searchState instanceof SearchCancelled) {
                        stateLive.setValue(SearchIdle.INSTANCE);
                        EventsPagingSourceFactory eventsPagingSourceFactory2 = viewModel2.pagingFactory;
                        eventsPagingSourceFactory2.query = null;
                        PagingSource activeRequest2 = eventsPagingSourceFactory2.activeRequest;
                        if (activeRequest2 != null) {
                            activeRequest2.invalidate();
                            return;
                        }
                        return;
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
                // The view is made unclickable before the picker opens, so a second tap cannot
                // open another picker while this one is shown. Both callbacks passed below receive
                // this view.
                view.setClickable(false);
                ChannelPickerDialog channelPickerDialog2 = RecipientDialog.Companion;
                FragmentManager parentFragmentManager2 = eventsFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "getParentFragmentManager(...)");
                SelectionElements selectionElements =
                        (SelectionElements) eventsFragment.getViewModel().filterOptionsLive.getValue();
                // Both the element list and the selected list fall back to empty lists while
                // filterOptionsLive holds no value yet, so the dialog always gets non-null lists.
                ArrayList copyElements = selectionElements != null ? selectionElements.copyElements() : null;
                if (copyElements == null) {
                    copyElements = new ArrayList();
                }
                SelectionElements selectionElements2 =
                        (SelectionElements) eventsFragment.getViewModel().filterOptionsLive.getValue();
                ArrayList copySelected = selectionElements2 != null ? selectionElements2.copySelected() : null;
                ChannelPickerDialog.showMultiSelect(
                        parentFragmentManager2, R.string.choose_filters_title, copyElements,
                        copySelected == null ? new ArrayList() : copySelected, false, false,
                        new E0_2(16, view, eventsFragment), new ClickableViewAction(view, 13), 48);
                return;
        }
    }
}
