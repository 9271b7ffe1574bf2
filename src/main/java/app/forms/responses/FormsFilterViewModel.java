package app.forms.responses;

import androidx.lifecycle.ViewModel;

import app.mappers.ModelMappers;
import app.preferences.PreferencesRepository;
import app.preferences.UserPreferencesRepository;
import app.remote.ApiGateway;

import app.flow2.M0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds search state and the list of visible forms built from stored entries and the current
 * query.
 */
public final class FormsFilterViewModel extends ViewModel {

    public final ApiGateway formsRepository;

    public final PreferencesRepository preferences;

    public final ModelMappers mapper;

    public final MutableStateFlow searchQuery;

    public boolean searchActive;

    public final SharedFlow visibleForms;

    public final MutableSharedFlow uiEventFlow;

    public final SharedFlow uiEvents;

    public FormsFilterViewModel(ApiGateway formsRepository, PreferencesRepository preferences, ModelMappers mapper) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.formsRepository = formsRepository;
        this.preferences = preferences;
        this.mapper = mapper;
        // The query starts as an empty string.
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        UserPreferencesRepository userPreferences = (UserPreferencesRepository) preferences;
        q0.v_2 combineTransform = new q0.v_2(1, null);
        // Combines the stored entries with the search query and shares the result in the view model scope
        this.visibleForms = androidx.lifecycle.y0_2.d(FlowKt.transformLatest(FlowKt.combine(userPreferences.entriesFlow, this.searchQuery, combineTransform), new M0_2(null, this, 5)),
                androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        // These event flows keep no replay cache, so an event sent before a collector subscribes
        // is not delivered to it.
        this.uiEventFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.uiEvents = FlowKt.asSharedFlow(this.uiEventFlow);
    }

    /** The forms screen's events: the form to open (FormsUpdateCollector navigates to it). */
    public final SharedFlow getEventFlow() {
        return this.uiEvents;
    }

    /** A tapped form row: the form goes out on the event flow, which opens its detail screen. */
    public final void onFormClick(app.mappers.FormUI form) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.uiEventFlow.emit(form, continuation));
    }
    /**
     * The search bar's query (null as empty): FormsSearchUpdater marks the search active while the
     * query has text and sets it, and the visible forms are those of the query.
     */
    public final void searchForms(String query) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FormsSearchUpdater(this, query != null ? query : "", null));
    }

    /**
     * The statuses picked in the filter sheet (FormsSearchHandler): saved as the stored forms filters
     * (FormsFilterApplier), whose flow feeds visibleForms, so the list reloads with them.
     */
    public final void filterForms(java.util.List filters) {
        new FormsFilterApplier(this, filters, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** The forms page source the list loads from now (M0_2 keeps it here), for refreshForms. */
    public androidx.paging.PagingSource currentSource;

    /** Fires on each refreshForms (FormsFragment redraws the list on it). */
    public final MutableSharedFlow<kotlin.Unit> updateEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public final SharedFlow<kotlin.Unit> getUpdates() {
        return FlowKt.asSharedFlow(this.updateEvents);
    }

    /** A form was edited elsewhere (FormsFragment's "editFormRequest" result): the list loads again from the server. */
    public final void refreshForms() {
        if (this.currentSource != null) {
            this.currentSource.invalidate();
        }
        this.updateEvents.tryEmit(kotlin.Unit.INSTANCE);
    }
}
