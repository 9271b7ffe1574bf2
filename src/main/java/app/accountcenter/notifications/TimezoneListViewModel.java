package app.accountcenter.notifications;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.auth.AuthRepository;
import app.auth.SessionCollector;
import app.mappers.ModelMappers;
import app.ui.dialog.BaseViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TimezoneListViewModel extends BaseViewModel {

    public final MutableStateFlow timeZones;

    public final androidx.lifecycle.MutableLiveData mutableTimeZones;

    public final androidx.lifecycle.MutableLiveData timeZonesLiveData;
    public final MutableStateFlow timeZonesState;

    /** The Kotlin callers' name and element type for timeZones (the same flow). */
    public final MutableStateFlow<java.util.List<app.search.SearchItem>> timezones;
    public final ModelMappers timeZoneRepository;
    public final AuthRepository authRepository;

    /**
     * The checked time zones (SearchItem): mutableTimeZones, where the list's collector puts the user's own; the rows
     * toggle them, the submit button saves the first.
     */
    public final androidx.lifecycle.MutableLiveData mutableSelectedItems;
    public final androidx.lifecycle.MutableLiveData selectedItems;

    /** The repository the chosen time zone is saved through (the session's AuthRepository). */
    public final AuthRepository repository;

    public TimezoneListViewModel(AuthRepository authRepository, ModelMappers timeZoneRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
        this.repository = authRepository;
        this.timeZoneRepository = timeZoneRepository;

         // Both holders start with an empty list, so observers get a value before the first load.
         this.timeZones = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        // timeZonesState is the same object as timeZones, exposed under a second name.
        this.timeZonesState = timeZones;
        this.timezones = timeZones;

         this.mutableTimeZones = new androidx.lifecycle.MutableLiveData(new ArrayList());
        this.timeZonesLiveData = mutableTimeZones;
        this.mutableSelectedItems = mutableTimeZones;
        this.selectedItems = mutableTimeZones;

        Flow flow = FlowKt.flow(new SessionCollector(authRepository, null));
        // Each session emission passes through TimeZoneListCollector, which refills timeZones on
        // success.
        FlowKt.launchIn(FlowKt.onEach(flow, new TimeZoneListCollector( this, null)), androidx.lifecycle.ViewModelKt.getViewModelScope(this));

    }

    /** Every loaded time zone (TimeZoneListCollector sets it); the search filters this list into timeZones. */
    public java.util.List<app.search.SearchItem> allTimeZones = new ArrayList<>();

    /** Shows the time zones whose name contains the query (case-insensitive); an empty query shows them all. */
    public final void filter(String query) {
        String needle = query == null ? "" : query.trim().toLowerCase(java.util.Locale.ROOT);
        ArrayList<app.search.SearchItem> shown = new ArrayList<>();
        for (app.search.SearchItem item : allTimeZones) {
            if (needle.isEmpty() || item.name.toLowerCase(java.util.Locale.ROOT).contains(needle)) {
                shown.add(item);
            }
        }
        timeZones.setValue(shown);
    }

    /** The chosen time zone is stored: the picker closes. */
    public final void onSaved() {
        navigateBack();
    }
}
