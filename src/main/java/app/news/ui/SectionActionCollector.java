/*
 * Flow collector for news section results from the view model, whose kind picks the handling.
 * Kinds 0 and 1 log an approve or delete analytics event on success. Any other kind turns a
 * successful section filter list into the SelectionElements the filter picker shows, marking
 * filters whose ids are in the view model's selected filters. Every kind logs the payload and
 * error code on a ResourceErrorState, and emit always forwards to onState and returns Unit.
 */
package app.news.ui;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlinx.coroutines.flow.FlowCollector;
import app.models.Filter;
import app.recipients.SelectionElements;
import app.recipients.SelectionElementWithLong;

import kotlin.coroutines.Continuation;

import collections.CollectionSizes;
import kotlin.collections.EmptyList;

import com.branelor.thrillshare.news.provider.repository.models.SectionFiltersDTO;
import com.branelor.thrillshare.news.provider.repository.models.SectionFiltersListDTO;

import kotlin.Pair;
import kotlin.Unit;
import timber.log.Timber;
import kotlin.collections.MapsKt;
import support.Checks;
import kotlin.jvm.internal.Intrinsics;
import tracking.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public final class SectionActionCollector implements FlowCollector {
    /**
     * 0 for approve results, 1 for delete results, any other value for section filter lists; fixed
     * at construction.
     */
    public final int kind;
    public final NewsViewModel viewModel;

    public SectionActionCollector(NewsViewModel newsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = newsViewModel;
    }

    public final Object onState(UiState uiState, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        NewsViewModel newsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                if (uiState instanceof SuccessState) {
                    uiState.getClass();
                    // Only the event name differs between kinds 0 and 1; both tag the section as
                    // news.
                    AnalyticsTracker.track(
                            newsViewModel.analytics,
                            "approve",
                            MapsKt.mapOf(new Pair("section", "news")));
                }
                // Errors are only logged here; nothing is shown or retried.
                if (uiState instanceof ResourceErrorState) {
                    Object data = uiState.getData();
                    int i = ((ResourceErrorState) uiState).errorCode;
                    Timber.d("response :" + data + " - " + i);
                }
                return unit;
            case 1:
                if (uiState instanceof SuccessState) {
                    uiState.getClass();
                    AnalyticsTracker.track(
                            newsViewModel.analytics,
                            "delete",
                            MapsKt.mapOf(new Pair("section", "news")));
                }
                if (uiState instanceof ResourceErrorState) {
                    Object data = uiState.getData();
                    int i = ((ResourceErrorState) uiState).errorCode;
                    Timber.d("response :" + data + " - " + i);
                }
                return unit;
            default:
                if (uiState instanceof SuccessState) {
                    SectionFiltersListDTO sectionFiltersListDTO =
                            (SectionFiltersListDTO) uiState.getData();
                    newsViewModel.filterState.getClass();
                    List<SectionFiltersDTO> dtoList;
                    Object filterList;
                    // A null DTO list or null data leaves filterList null, which becomes an empty
                    // list below, so the picker is cleared rather than left stale.
                    if (sectionFiltersListDTO != null && (dtoList = sectionFiltersListDTO.getData()) != null) {
                        Iterable<SectionFiltersDTO> dtos = dtoList;
                        ArrayList mappedFilters = new ArrayList(CollectionSizes.sizeOrDefault(dtos, 10));
                        filterList = mappedFilters;
                        for (SectionFiltersDTO sectionFiltersDTO : dtos) {
                            String name = sectionFiltersDTO.getName();
                            // A missing name becomes the empty string, and the id passes through
                            // Checks.toId before it is compared with selected ids.
                            mappedFilters.add(new Filter(Checks.toId(sectionFiltersDTO.getId()),
                                    name == null ? "" : name));
                        }
                    } else {
                        filterList = null;
                    }
                    Object allFilters = filterList == null ? EmptyList.INSTANCE : filterList;
                    // Selected ids come from the view model's selected filter list, so a reload
                    // keeps the user's earlier choices checked.
                    ArrayList selectedFilter = (ArrayList) newsViewModel.mutableSelectedFilters.getValue();
                    newsViewModel.filterState.getClass();
                    Intrinsics.checkNotNullParameter(selectedFilter, "selectedFilter");
                    Iterable filters = (Iterable) allFilters;
                    ArrayList selected = new ArrayList();
                    for (Object next : filters) {
                        // Matching is by id only; a selected id missing from the new list simply
                        // drops out of the checked items.
                        if (selectedFilter.contains(((Filter) next).id)) {
                            selected.add(next);
                        }
                    }
                    ArrayList selectedElements = new ArrayList(CollectionSizes.sizeOrDefault(selected, 10));
                    for (Filter filter : (ArrayList<Filter>) selected) {
                        selectedElements.add(
                                new SelectionElementWithLong(filter.id, filter.name, null, false, 12));
                    }
                    ArrayList allElements = new ArrayList(CollectionSizes.sizeOrDefault(filters, 10));
                    for (Filter filter : (Iterable<Filter>) filters) {
                        allElements.add(
                                new SelectionElementWithLong(filter.id, filter.name, null, false, 12));
                    }
                    // Example: filters with ids 3, 5 and 7 and selected ids [5] give three entries
                    // in allElements and one, id 5, in selectedElements.
                    SelectionElements selectionElements =
                            new SelectionElements(allElements, selectedElements);
                    // Replacing the state flow value publishes the new picker contents to its
                    // collectors.
                    newsViewModel.mutableFilters.setValue(selectionElements);
                }
                if (uiState instanceof ResourceErrorState) {
                    Object data = uiState.getData();
                    int i = ((ResourceErrorState) uiState).errorCode;
                    // The payload is cast to SectionFiltersListDTO before logging, so an error
                    // carrying another non-null type throws ClassCastException here.
                    Timber.d("response :" + ((SectionFiltersListDTO) data) + " - " + i);
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onState((UiState) obj, continuation);
                return unit;
            case 1:
                onState((UiState) obj, continuation);
                return unit;
            default:
                onState((UiState) obj, continuation);
                return unit;
        }
    }
}
