/*
 * Holds the state behind the assignments screen: a paged assignment flow, the tab index, one-shot
 * events, the selected class and a badge count. The paging source factory carries the current
 * filter. Changing that filter or refreshing invalidates the current paging source, so the pager
 * asks the factory for a new one. The constructor also subscribes the badge manager to the
 * selected class in the view model's scope.
 */
package app.assignments;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.y0_2;

import app.assignments.mapper.CurrentScoresFilterProvider;
import app.badge2.Badge;
import app.badge2.BadgeType;
import app.badges.graphql.BadgeSubscriptionManager;
import app.binding.IncludedLayouts;
import classroom.ClassInfo;
import app.classes.repository.ClassesRepository;
import app.data.models.AssignmentFilter;
import pager.PagingSourceLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import app.flow.collectors.FlowSwitcher;
import androidx.paging.PagingSource;
import androidx.paging.PageFetcher;
import androidx.paging.PagingConfig;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.FlowLiveDataConversions;
import app.mappers.ModelMappers;
import app.sections.sync.ConfigFlow;
import app.ui.dialog.BaseViewModel;

import utils.FlowUtils;

public final class AssignmentsViewModel extends BaseViewModel {
    /**
     * Holds filterMode and pendingRequest: this class writes the first and invalidates the second.
     */
    public final CurrentScoresFilterProvider assignmentsDataSourceFactory;
    public final ClassesRepository classesRepository;
    public final IncludedLayouts userPrefs;
    public final LiveData classesLiveData;
    /**
     * One-shot messages; AssignmentEventHandler posts save success and failure states here.
     */
    public final MutableLiveData events;
    public final ModelMappers filterHelper;
    public final SharedFlow pagedAssignments;
    public final MutableLiveData<Integer> tabIndex;
    public final MutableLiveData tabIndexSource;
    public final LiveData<Badge> badgeCount;
    // Whether the list's first page is loading: AssignmentsAdapter follows its refresh load state here and
    // AssignmentsFragment shows it as the pull-to-refresh spinner.
    public final MutableStateFlow<Boolean> isLoading = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public AssignmentsViewModel(CurrentScoresFilterProvider currentScoresFilterProvider, ClassesRepository classesRepository, IncludedLayouts includedLayouts, ModelMappers modelMappers, BadgeSubscriptionManager badgeSubscriptionManager) {
        this.assignmentsDataSourceFactory = currentScoresFilterProvider;
        this.classesRepository = classesRepository;
        this.userPrefs = includedLayouts;
        this.filterHelper = modelMappers;
        MutableStateFlow selectedClassFlow = classesRepository.selectedClassFlow;
        this.classesLiveData = FlowLiveDataConversions.asLiveData(selectedClassFlow);
        AssignmentFilter assignmentFilter = AssignmentFilter.Current;
        Integer num = 0;
        MutableLiveData mutableLiveData = new MutableLiveData(num);
        this.tabIndex = mutableLiveData;
        // tabIndex and tabIndexSource are the same LiveData instance, starting at 0.
        this.tabIndexSource = mutableLiveData;
        this.events = new MutableLiveData();
        // Pages of 20 items, prefetching 20 ahead, no placeholders, and a first load of 20.
        PagingConfig pagingConfig = new PagingConfig(20, 20, false, 20);
        PagingSourceLambda pagingSourceFactory = new PagingSourceLambda(this.assignmentsDataSourceFactory, null);
        PageFetcher pager = new PageFetcher(pagingSourceFactory, null, pagingConfig, null);
        CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        this.pagedAssignments = y0_2.d(pager.getFlow(), viewModelScope);
        ConfigFlow asConfigFlow = FlowUtils.asConfigFlow(badgeSubscriptionManager.disconnectFlow);
        this.badgeCount = FlowLiveDataConversions.asLiveData(new FlowSwitcher(8, asConfigFlow, this));
        // The class id is read once here, so the badge subscription covers the class selected when
        // the view model was created.
        String str = ((ClassInfo) selectedClassFlow.getValue()).id;
        BadgeType badgeType = BadgeType.STREAM;
        badgeSubscriptionManager.subscribeToClass(str, "classwork", androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }

    /** TabSelectionListener's name for the status filter (the tab's Current or Past). */
    public final void setPostType(String str) {
        setStatusFilter(str);
    }

    public final void setStatusFilter(String str) {
        CurrentScoresFilterProvider currentScoresFilterProvider;
        MutableLiveData tabIndex = this.tabIndex;
        int ordinal = ModelMappers.parseAssignmentStatus(str).ordinal();
        // Maps the parsed filter's ordinal to a tab: ordinal 1 gives tab 1, and every other
        // ordinal gives tab 0.
        tabIndex.setValue(ordinal != 0 && ordinal == 1 ? 1 : 0);
        AssignmentFilter assignmentFilter = ModelMappers.parseAssignmentStatus(str);
        currentScoresFilterProvider = this.assignmentsDataSourceFactory;
        // Only a real change invalidates, so picking the same filter again keeps the loaded pages.
        // Invalidating the pending source makes the pager request a fresh PagingSource from the
        // factory.
        if (currentScoresFilterProvider.filterMode != assignmentFilter) {
            currentScoresFilterProvider.filterMode = assignmentFilter;
            PagingSource cancellableRequest = currentScoresFilterProvider.pendingRequest;
            if (cancellableRequest != null) {
                cancellableRequest.invalidate();
            }
        }
    }

    // AssignmentsFragment's names: the paged assignments it hands to the adapter and the one-shot
    // events (share) it navigates on.
    public final SharedFlow getAdapterState() {
        return this.pagedAssignments;
    }

    public final LiveData<Object> getFlowOfViewEvents() {
        return this.events;
    }

    // Reloads the list (pull to refresh, tab selection): cancelling the pending page request makes
    // the next load start over, as setStatusFilter does for a new filter.
    public final void getChildren() {
        PagingSource cancellableRequest = this.assignmentsDataSourceFactory.pendingRequest;
        // With no pending source yet this does nothing.
        if (cancellableRequest != null) {
            cancellableRequest.invalidate();
        }
    }
}
