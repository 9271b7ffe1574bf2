package app.forms.responses;

import androidx.lifecycle.ViewModel;

import app.mappers.ModelMappers;
import app.preferences.PreferencesRepository;
import app.preferences.UserPreferencesRepository;
import app.remote.ApiGateway;

import app.flow2.M0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds search state and the list of visible forms built from stored entries and the current
 * query.
 */
public final class FormsFilterViewModel extends ViewModel {

    public final ApiGateway formsRepository;

    public final PreferencesRepository preferences;

    public final ModelMappers mapper;

    public final Oc.y0_2 searchQuery;

    public boolean searchActive;

    public final Oc.i0_2 visibleForms;

    public final Oc.n0_2 uiEventFlow;

    public final Oc.i0_2 uiEvents;

    public FormsFilterViewModel(ApiGateway formsRepository, PreferencesRepository preferences, ModelMappers mapper) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.formsRepository = formsRepository;
        this.preferences = preferences;
        this.mapper = mapper;
        // The query starts as an empty string.
        this.searchQuery = Oc.o0_2.c("");
        UserPreferencesRepository userPreferences = (UserPreferencesRepository) preferences;
        q0.v_2 combineTransform = new q0.v_2(1, null);
        // Combines the stored entries with the search query and shares the result in the view model scope
        this.visibleForms = androidx.lifecycle.y0_2.d(Ob.d_2.d0(Ob.d_2.y(userPreferences.entriesFlow, this.searchQuery, combineTransform), new M0_2(null, this, 5)),
                com.bumptech.glide.d_2.v(this));
        // These event flows keep no replay cache, so an event sent before a collector subscribes
        // is not delivered to it.
        this.uiEventFlow = Oc.o0_2.b(0, null, 7);
        this.uiEvents = new Oc.i0_2(this.uiEventFlow);
    }
}
