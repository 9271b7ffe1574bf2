package app.channels.work;

import app.analytics.Analytics;
import app.defaults.Defaults;
import app.defaults.DefaultsProvider;
import app.model3.BrivoNorSection;
import app.network.intercept.LocaleUrlInterceptor;
import app.preferences.PreferencesRepository;
import app.privonia.mapper.PrivoNiaMapper;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;

import roomsapi.PrivoNiaApi;

/**
 * The staff rooms repository: the loaded rooms and the selected room are static, so every holder
 * sees the same ones; the selected room's section, the analytics, preferences and the URL
 * interceptor that the room selection updates.
 */
public final class RoomRepositoryImpl implements DefaultsProvider {

    public static final List privoNia = new ArrayList();

    // Until a room is selected, the placeholder room.
    public static final MutableStateFlow selectedRoom = StateFlowKt.MutableStateFlow(Defaults.DEFAULT_ENGINE);

    public final Analytics analyticsTracker;

    public final LocaleUrlInterceptor urlInterceptor;

    public final PreferencesRepository userPreferences;

    public final PrivoNiaMapper mapper;

    public final PrivoNiaApi privoNiaApi;

    /**
     * The sections of a staff room (the staff-room section ids the main screen maps: stream,
     * messages, documents, info).
     */
    public final List sections = CollectionsKt.listOf(new BrivoNorSection(166L, "stream"), new BrivoNorSection(168L, "messages"),
            new BrivoNorSection(167L, "documents"), new BrivoNorSection(169L, "info"));

    public final MutableStateFlow selectedSection = StateFlowKt.MutableStateFlow(CollectionsKt.first(sections));

    /**
     * The same flow as selectedSection.
     */
    public final MutableStateFlow selectedBrivoNorSection = selectedSection;

    public RoomRepositoryImpl(Analytics analyticsTracker, LocaleUrlInterceptor urlInterceptor, PreferencesRepository userPreferences,
            PrivoNiaMapper mapper, PrivoNiaApi privoNiaApi) {
        this.analyticsTracker = analyticsTracker;
        this.urlInterceptor = urlInterceptor;
        this.userPreferences = userPreferences;
        this.mapper = mapper;
        this.privoNiaApi = privoNiaApi;
    }
}
