package app.brivonor;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.flow.FlowExtensions;
import app.privonia.RoomPairSource;
import app.privonia.RoomStateHolder;
import app.ui.dialog.BaseViewModel;

import behavior.ModuleHolder;

import groupsusecases.GetGroupsUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * State of the staff-room info screen: RoomInfoLoader merges the selected room (brivoNorStore),
 * its description (descriptionRepository) and its groups (groupsRepository) into one
 * BrivoNorInfoUi, and RoomInfoForwarder pushes each merged model into uiState; the toolbar binding
 * observes it as info.
 */
public final class BrivoNorInfoViewModel extends BaseViewModel {
    public final GetGroupsUseCase groupsRepository;
    public final RoomStateHolder brivoNorStore;
    public final RoomPairSource descriptionRepository;
    public final ModuleHolder repository;
    public final MutableStateFlow<BrivoNorInfoUi> uiState;
    public final LiveData info;

    public BrivoNorInfoViewModel(GetGroupsUseCase groupsRepository, RoomStateHolder brivoNorStore, RoomPairSource descriptionRepository, ModuleHolder repository) {
        this.groupsRepository = groupsRepository;
        this.brivoNorStore = brivoNorStore;
        this.descriptionRepository = descriptionRepository;
        this.repository = repository;
        // Starts empty (blank name and description, no moderators or groups, no membership), so
        // RoomInfoMapper's merge keeps whatever part arrives first.
        MutableStateFlow state = FlowExtensions.createMutableStateFlow(new BrivoNorInfoUi(null, null, null, null, null, 31));
        this.uiState = state;
        this.info = FlowLiveDataConversions.asLiveData(state);
    }
}
