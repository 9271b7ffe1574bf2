package app.rooms.info;

import app.preferences.PreferencesRepository;

import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the settings API, mapper and preferences store, and starts the user state with an
 * all-empty RoomsUser.
 */
public final class RoomsInfoRepository {
    public final RoomsInfoApi api;
    public final RoomsInfoMapper mapper;
    public final PreferencesRepository preferencesManager;
    public final MutableStateFlow userState;
    public final MutableStateFlow<RoomsUser> userStateFlow;

    public RoomsInfoRepository(RoomsInfoApi roomsInfoApi, RoomsInfoMapper roomsInfoMapper, PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(roomsInfoApi, "roomsInfoApi");
        Intrinsics.checkNotNullParameter(roomsInfoMapper, "mapper");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesManager");
        this.api = roomsInfoApi;
        this.mapper = roomsInfoMapper;
        this.preferencesManager = preferencesRepository;
        // Both fields refer to the same flow object, so a write through userState is visible
        // through userStateFlow.
        MutableStateFlow userFlow = FlowExtensions.stateFlowOf(new RoomsUser());
        this.userState = userFlow;
        this.userStateFlow = userFlow;
    }

    /**
     * The signed-in user's details (v1/whoami), as the login's session setup loads them after the
     * classes: a flow of UiState whose data is the RoomsUser (also kept in userState).
     */
    public final kotlinx.coroutines.flow.Flow collectItems() {
        return new app.auth.SyncStepContinuation(this, 3).flow;
    }

    /**
     * The settings of the given client (v1/clients/{client_id}/settings): a flow of UiState whose
     * data is the client's DnsSettings.
     */
    public final kotlinx.coroutines.flow.Flow collectItems(String clientId) {
        return new ClientSettingsRequest(this, clientId).flow;
    }
}
